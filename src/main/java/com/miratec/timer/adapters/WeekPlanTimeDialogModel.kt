/*
 * Pairs a day number and its display text with a mutable checked flag.
 */
package com.miratec.timer.adapters

data class WeekPlanTimeDialogModel (
    val day:Int,
    val text:String,
    var check:Boolean = false
)
