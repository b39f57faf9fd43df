package com.miratec.fasting.trends.adapters

/**
 * values and colors are read by fixed index 0..3 in the adapter, so both need at least four
 * entries.
 */
data class SevenStackBarItem(
    //x轴标签
    var xValue: String,
    //数值 [主值；子值1；子值2；子值3]
    var values: List<Int>,
    var maxValue: Int,
    var minValue: Int,
    //颜色值 [主值；子值1；子值2; 子值3]
    var colors: List<Int>,
    //所在时序位置
    var timestamp: Int,
    //参与显示elements数量
    var count: Int
)
