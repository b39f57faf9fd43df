/*
 * One bar of the chart: label, value, range, color, timestamp and count.
 */
package com.miratec.fasting.trends.widgets

data class SevenBarItem(
    var xValue: String,
    var value: Int,
    var maxValue: Int,
    var minValue: Int,
    var color: Int,  //颜色使用资源id
    var timestamp: Int,
    var count: Int
)
