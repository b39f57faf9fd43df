/*
 * On click, opens a new detail dialog whose arguments carry this model, then shows it through the
 * activity's fragment manager.
 */
package com.miratec.achievement.main

class AchievementItemViewClickAction(
    private val activity: AchievementActivity, private val model: AchievementDetailModel
) : () -> Unit {
    override fun invoke() {
        AchievementDetailDialog().withArgs(AchievementDetailBundleWriter(model)).show(activity.supportFragmentManager)
    }
}
