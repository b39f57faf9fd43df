/*
 * Picks a window of the detail-model list based on the uninterrupted fasting day count, so the
 * shown entries follow the user's progress.
 */
package com.miratec.achievement.main

import androidx.compose.runtime.State

internal class AchievementActivityUninterruptedFastingDaysResList(
    private val count: State<Int>,
    private val modelList: State<List<AchievementDetailModel>>,
) : () -> List<AchievementDetailModel> {
    override fun invoke(): List<AchievementDetailModel> {
        // Example: a count of 7 falls in 6..8 and yields items 3 to 8. A count of 9 or more, or
        // below 0, yields items 6 to 9, which needs at least ten models.
        return when (AchievementActivity.uninterruptedFastingDaysCount(count)) {
            in 0..5 -> AchievementActivity.uninterruptedFastingDaysModelList(modelList)
                .subList(0, 6)
            in 6..8 -> AchievementActivity.uninterruptedFastingDaysModelList(modelList)
                .subList(3, 9)
            else -> AchievementActivity.uninterruptedFastingDaysModelList(modelList)
                .subList(6, 10)
        }
    }
}
