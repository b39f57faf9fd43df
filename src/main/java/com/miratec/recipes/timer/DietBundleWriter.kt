/*
 * Stores a diet plan, serialized to JSON by the shared Gson instance, in a Bundle under "content".
 */
package com.miratec.recipes.timer

import android.os.Bundle
import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import com.miratec.util.GsonUtil

internal class DietBundleWriter(private val diet: FastingDietPlan) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("content", GsonUtil.gson.toJson(diet))
    }
}
