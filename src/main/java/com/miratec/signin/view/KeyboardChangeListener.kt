/*
 * Reports the soft keyboard by comparing the bottom of the decor view's visible frame with the
 * value seen at the first layout. The listener is called only when the shown state flips. Build it
 * with create. The constructor registers it on the view tree at once, and setKeyboardListener can
 * be called at any time after that.
 */
package com.miratec.signin.view

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the visible window height of an activity and reports the soft keyboard opening (with its
 * height in px) or closing. A change of less than 200 px is taken as a plain resize.
 */
class KeyboardChangeListener private constructor(activity: Activity) :
    ViewTreeObserver.OnGlobalLayoutListener {

    interface KeyboardListener {
        fun onKeyboardChange(isShow: Boolean, keyboardHeight: Int)
    }

    private val contentView: View = activity.window.decorView
    private val rect = Rect()
    /**
     * Zero means not yet measured; it is set at the first layout.
     */
    private var windowHeight = 0
    private var keyboardShown = false
    private var keyboardListener: KeyboardListener? = null

    init {
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun setKeyboardListener(listener: KeyboardListener?) {
        keyboardListener = listener
    }

    override fun onGlobalLayout() {
        contentView.getWindowVisibleDisplayFrame(rect)
        // Only the bottom edge is used, so changes at the top of the window do not count.
        val visibleHeight = rect.bottom
        // The first layout only records the full height, with the keyboard closed.
        if (windowHeight == 0) {
            windowHeight = visibleHeight
            return
        }
        val keyboardHeight = windowHeight - visibleHeight
        // For example, with windowHeight 2340 and a bottom of 1500, the gap is 840, which is over
        // 200, so the keyboard is shown with height 840. A gap of 150 counts as closed.
        val shown = keyboardHeight > 200
        if (shown != keyboardShown) {
            keyboardShown = shown
            // Closing always reports a height of 0.
            keyboardListener?.onKeyboardChange(shown, if (shown) keyboardHeight else 0)
        }
    }

    companion object {
        fun create(activity: Activity) = KeyboardChangeListener(activity)
    }
}
