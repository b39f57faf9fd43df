/*
 * Fills a navigation Bundle by storing the diet plan, serialized to JSON with Gson, under the
 * "content" key.
 */
package com.miratec.timer

import android.os.Bundle

import cn.belvatix.be.model.fasting.diet.FastingDietPlan

import com.miratec.util.GsonUtil

class DietBundleSetter(private val diet: FastingDietPlan) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("content", GsonUtil.gson.toJson(diet))
    }
}
