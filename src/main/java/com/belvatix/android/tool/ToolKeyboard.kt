/*
 * Controls the soft keyboard through InputMethodManager and reads whether it is showing from
 * window insets. The Context form of closeKeyboard finds the activity under any chain of
 * ContextWrappers and hands over to the View form, which needs a view attached to a window for its
 * token. showKeyboard makes the view focusable and requests focus before asking for the keyboard,
 * because the input method is shown for the focused view.
 */
package com.belvatix.android.tool

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Shows and hides the soft keyboard.
 */
object ToolKeyboard {

    /**
     * Hides the keyboard of the activity behind [context] (unwrapping ContextWrappers), using its
     * focused view, or its decor view when nothing has focus. Other contexts do nothing.
     */
    @JvmStatic
    fun closeKeyboard(context: Context?) {
        val activity = findActivity(context) ?: return
        // The decor view still carries the window token, so hiding also works when no view has
        // focus.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        closeKeyboard(view)
    }

    /**
     * Hides the keyboard from [view]'s window and clears its focus.
     */
    @JvmStatic
    fun closeKeyboard(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    /**
     * Focuses [view] and asks for the keyboard to be shown for it.
     */
    @JvmStatic
    fun showKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // SHOW_IMPLICIT marks this as an implicit request, which the system may decline.
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * True when the activity's window currently shows the keyboard (IME insets visible).
     */
    @JvmStatic
    fun isSoftInputVisible(activity: Activity?): Boolean {
        val decorView = activity?.window?.decorView ?: return false
        val insets = ViewCompat.getRootWindowInsets(decorView) ?: return false
        // Before the decor view is attached, getRootWindowInsets returns null and the answer is
        // false.
        return insets.isVisible(WindowInsetsCompat.Type.ime())
    }

    private fun findActivity(context: Context?): Activity? {
        var current = context
        // Activity is itself a ContextWrapper, so each step checks for it before unwrapping; the
        // walk ends with null at the first base context that is not a wrapper.
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
