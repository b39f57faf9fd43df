/*
 * Holds an achievement's counters, image resource and label; lostWeight, res and show can change
 * after creation.
 */
package com.miratec.achievement.main

data class AchievementModel(
    /**
     *传入的type
     */
    val type: Int,
    val fastingTimes: Int,
    val trophiesWeeks : Int,
    var lostWeight: Int,
    var res: Int,
    val text: String,
    var show: Boolean = false
)
