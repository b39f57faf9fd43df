/*
 * Keeps the seven points and seven tap areas of a line-chart page in arrays, so one column index
 * selects both a point and its click target.
 */
package com.miratec.fasting.trends.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.miratec.fasting.trends.databinding.UiChartSevenLineItemBinding

/**
 * Both arrays always hold exactly seven views taken from the binding.
 */
class SevenLineChartViewHolder(val binding: UiChartSevenLineItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Fixed order point1..point7 maps day index 0..6 to views.
     */
    val points = arrayOf<View>(
        binding.point1, binding.point2, binding.point3,
        binding.point4, binding.point5, binding.point6, binding.point7)

    /**
     * Click targets in the same index order as points.
     */
    val btns = arrayOf<View>(
        binding.btn1, binding.btn2, binding.btn3,
        binding.btn4, binding.btn5, binding.btn6, binding.btn7)

}
