/*
 * Holds one fasting record's date parts, timestamp, value and archived flag.
 */
package com.miratec.fasting.trends.widgets

data class TrendsFasting(
    val month: Int,
    val week: Int,
    val dayOfMonth: Int,
    val timestamp: Int,
    var value: Int,
    var archived: Boolean,
)
