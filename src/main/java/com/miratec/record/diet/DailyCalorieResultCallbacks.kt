/*
 * Two result callbacks for the daily calorie page. Each updates the activity and broadcasts
 * "update_energy_kcal_value", so other screens refresh the energy figure.
 */
package com.miratec.record.diet

import android.content.Intent
import com.drake.channel.sendTag

/**
 * Takes the calorie goal typed in [JournalEditKcalDialog]: shows it, stores it as the daily energy
 * budget and tells the other screens.
 */
internal class JournalEditKcalResultCallback(
    private val activity: DailyCalorieActivity,
) : (Int, Int, Intent?) -> Unit {
    override fun invoke(requestCode: Int, responseCode: Int, data: Intent?) {
        // Only the response code is checked; requestCode is ignored, and any other response, such
        // as a dismissed dialog, changes nothing.
        if (responseCode != JournalEditKcalDialog.EDIT_RESPONSE_CODE) return
        // A missing extra, or text that is not a whole number, ends here with the state and the
        // stored value unchanged.
        val kcal = data?.getStringExtra(JournalEditKcalDialog.EDIT_KCAL)?.toIntOrNull() ?: return
        activity.kcal.value = kcal
        activity.userBindingRepository.saveState("person_energy_kcal_key", kcal)
        sendTag("update_energy_kcal_value")
    }
}

/**
 * After the macro goals were saved in [DailyNutritionDialog], reloads them on the calorie page.
 */
internal class DailyNutritionResultCallback(
    private val activity: DailyCalorieActivity,
) : (Boolean) -> Unit {
    override fun invoke(saved: Boolean) {
        if (saved) {
            // Nothing is reloaded or broadcast when the dialog closed without saving.
            activity.getNutritionPer()
            sendTag("update_energy_kcal_value")
        }
    }
}
