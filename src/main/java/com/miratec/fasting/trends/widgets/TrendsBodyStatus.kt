/*
 * Stores date fields and a timestamp with three mutable body-status integers.
 */
package com.miratec.fasting.trends.widgets

data class TrendsBodyStatus(
    val month: Int,
    val week: Int,
    val dayOfMonth: Int, //每个月第几天
    val timestamp: Int,
    var ketosis: Int,
    var fatburning: Int,
    var autophagy: Int
)
