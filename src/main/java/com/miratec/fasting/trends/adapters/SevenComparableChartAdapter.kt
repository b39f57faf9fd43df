/*
 * Renders paged chart rows, one page per entry in datas. Each page places its point views
 * vertically by value within the page's minValue–maxValue range. It also sizes and tints its bar
 * views from the compareDatas entry at the same position, so compareDatas needs at least as many
 * entries as datas. Button taps pass index, value and lineColor to the optional listener and are
 * then reported to SensorsDataAutoTrackHelper.
 */
package com.miratec.fasting.trends.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.miratec.fasting.trends.databinding.UiChartSevenComparableItemBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SevenComparableChartAdapter(
    var datas: MutableList<LinePageItem>,
    var compareDatas: List<List<SevenBarItem>>,
    private val listener: ((Int, Int, Int) -> Unit)? = null
) : RecyclerView.Adapter<SevenComparableChartViewHolder>() {

    /**
     * Captured in onCreateViewHolder and used in onBindViewHolder to load drawables and color
     * lists.
     */
    private lateinit var context: Context

    companion object {
        /**
         * Placeholders: the empty items list hides every point, and the empty bar list collapses
         * every bar to zero height.
         */
        val WEIGHT_EMPTY = listOf(LinePageItem(emptyList(), 0, 0, 0, 0, null, null))
        val COMPARE_EMPTY = listOf(listOf<SevenBarItem>())
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SevenComparableChartViewHolder {
        context = parent.context

        val itemBinding = UiChartSevenComparableItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SevenComparableChartViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: SevenComparableChartViewHolder, position: Int) {
        if (datas.isEmpty()) {
            holder.points.forEach { view ->
                val params = view.layoutParams as ConstraintLayout.LayoutParams
                params.matchConstraintPercentHeight = 0f
                view.setOnClickListener(null)
            }
            holder.binding.tvChartEmpty.visibility = View.VISIBLE
        } else {
            val item = datas[position]
            holder.binding.chartLineView.item = item
            // A drawable id of 0 or less leaves the points with a null background.
            val d = if (item.drawable > 0) context.getDrawable(item.drawable) else null
            holder.points.forEachIndexed { index, view ->
                if (item.items.isNotEmpty() && item.items[index].value != 0) {
                    view.background = d
                    val params = view.layoutParams as ConstraintLayout.LayoutParams
                    // Bias 0 is the top and 1 the bottom, so the value's share of the range is
                    // inverted: min 50, max 70, value 65 gives 1 - 15/20 = 0.25, a quarter of the
                    // way down.
                    params.verticalBias =
                        1 - ((item.items[index].value.toFloat() - item.minValue) / (item.maxValue.toFloat() - item.minValue))
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.INVISIBLE
                }
                // Without a listener, recycled buttons keep any click handler that was set on them
                // earlier.
                if (listener != null) {
                    holder.btns[index].setOnClickListener {
                        if (item.items.isNotEmpty()) listener.invoke(index, item.items[index].value, item.lineColor)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            }
            holder.binding.tvChartEmpty.visibility = View.GONE
        }

        if (compareDatas[position].isEmpty()) {
            holder.lines.forEach { view ->
                val params = view.layoutParams as ConstraintLayout.LayoutParams
                params.matchConstraintPercentHeight = 0f
                view.setOnClickListener(null)
            }
        } else {
            holder.lines.forEachIndexed { index, view ->
                view.backgroundTintList = context.getColorStateList(compareDatas[position][index].color)

                val params = view.layoutParams as ConstraintLayout.LayoutParams
                // Height is the value's share of that bar's own range: min 0, max 120, value 30
                // gives 0.25 of the constrained height.
                params.matchConstraintPercentHeight =
                    (compareDatas[position][index].value.toFloat() - compareDatas[position][index].minValue) / (compareDatas[position][index].maxValue.toFloat() - compareDatas[position][index].minValue)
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
