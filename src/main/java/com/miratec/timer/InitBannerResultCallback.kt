/*
 * Reacts to a result code of 1000 by querying weight achievements and opening their dialog when
 * the query returns any.
 */
package com.miratec.timer

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.miratec.common.arouter.IAchievementProvider
import kotlinx.coroutines.launch

class InitBannerResultCallback(private val fragment: TimerFragment): (Int, Int, Intent?) -> Unit {
    override fun invoke(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == 1000) {
            // Uses the fragment's own lifecycle scope, not the view's, so the query is tied to the
            // fragment rather than to its view.
            fragment.lifecycleScope.launch {
                val achievements = IAchievementProvider.queryWeightAchievement()
                achievements?.let {
                    IAchievementProvider.openAchievementDialog(it)
                }
            }
        }
    }
}
