/*
 * Spreads a grid's column spacing so that every cell in a row gives up the same width. The
 * left/right split for each column is cached per span count, and row spacing is added above every
 * row except the first. Only GridLayoutManager and StaggeredGridLayoutManager supply a span count,
 * and the bottom offset is always zero.
 */
package com.miratec.widgets.recycler.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class GridAverageSpanDecoration(
    private val mRowSpacing: Int,
    private val mColumnSpacing: Int,
    private var includeEdge: Boolean = false//是否包含左右的边缘
) :
    RecyclerView.ItemDecoration() {
    private val TAG = "GridAverageSpanDecoration"
    /**
     * Holds the per-column left/right offsets keyed by span count; it keeps at most one entry
     * because a new span count clears the map.
     */
    private var itemSpacingMap = HashMap<Int, MutableList<ItemSpacingInfo>>()
    var mContext: Context? = null
        private set
    var spanCount = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // The span count is re-read on each call, so a change is picked up on the next layout.
        spanCount = getSpanCount(parent)

        // The position is -1 for a view without an adapter position, and the span count is -1 for
        // other layout managers; such views get no offset from this decoration.
        if (itemPosition < 0 || spanCount <= 0) {
            System.err.println("invalid position info itemPosition:$itemPosition spanCount:$spanCount")
            return
        }

        val spanIndex = itemPosition % spanCount

        var itemSpacingList = itemSpacingMap[spanCount]
        if (itemSpacingList == null) {
            itemSpacingMap.clear()
            itemSpacingList = arrayListOf()
            itemSpacingMap[spanCount] = itemSpacingList
        }
        if (itemSpacingList.isEmpty()) {
            //最后保留的有效间距
            val avaliableSpacing =
                (if (includeEdge) spanCount + 1 else spanCount - 1) * mColumnSpacing
            // With 3 spans, spacing 30 and no edge, 60 is spread as 20 per cell, giving 0/20,
            // 10/10 and 20/0, so inner gaps are 20+10 and 10+20, each 30; with edges, 120 is
            // spread as 40 per cell, giving 30/10, 20/20 and 10/30.
            val avaliableAvgSpacing = avaliableSpacing.toFloat() / spanCount
            var preSpacing = 0f
            for (i in 0 until spanCount) {
                val leftSpacing = if (i == 0) {
                    if (includeEdge) mColumnSpacing.toFloat() else 0f
                } else {
                    // A cell's left offset fills whatever the previous cell's right offset left
                    // short of one full spacing.
                    mColumnSpacing - preSpacing
                }
                val rigthSpacing = avaliableAvgSpacing - leftSpacing
                preSpacing = rigthSpacing
                // toInt truncates, so fractional splits lose pixels; for example, 7.5 becomes 7.
                itemSpacingList.add(
                    ItemSpacingInfo(
                        leftSpacing.toInt(),
                        rigthSpacing.toInt()
                    )
                )
            }
        }

        val currentSpacingInfo = itemSpacingList[spanIndex]
        // isFirstRow is never true for staggered grids, so all of their items get the top spacing.
        val topSpacing = if (isFirstRow(parent, itemPosition, spanCount)) 0 else mRowSpacing

        (outRect.set(
            currentSpacingInfo.leftSpacing,
            topSpacing,
            currentSpacingInfo.rightSpacing,
            0
        ))

    }

    /**
     * Assumes each item takes one span, so the column is pos % spanCount; other layout managers,
     * and staggered grids that are not vertical, answer false.
     */
    private fun isFirstColumn(
        parent: RecyclerView,
        pos: Int,
        spanCount: Int
    ): Boolean {
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            return pos % spanCount == 0
        } else if (layoutManager is StaggeredGridLayoutManager &&
            layoutManager.orientation == StaggeredGridLayoutManager.VERTICAL
        )
            return pos % spanCount == 0
        return false
    }

    private fun isLastColumn(
        parent: RecyclerView,
        pos: Int,
        spanCount: Int
    ): Boolean {
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            return (pos + 1) % spanCount == 0
        } else if (layoutManager is StaggeredGridLayoutManager &&
            layoutManager.orientation == StaggeredGridLayoutManager.VERTICAL
        ) return (pos + 1) % spanCount == 0
        return false
    }

    private fun isLastRow(
        parent: RecyclerView,
        pos: Int,
        spanCount: Int,
        childCount: Int
    ): Boolean {
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            // With 7 items in 3 spans, ceil(7/3) is 3 rows, so positions 6 and up form the last
            // row; staggered grids fall through to false.
            return pos >= (Math.ceil(
                childCount.toDouble() / spanCount
            ).toInt() - 1) * spanCount
        } else if (layoutManager is StaggeredGridLayoutManager) {

        }
        return false
    }

    private fun isFirstRow(
        parent: RecyclerView,
        pos: Int,
        spanCount: Int
    ): Boolean {
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            return pos / spanCount == 0
        } else if (layoutManager is StaggeredGridLayoutManager) {

        }
        return false
    }

    /**
     * Returns -1 for any other layout manager, which getItemOffsets rejects as invalid.
     */
    private fun getSpanCount(parent: RecyclerView): Int {
        // 列数
        var spanCount = -1
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            spanCount = layoutManager.spanCount
        } else if (layoutManager is StaggeredGridLayoutManager) {
            spanCount = layoutManager.spanCount
        }
        return spanCount
    }

    private class ItemSpacingInfo(val leftSpacing: Int, val rightSpacing: Int)
}
