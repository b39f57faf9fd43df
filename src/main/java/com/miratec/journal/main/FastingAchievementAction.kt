/*
 * Suspend action that ignores its scope and event string, queries fasting achievements, and opens
 * the achievement dialog only when the query returns non-null.
 */
package com.miratec.journal.main

import com.miratec.common.arouter.IAchievementProvider

import kotlinx.coroutines.CoroutineScope

class FastingAchievementAction : suspend (CoroutineScope, String) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, event: String) {
        IAchievementProvider.queryFastingAchievement()?.let {
            IAchievementProvider.openAchievementDialog(it)
        }
    }

}
