/*
 * Handles an activity result for the timer fragment by checking for weight achievements once the
 * result code is 1000.
 */
package com.miratec.timer

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.miratec.common.arouter.IAchievementProvider
import kotlinx.coroutines.launch

class ChangeCardTypeResultCallback(private val fragment: TimerFragment) : (Int, Int, Intent?) -> Unit {
    override fun invoke(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == 1000) {
            // The request code and intent data are ignored, and any other result code does
            // nothing; the dialog opens only when the query returns a non-null result.
            fragment.lifecycleScope.launch {
                val achievements = IAchievementProvider.queryWeightAchievement()
                achievements?.let {
                    IAchievementProvider.openAchievementDialog(it)
                }
            }
        }
    }
}
