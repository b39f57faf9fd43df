/*
 * One weight point, bucketed by month, week and day; value stays mutable.
 */
package com.miratec.fasting.trends.widgets

data class TrendsWeight(
    val month: Int,
    val week: Int,
    val dayOfMonth: Int,
    val timestamp: Int,
    var value: Int
)
