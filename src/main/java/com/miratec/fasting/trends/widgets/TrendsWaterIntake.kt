/*
 * One water-intake point, bucketed by month, week and day; value stays mutable.
 */
package com.miratec.fasting.trends.widgets

data class TrendsWaterIntake(
    val month: Int,//按月
    val week: Int,//周
    val dayOfMonth: Int,
    val timestamp: Int,
    var value: Int
)
