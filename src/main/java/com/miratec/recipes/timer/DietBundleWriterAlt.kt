/*
 * Writes the given diet plan as a JSON string into the Bundle's "content" key using shared Gson.
 */
package com.miratec.recipes.timer

import android.os.Bundle
import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import com.miratec.util.GsonUtil

internal class DietBundleWriterAlt(private val diet: FastingDietPlan) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("content", GsonUtil.gson.toJson(diet))
    }
}
