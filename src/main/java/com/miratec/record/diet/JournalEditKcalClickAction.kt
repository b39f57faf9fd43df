/*
 * A no-argument click handler that shows the kcal-edit dialog on the activity's fragment manager,
 * passing a result callback bound to the activity.
 */
package com.miratec.record.diet

internal class JournalEditKcalClickAction(
    private val activity: DailyCalorieActivity,
) : () -> Unit {
    override fun invoke(): Unit = showJournalEditKcalDialog()

    private fun showJournalEditKcalDialog() {
        JournalEditKcalDialog()
            .showForResult(
                manager = activity.supportFragmentManager,
                callback = JournalEditKcalResultCallback(activity),
            )
    }
}
