/*
 * Holds one bound seven-bar chart item and gathers its seven bar views and seven tap targets into
 * arrays, so the adapter can reach bar i and its button by the same index.
 */
package com.miratec.fasting.trends.widgets

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.miratec.fasting.trends.databinding.UiChartSevenBarItemBinding

class SevenBarChartViewHolder(val binding: UiChartSevenBarItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val lines: Array<View> = arrayOf<View>(
        binding.line1,
        binding.line2,
        binding.line3,
        binding.line4,
        binding.line5,
        binding.line6,
        binding.line7
    )

    val btns: Array<View> = arrayOf<View>(
        binding.btn1,
        binding.btn2,
        binding.btn3,
        binding.btn4,
        binding.btn5,
        binding.btn6,
        binding.btn7
    )

}
