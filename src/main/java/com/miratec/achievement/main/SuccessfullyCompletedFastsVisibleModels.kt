package com.miratec.achievement.main

import androidx.compose.runtime.State

// Slice of models shown while the list is collapsed, chosen around the current count
internal class SuccessfullyCompletedFastsVisibleModels(private val count: State<Int>, private val modelList: State<List<AchievementDetailModel>>) : () -> List<AchievementDetailModel> {
    override fun invoke(): List<AchievementDetailModel> {
        val c = count.value
        // Negative counts fall to the last branch. The list needs at least 11 items; count 9 or
        // more shows five items, 6 to 10.
        return if (c in 0..5) {
            modelList.value.subList(0, 6)
        } else if (c in 6..8) {
            modelList.value.subList(3, 9)
        } else {
            modelList.value.subList(6, 11)
        }
    }
}
