/*
 * Adds an Activity extension that rechecks the window's visible display height on every global
 * layout. It reports keyboard shown (true) or hidden (false) when that height shrinks or grows by
 * more than 200 pixels.
 */
package com.miratec.common.util

import android.app.Activity
import android.graphics.Rect

fun Activity.observeKeyboardChange(onChange: (Boolean) -> Unit) {
    val rootView = window.decorView
    val rect = Rect()
    var lastVisibleHeight = 0

    rootView.viewTreeObserver.addOnGlobalLayoutListener {
        rootView.getWindowVisibleDisplayFrame(rect)
        val visibleHeight = rect.height()

        // The first layout only records a baseline height and reports nothing.
        if (lastVisibleHeight == 0) {
            lastVisibleHeight = visibleHeight
            return@addOnGlobalLayoutListener
        }

        val heightDiff = lastVisibleHeight - visibleHeight
        if (heightDiff > 200) { // 200 是定义弹出的阈值
            onChange(true)  // 键盘弹出
            // The baseline moves only when the threshold is crossed, so small changes add up until
            // one exceeds 200; for example, 2000 to 1100 gives 900 and reports true.
            lastVisibleHeight = visibleHeight
        } else if (heightDiff < -200) {
            onChange(false)  // 键盘收起
            lastVisibleHeight = visibleHeight
        }
    }
}
