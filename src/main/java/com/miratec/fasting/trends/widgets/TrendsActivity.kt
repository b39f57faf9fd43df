/*
 * Data class holding one dated value, with its week, day and kcal.
 */
package com.miratec.fasting.trends.widgets

data class TrendsActivity(
    val month: Int,
    val week: Int,//一年中的第几周
    val dayOfMonth: Int,
    val timestamp: Int,//zero timezone
    var value: Int,
    var kcal: Int = 0,
)
