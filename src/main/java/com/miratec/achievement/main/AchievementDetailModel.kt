/*
 * Holds one achievement entry: an optional, reassignable resource id plus title and content text.
 */
package com.miratec.achievement.main

data class AchievementDetailModel(
    var res: Int?,
    val title: String,
    val content: String,
)
