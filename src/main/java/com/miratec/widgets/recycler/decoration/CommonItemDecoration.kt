/*
 * Sets grid item offsets so that columns share the gaps evenly, either with outer margins of space
 * or with gaps only between cells.
 */
package com.miratec.widgets.recycler.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CommonItemDecoration(
    private var headerCount: Int,
    private val spanCount: Int,
    private var space: Int = 30,
    private val hasEdgeMargin: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val p = parent.getChildAdapterPosition(view)  //获取寻位数
        val position = p - headerCount  //头部个数
        // With headers present, only adapter position 0 gets no offset here.
        if (headerCount != 0 && position == -headerCount) // 头部的第一个不处理
            return
        val column = position % spanCount
        if (hasEdgeMargin) {
            // With space 30 and 3 spans, columns get left/right 30/10, 20/20 and 10/30, so every
            // gap between cells sums to 30.
            outRect.left = space - column * space / spanCount  //方式1
            outRect.right = (column + 1) * space / spanCount //方式1
            if (position < spanCount) { //头部一行
                outRect.top = space
            }
            outRect.bottom = space
        } else {
            // The same spans give 0/20, 10/10 and 20/0, so there is no outer edge and inner gaps
            // are still 30; only rows after the first get a top gap.
            outRect.left = column * space / spanCount  //方案2
            outRect.right = space - (column + 1) * space / spanCount  //方案2
            if (position >= spanCount) { //头部一行
                outRect.top = space
            }
        }
    }
}
