/*
 * Binds each entry of a list of seven-bar groups to one RecyclerView item, and draws every bar as
 * four overlapping views whose heights come from running sums of the bar's values.
 * onCreateViewHolder inflates the item and stores the parent's context. onBindViewHolder later
 * uses that context to tint the main lines, so binding relies on creation having run first. For a
 * non-empty group, the binder sizes the three sub layers and the main line, sets optional click
 * callbacks, and shows the empty text when no bar has a positive total. An empty group zeroes all
 * heights, clears clicks and shows the empty text.
 */
package com.miratec.fasting.trends.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.miratec.fasting.trends.databinding.UiChartSevenStackBarItemBinding

/**
 * Each element of datas becomes one item. A non-empty element must hold at least seven bars,
 * because the binder reads it by the positions of the holder's seven views.
 */
class SevenStackBarChartAdapter(
    var datas: MutableList<List<SevenStackBarItem>>,
    val emptyText: String,
    val listener: ((position: Int, values: List<Int>, colors: List<Int>) -> Unit)? = null
) :
    RecyclerView.Adapter<SevenStackBarChartViewHolder>() {

    /**
     * Assigned in onCreateViewHolder and read when the main lines are tinted; reading it before
     * any holder has been created throws.
     */
    private lateinit var context: Context

    companion object {
        /**
         * One group with no bars, so getItemCount returns 1 and binding takes the empty branch.
         */
        val EMPTY: List<List<SevenStackBarItem>> = listOf(
            listOf()
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SevenStackBarChartViewHolder {
        context = parent.context
        return SevenStackBarChartViewHolder(
            UiChartSevenStackBarItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SevenStackBarChartViewHolder, position: Int) {
        val stackBarItem = datas[position]
        if (stackBarItem.isNotEmpty()) {

            //value为正值的元素
            val eleOfPositiveValue = stackBarItem.firstOrNull {
                // A bar counts as filled when the sum of all its values is above zero. If no bar
                // is filled, the bars are still sized but the empty text is shown.
                it.values.sum() > 0
            }
            val emptyElement = eleOfPositiveValue == null

            //Sub3
            holder.linesSubs3.forEachIndexed { index, view ->
                val stackBarValue = stackBarItem[index].values.sum()
                // The tallest layer uses the full sum and colors[3], and the later loops use
                // shorter running sums. With values [2,3,1,4], minValue 0 and maxValue 20, the
                // heights are 0.5, 0.3, 0.25 and 0.1. Each bar needs at least three values and
                // four colors.
                view.backgroundTintList =
                    holder.binding.root.context.getColorStateList(stackBarItem[index].colors[3])
                (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The percent height maps minValue to 0 and maxValue to 1 of the constrained
                    // height.
                    matchConstraintPercentHeight =
                        (stackBarValue.toFloat() - stackBarItem[index].minValue) / (stackBarItem[index].maxValue.toFloat() - stackBarItem[index].minValue)
                }
            }

            //Sub2
            holder.linesSubs2.forEachIndexed { index, view ->
                val stackBarValue =
                    stackBarItem[index].values[0] + stackBarItem[index].values[1] + stackBarItem[index].values[2]
                view.backgroundTintList =
                    holder.binding.root.context.getColorStateList(stackBarItem[index].colors[2])
                (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintPercentHeight =
                        (stackBarValue.toFloat() - stackBarItem[index].minValue) / (stackBarItem[index].maxValue.toFloat() - stackBarItem[index].minValue)
                }
            }

            //Sub1
            holder.linesSubs1.forEachIndexed { index, view ->
                val stackBarValue = stackBarItem[index].values[0] + stackBarItem[index].values[1]
                view.backgroundTintList =
                    holder.binding.root.context.getColorStateList(stackBarItem[index].colors[1])
                (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintPercentHeight =
                        (stackBarValue.toFloat() - stackBarItem[index].minValue) / (stackBarItem[index].maxValue.toFloat() - stackBarItem[index].minValue)
                }
            }

            //Line
            holder.lines.forEachIndexed { index, view ->
                view.backgroundTintList = context.getColorStateList(stackBarItem[index].colors[0])
                (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintPercentHeight =
                        (stackBarItem[index].values[0].toFloat() - stackBarItem[index].minValue) / (stackBarItem[index].maxValue.toFloat() - stackBarItem[index].minValue)
                }

                //监听点击事件, 如果设置了监听器，则回调
                listener?.let { l ->
                    holder.btns[index].setOnClickListener {
                        // Passes the bar's index, and its values and colors lists, as they were
                        // captured at bind time.
                        l.invoke(index, stackBarItem[index].values, stackBarItem[index].colors)
                    }
                }
            }

            if (emptyElement) {
                holder.binding.tvChartEmpty.apply {
                    visibility = View.VISIBLE
                    text = emptyText
                }
            } else {
                holder.binding.tvChartEmpty.visibility = View.GONE
            }
        } else {
            // Holders are recycled, so every layer's height is reset to 0 and the click callbacks
            // are removed; otherwise the previous item's bars and callbacks would remain.
            holder.lines.forEachIndexed { index, view ->
                (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintPercentHeight = 0f
                }
                //解除点击事件
                holder.btns[index].setOnClickListener(null)
            }
            holder.linesSubs1.forEach { view ->
                (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintPercentHeight = 0f
                }
            }
            holder.linesSubs2.forEach { view ->
                (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintPercentHeight = 0f
                }
            }
            holder.linesSubs3.forEach { view ->
                (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintPercentHeight = 0f
                }
            }
            holder.binding.tvChartEmpty.apply {
                visibility = View.VISIBLE
                text = emptyText
            }
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

}
