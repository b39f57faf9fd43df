/*
 * A NestedScrollView that calls a single scroll callback only when the content is scrolled exactly
 * to its end.
 */
package com.miratec.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

class ObservableScrollView : NestedScrollView {
    private var scrollListener: ((ObservableScrollView, Int, Int, Int, Int) -> Unit)? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    fun setScrollViewListener(scrollViewListener: ((ObservableScrollView, Int, Int, Int, Int) -> Unit)) {
        scrollListener = scrollViewListener
    }


    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
        // notify only when scrolled to the very bottom
        if ((getChildAt(childCount - 1).bottom - (height + this.scrollY)) == 0) {
            scrollListener?.invoke(this, scrollX, scrollY, oldX, oldY)
        }
        super.onScrollChanged(scrollX, scrollY, oldX, oldY)
    }

}
