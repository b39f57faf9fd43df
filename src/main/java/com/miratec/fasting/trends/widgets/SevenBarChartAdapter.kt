/*
 * Binds a RecyclerView of seven-bar chart pages. Each entry in datas is one page whose
 * SevenBarItem list sets the tint and height of the holder's seven bars. A page that is empty, or
 * whose values are all zero or below, shows emptyText. Tapping a bar's button reports its index,
 * value and color resource to listener and then tracks the click.
 */
package com.miratec.fasting.trends.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.miratec.fasting.trends.databinding.UiChartSevenBarItemBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SevenBarChartAdapter(
    var datas: List<List<SevenBarItem>>,
    val emptyText: String,
    val listener: (position: Int, value: Int, color: Int) -> Unit,
) :
    RecyclerView.Adapter<SevenBarChartViewHolder>() {

    companion object {
        /**
         * A single empty page, so the chart shows one page with the empty text.
         */
        val EMPTY: List<List<SevenBarItem>> = listOf(emptyList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SevenBarChartViewHolder {
        return SevenBarChartViewHolder(
            UiChartSevenBarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: SevenBarChartViewHolder, position: Int) {
        // Flattens all seven bars and clears their taps, so a recycled holder keeps no earlier
        // page's bars or listeners.
        if (datas[position].isEmpty()) {
            for (line in holder.lines) {
                (line.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight =
                    0f
                line.setOnClickListener(null)
            }
            for (btn in holder.btns) btn.setOnClickListener(null)
            holder.binding.tvChartEmpty.visibility = View.VISIBLE
            holder.binding.tvChartEmpty.text = emptyText
        } else {
            var noData = true
            for ((i, line) in holder.lines.withIndex()) {
                // Indexes run up to six, so a non-empty page needs at least seven items. The
                // height is the value's share of its range: value 30 with min 0 and max 60 gives
                // 0.5 of the available height.
                val color = holder.binding.root.context.getColorStateList(datas[position][i].color)
                line.backgroundTintList = color
                (line.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight =
                    (datas[position][i].value.toFloat() - datas[position][i].minValue) / (datas[position][i].maxValue.toFloat() - datas[position][i].minValue)
                if (datas[position][i].value > 0) noData = false
                // The lambda reads datas when the tap happens, so reassigning datas changes what
                // it reports.
                holder.btns[i].setOnClickListener {
                    listener.invoke(i, datas[position][i].value, datas[position][i].color)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
            if (noData) {
                holder.binding.tvChartEmpty.visibility = View.VISIBLE
                holder.binding.tvChartEmpty.text = emptyText
            } else {
                holder.binding.tvChartEmpty.visibility = View.GONE
            }
        }
        // Only the first page shows divider0, and the other pages keep its space hidden.
        if (position == 0) holder.binding.divider0.visibility = View.VISIBLE
        else holder.binding.divider0.visibility = View.INVISIBLE
    }

    override fun getItemCount(): Int {
        return datas.size
    }

}
