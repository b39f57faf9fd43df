/*
 * A no-argument click handler that opens the daily nutrition dialog and routes its result to a
 * callback holding the activity.
 */
package com.miratec.record.diet

internal class DailyNutritionClickAction(
    private val activity: DailyCalorieActivity,
) : () -> Unit {
    override fun invoke(): Unit = showDailyNutritionDialog()

    private fun showDailyNutritionDialog() {
        DailyNutritionDialog()
            .withCallback(DailyNutritionResultCallback(activity))
            .show(activity.supportFragmentManager)
    }
}
