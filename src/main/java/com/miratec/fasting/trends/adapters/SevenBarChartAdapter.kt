/*
 * Fills a RecyclerView with seven-bar charts, one page per element of datas, and sets each bar's
 * colour, height and click handler from that page's items in order. An empty page flattens every
 * bar, drops its clicks and shows emptyText. A page with no positive value keeps its bars but also
 * shows emptyText. A click reports the bar index, value, colour and extraValue to listener.
 */
package com.miratec.fasting.trends.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.miratec.fasting.trends.databinding.UiChartSevenBarItemBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SevenBarChartAdapter(var datas: MutableList<List<SevenBarItem>>,
                           val emptyText: String,
                           val listener: (Int, Int, Int, Int) -> Unit): RecyclerView.Adapter<SevenBarChartViewHolder>() {

    companion object {
        /**
         * One page with no items, so binding it takes the empty branch.
         */
        val EMPTY = listOf(listOf<SevenBarItem>())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SevenBarChartViewHolder {
        val binding = UiChartSevenBarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SevenBarChartViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SevenBarChartViewHolder, position: Int) {
        // A non-empty page needs at least seven items, because bars 0 to 6 index into it; any
        // later items are ignored.
        if (datas[position].isEmpty()) {
            var index = 0
            holder.lines.forEach { line ->
                val lp = line.layoutParams as ConstraintLayout.LayoutParams
                lp.matchConstraintPercentHeight = 0f
                // Holders are recycled, so clearing the listeners stops taps from reporting a
                // previous page.
                holder.btns[index++].setOnClickListener(null)
            }
            holder.binding.tvChartEmpty.visibility = View.VISIBLE
            holder.binding.tvChartEmpty.text = emptyText
        } else {
            var index = 0
            var isEmpty = true
            holder.lines.forEach {
                // color is used as a colour resource id.
                it.backgroundTintList = holder.binding.root.context.getColorStateList(datas[position][index].color)
                // For example, value 30 with minValue 0 and maxValue 60 gives 30 / 60 = 0.5 of the
                // constrained height.
                val lp = it.layoutParams as ConstraintLayout.LayoutParams
                // Bar height is the value's share of the [minValue, maxValue] range
                lp.matchConstraintPercentHeight = (datas[position][index].value.toFloat() - datas[position][index].minValue) / (datas[position][index].maxValue.toFloat() - datas[position][index].minValue)
                // Only a positive value counts as data.
                if (datas[position][index].value > 0) {
                    isEmpty = false
                }
                // Without this copy, the lambda would see the shared index after the loop, which
                // is 7.
                val rememberIndex = index
                holder.btns[index++].setOnClickListener { view ->
                    listener(rememberIndex, datas[position][rememberIndex].value, datas[position][rememberIndex].color, datas[position][rememberIndex].extraValue)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
            if (isEmpty) {
                holder.binding.tvChartEmpty.visibility = View.VISIBLE
                holder.binding.tvChartEmpty.text = emptyText
            } else {
                holder.binding.tvChartEmpty.visibility = View.GONE
            }
        }
        // Later pages use INVISIBLE, so divider0 still takes up its layout space there.
        if (position == 0) {
            holder.binding.divider0.visibility = View.VISIBLE
        } else {
            holder.binding.divider0.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

}
