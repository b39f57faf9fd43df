package com.miratec.fasting.trends.widgets

/**
 * Like TrendsComparable but holds several values per point in a list.
 */
data class TrendsDiet(
    val month: Int,
    val week: Int,
    val dayOfMonth: Int,
    val timestamp: Int,
    var values: List<Int>
)
