/*
 * Keeps the views of one comparison-chart page in three fixed arrays of seven, so a column index
 * from 0 to 6 reaches its point, bar and tap area without naming separate binding fields.
 */
package com.miratec.fasting.trends.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.miratec.fasting.trends.databinding.UiChartSevenComparableItemBinding

/**
 * The three arrays are indexed in step: index i is day i in each of them.
 */
class SevenComparableChartViewHolder(val binding: UiChartSevenComparableItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Points of the weight line, placed by vertical bias.
     */
    val points = arrayOf<View>(
        binding.point1, binding.point2, binding.point3,
        binding.point4, binding.point5, binding.point6, binding.point7)

    /**
     * Bars of the compared series, sized by percent height.
     */
    val lines = arrayOf<View>(
        binding.line1, binding.line2, binding.line3,
        binding.line4, binding.line5, binding.line6, binding.line7)

    /**
     * Tap areas of the seven columns, in the same index order as points and lines.
     */
    val btns = arrayOf<View>(
        binding.btn1, binding.btn2, binding.btn3,
        binding.btn4, binding.btn5, binding.btn6, binding.btn7)

}
