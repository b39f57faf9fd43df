/*
 * One page of the line chart: its points, point icon resource, line color and value range.
 */
package com.miratec.fasting.trends.widgets

data class LinePageItem(
    var items: List<SevenLineItem>,
    val drawable: Int,
    val lineColor: Int,
    var maxValue: Int,
    var minValue: Int,
    var beforeValue: Pair<Int, Int>?,
    var afterValue: Pair<Int, Int>?
)
