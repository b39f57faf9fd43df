/*
 * Writes the diet plan as Gson JSON under "content", the same key and format as DietBundleSetter,
 * for the detail screen opened after a subscription.
 */
package com.miratec.timer

import android.os.Bundle

import cn.belvatix.be.model.fasting.diet.FastingDietPlan

import com.miratec.util.GsonUtil

class DietBundleSetterAfterPrime(private val diet: FastingDietPlan) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("content", GsonUtil.gson.toJson(diet))
    }
}
