/*
 * Wrappers that accept null views for setting visibility on several views at once and storing a
 * keyed tag.
 */
package com.belvatix.android.tool

import android.view.View

/**
 * Small helpers for views.
 */
object ToolView {

    /**
     * Shows each view when [visible] is true and sets it GONE otherwise; null views are skipped.
     */
    @JvmStatic
    fun setVisibility(visible: Boolean, vararg views: View?) {
        // GONE rather than INVISIBLE, so hidden views also give up their layout space.
        val visibility = if (visible) View.VISIBLE else View.GONE
        for (view in views) {
            view?.visibility = visibility
        }
    }

    /**
     * Stores [tag] on [view] under the resource id [key]; a null view is ignored.
     */
    @JvmStatic
    fun setTag(view: View?, key: Int, tag: Any?) {
        view?.setTag(key, tag)
    }
}
