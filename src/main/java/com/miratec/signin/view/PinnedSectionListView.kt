/*
 * Draws a copy of a section header over the top of the list on every scroll. onScroll calls
 * updatePinned, which finds the header of the first visible row and measures and lays out a view
 * for it. It then works out how far the next header pushes that view up and invalidates the list.
 * dispatchDraw paints the view over the rows. The adapter, possibly wrapped with list header
 * views, must implement PinnedSectionListAdapter, or nothing is pinned.
 */
package com.miratec.signin.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.AbsListView
import android.widget.HeaderViewListAdapter
import android.widget.ListView

/**
 * ListView that keeps the header of the section at the top pinned while that section scrolls
 * under it. The adapter marks header rows through [PinnedSectionListAdapter].
 */
class PinnedSectionListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.listViewStyle
) : ListView(context, attrs, defStyleAttr) {

    interface PinnedSectionListAdapter {
        fun isItemViewTypePinned(viewType: Int): Boolean
    }

    /**
     * Handed back to the adapter as convertView when the section changes.
     */
    private var pinnedView: View? = null
    /**
     * -1 while nothing is pinned.
     */
    private var pinnedPosition = -1
    /**
     * Zero or negative: how far the pinned view is shifted up.
     */
    private var pinnedOffset = 0

    init {
        setOnScrollListener(object : OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {}

            override fun onScroll(view: AbsListView?, first: Int, visible: Int, total: Int) {
                updatePinned(first, visible)
            }
        })
    }

    private fun isPinned(position: Int): Boolean {
        // The view type comes from the list's own adapter, in list positions. The pinned rule
        // comes from the inner adapter that implements PinnedSectionListAdapter.
        val wrapped = this.adapter.let { if (it is HeaderViewListAdapter) it.wrappedAdapter else it }
        val adapter = wrapped as? PinnedSectionListAdapter ?: return false
        return adapter.isItemViewTypePinned(this.adapter.getItemViewType(position))
    }

    private fun updatePinned(first: Int, visible: Int) {
        val count = adapter?.count ?: 0
        // first can run past count while the data shrinks; nothing is pinned then.
        if (count == 0 || first >= count) {
            pinnedView = null
            pinnedPosition = -1
            return
        }
        // The header of the section holding the first visible row.
        var header = first
        // Walks up from the first visible row. If no header lies above, as for a search header at
        // the top, nothing is pinned.
        while (header >= 0 && !isPinned(header)) header--
        if (header < 0) {
            pinnedView = null
            pinnedPosition = -1
            return
        }
        // The view is rebuilt only when the section changes or on first use.
        if (header != pinnedPosition || pinnedView == null) {
            val view = adapter.getView(header, pinnedView, this)
            // The width matches the list's content area; the view decides its own height.
            val widthSpec = MeasureSpec.makeMeasureSpec(width - paddingLeft - paddingRight, MeasureSpec.EXACTLY)
            view.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            // Laid out at 0,0; dispatchDraw moves it into place.
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            pinnedView = view
            pinnedPosition = header
        }
        // The next section's header pushes the pinned one up as it arrives.
        pinnedOffset = 0
        val pinnedHeight = pinnedView?.measuredHeight ?: 0
        // Child i is the row at position first + i. For example, with a pinned height of 48 and
        // the next header's top at 30, the offset is -18.
        for (i in 1 until visible) {
            val position = first + i
            if (position < count && isPinned(position)) {
                val top = getChildAt(i)?.top ?: break
                if (top < pinnedHeight) pinnedOffset = top - pinnedHeight
                break
            }
        }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Drawn after the children, so the pinned view sits on top of the rows.
        super.dispatchDraw(canvas)
        val view = pinnedView ?: return
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), (paddingTop + pinnedOffset).toFloat())
        drawChild(canvas, view, drawingTime)
        canvas.restore()
    }
}
