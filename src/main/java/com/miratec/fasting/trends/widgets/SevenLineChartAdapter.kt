/*
 * Binds pages of a seven-point line chart in a RecyclerView. Each LinePageItem goes to
 * chartLineView, which draws the line, and seven point views are placed over it by vertical bias
 * using the page's min and max. Points with value zero are hidden, and a page with no visible
 * point shows the empty text. Tapping a point's button reports its index, its value and the page's
 * line color to listener, then tracks the click.
 */
package com.miratec.fasting.trends.widgets

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.miratec.fasting.trends.databinding.UiChartSevenLineItemBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SevenLineChartAdapter(
    var datas: List<LinePageItem>,
    val listener: (position: Int, value: Int, color: Int) -> Unit,
) :
    RecyclerView.Adapter<SevenLineChartViewHolder>() {

    companion object {
        /**
         * One page with no items and a zero icon, so the chart shows a single blank page.
         */
        val EMPTY: List<LinePageItem> = listOf(LinePageItem(emptyList(), 0, 0, 0, 0, null, null))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SevenLineChartViewHolder {
        return SevenLineChartViewHolder(
            UiChartSevenLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: SevenLineChartViewHolder, position: Int) {
        if (datas.isEmpty()) {
            for (line in holder.points) {
                (line.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight =
                    0f
                line.setOnClickListener(null)
            }
            holder.binding.tvChartEmpty.visibility = View.VISIBLE
        } else {
            holder.binding.chartLineView.setItem(datas[position])

            var icon: Drawable? = null
            // A drawable id of zero or less leaves icon null, so visible points get no background.
            if (datas[position].drawable > 0) {
                icon = holder.binding.root.context.getDrawable(datas[position].drawable)
            }

            var noData = true
            for ((i, point) in holder.points.withIndex()) {
                // Items are read only when the page has any, so EMPTY hides every point. Otherwise
                // indexes up to six are read. The bias is 1 minus the value's share of the range
                // because bias 0 is the top: value 48 with min 40 and max 50 gives 1 - 0.8 = 0.2,
                // near the top.
                if (datas[position].items.isNotEmpty() && datas[position].items[i].value != 0) {
                    point.background = icon
                    (point.layoutParams as ConstraintLayout.LayoutParams).verticalBias =
                        1 - ((datas[position].items[i].value.toFloat() - datas[position].minValue) / (datas[position].maxValue.toFloat() - datas[position].minValue))
                    point.visibility = View.VISIBLE
                    noData = false
                } else {
                    point.visibility = View.INVISIBLE
                }
                // Buttons are wired even for hidden points, so tapping a zero-value point still
                // reports 0.
                holder.btns[i].setOnClickListener {
                    // A page without items (such as EMPTY) has nothing to report
                    if (datas[position].items.isNotEmpty()) {
                        listener.invoke(i, datas[position].items[i].value, datas[position].lineColor)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
            // The empty text hides only once at least one point is shown.
            if (noData) {
                holder.binding.tvChartEmpty.visibility = View.VISIBLE
            } else {
                holder.binding.tvChartEmpty.visibility = View.GONE
            }
        }
        // Only the first page shows divider0.
        if (position == 0) holder.binding.divider0.visibility = View.VISIBLE
        else holder.binding.divider0.visibility = View.INVISIBLE
    }

    override fun getItemCount(): Int {
        return datas.size
    }

}
