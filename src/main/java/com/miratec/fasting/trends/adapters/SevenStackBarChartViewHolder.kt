/*
 * Gathers the item's bound views into arrays ordered bar 1 to 7, so the adapter can size, tint and
 * wire them through one shared index.
 */
package com.miratec.fasting.trends.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.miratec.fasting.trends.databinding.UiChartSevenStackBarItemBinding

class SevenStackBarChartViewHolder(val binding: UiChartSevenStackBarItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the shortest layer, which shows the first value. linesSubs1 to linesSubs3 hold
     * progressively taller running-sum layers of the same bars.
     */
    val lines = arrayOf<View>(
        binding.line1,
        binding.line2,
        binding.line3,
        binding.line4,
        binding.line5,
        binding.line6,
        binding.line7
    )

    val linesSubs1 = arrayOf<View>(
        binding.line1Sub1,
        binding.line2Sub1,
        binding.line3Sub1,
        binding.line4Sub1,
        binding.line5Sub1,
        binding.line6Sub1,
        binding.line7Sub1,
    )

    val linesSubs2 = arrayOf<View>(
        binding.line1Sub2,
        binding.line2Sub2,
        binding.line3Sub2,
        binding.line4Sub2,
        binding.line5Sub2,
        binding.line6Sub2,
        binding.line7Sub2
    )

    /**
     * Index i in each array and in btns refers to the same bar, which matches index i of the bound
     * bar list.
     */
    val linesSubs3 = arrayOf<View>(
        binding.line1Sub3,
        binding.line2Sub3,
        binding.line3Sub3,
        binding.line4Sub3,
        binding.line5Sub3,
        binding.line6Sub3,
        binding.line7Sub3
    )

    //按钮集合，用于监听点击事件
    val btns = arrayOf<View>(
        binding.btn1,
        binding.btn2,
        binding.btn3,
        binding.btn4,
        binding.btn5,
        binding.btn6,
        binding.btn7
    )

}
