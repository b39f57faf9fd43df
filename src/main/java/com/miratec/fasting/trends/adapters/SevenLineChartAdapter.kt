/*
 * Renders paged line-chart rows, one page per LinePageItem in datas, placing points as the
 * comparable chart does but without bars. A page whose values are all zero or absent shows the
 * empty-chart text, while the chart line view still receives the item. Every button gets a click
 * handler that looks the page up again at tap time and forwards index, value and lineColor to the
 * required listener.
 */
package com.miratec.fasting.trends.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.miratec.fasting.trends.databinding.UiChartSevenLineItemBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SevenLineChartAdapter(
    var datas: MutableList<LinePageItem>,
    private val listener: (Int, Int, Int) -> Unit
) : RecyclerView.Adapter<SevenLineChartViewHolder>() {

    companion object {
        /**
         * Single-page placeholder whose empty items list hides all points and shows the
         * empty-chart text.
         */
        val EMPTY = listOf(LinePageItem(emptyList(), 0, 0, 0, 0, null, null))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SevenLineChartViewHolder {
        val itemBinding = UiChartSevenLineItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SevenLineChartViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: SevenLineChartViewHolder, position: Int) {
        if (datas.isEmpty()) {
            holder.points.forEachIndexed { index, view ->
                val params = view.layoutParams as ConstraintLayout.LayoutParams
                params.verticalBias = 0f
                holder.btns[index].setOnClickListener(null)
            }
            holder.binding.tvChartEmpty.visibility = View.VISIBLE
        } else {
            holder.binding.chartLineView.item = datas[position]
            var d: Drawable? = null
            // Stays true unless some point has a non-zero value, and decides whether the
            // empty-chart text is shown below.
            var isEmpty = true
            if (datas[position].drawable > 0) {
                d = holder.binding.root.context.getDrawable(datas[position].drawable)
            }
            holder.points.forEachIndexed { index, view ->
                if (datas[position].items.isNotEmpty() && datas[position].items[index].value != 0) {
                    view.background = d
                    val params = view.layoutParams as ConstraintLayout.LayoutParams
                    // Bias 1 sits at the bottom: min 0, max 16, value 12 gives 1 - 12/16 = 0.25.
                    params.verticalBias =
                        1 - ((datas[position].items[index].value.toFloat() - datas[position].minValue) / (datas[position].maxValue.toFloat() - datas[position].minValue))
                    view.visibility = View.VISIBLE
                    isEmpty = false
                } else {
                    view.visibility = View.INVISIBLE
                }
                holder.btns[index].setOnClickListener {
                    // Reads datas when tapped rather than when bound, so a replaced list yields
                    // its current entry, a shortened list makes no call, and a missing item
                    // reports value 0.
                    datas.getOrNull(position)?.let { item ->
                        listener.invoke(index, item.items.getOrNull(index)?.value ?: 0, item.lineColor)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
            if (isEmpty) {
                holder.binding.tvChartEmpty.visibility = View.VISIBLE
            } else {
                holder.binding.tvChartEmpty.visibility = View.GONE
            }
        }

        // Only the first page shows divider0.
        if (position == 0) {
            holder.binding.divider0.visibility = View.VISIBLE
        } else {
            holder.binding.divider0.visibility = View.INVISIBLE
        }
    }
}
