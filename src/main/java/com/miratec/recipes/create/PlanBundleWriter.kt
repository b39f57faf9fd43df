/*
 * Writes the given diet plan into a Bundle as JSON under the "content" key, replacing any value
 * stored there.
 */
package com.miratec.recipes.create

import android.os.Bundle
import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import com.miratec.util.GsonUtil

class PlanBundleWriter(private val plan: FastingDietPlan) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("content", GsonUtil.gson.toJson(plan))
    }
}
