package com.miratec.achievement.main

import androidx.compose.runtime.State

// Slice of models shown while the list is collapsed, chosen around the current count
internal class FastingTimeInWeeksVisibleModels(private val count: State<Int>, private val modelList: State<List<AchievementDetailModel>>) : () -> List<AchievementDetailModel> {
    override fun invoke(): List<AchievementDetailModel> {
        val c = count.value
        // Windows of six step by three; counts of 12 or more and negative counts show items 9 to
        // 12, so the list needs at least 13 items.
        return if (c in 0..5) {
            modelList.value.subList(0, 6)
        } else if (c in 6..8) {
            modelList.value.subList(3, 9)
        } else if (c in 9..11) {
            modelList.value.subList(6, 12)
        } else {
            modelList.value.subList(9, 13)
        }
    }
}
