/*
 * Callable that forwards to the activity's back-press dispatcher, so invoking it acts like a
 * system back press.
 */
package com.miratec.achievement.main

internal class AchievementActivityForegroundBackAction(
    private val activity: AchievementActivity,
) : () -> Unit {
    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
