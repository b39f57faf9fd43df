/*
 * Keeps the seven bar views and their seven matching tap targets in two arrays, so the adapter
 * reaches bar i and button i by the same index.
 */
package com.miratec.fasting.trends.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.miratec.fasting.trends.databinding.UiChartSevenBarItemBinding

class SevenBarChartViewHolder(val binding: UiChartSevenBarItemBinding): RecyclerView.ViewHolder(binding.root) {

    val lines = arrayOf<View>(
        binding.line1, binding.line2, binding.line3,
        binding.line4, binding.line5, binding.line6, binding.line7)

    val btns = arrayOf<View>(
        binding.btn1, binding.btn2, binding.btn3,
        binding.btn4, binding.btn5, binding.btn6, binding.btn7)

}
