/*
 * Holds one chart point: calendar fields, a timestamp and one mutable value.
 */
package com.miratec.fasting.trends.widgets

data class TrendsComparable(
    val month: Int,
    val week: Int,
    val dayOfMonth: Int,
    val timestamp: Int,
    var value: Int
)
