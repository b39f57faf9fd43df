/*
 * Writes the detail model as JSON, using the shared Gson instance, into a bundle under one fixed
 * key.
 */
package com.miratec.achievement.main

import android.os.Bundle
import com.miratec.util.GsonUtil

internal class AchievementDetailBundleWriter(private val model: AchievementDetailModel) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString(
            "key_achievement_detail",
            GsonUtil.gson.toJson(model)
        )
    }
}
