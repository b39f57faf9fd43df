/*
 * Receives the result of the prime page that DietClickHandler opened, and opens the recipe detail
 * screen for the diet plan it holds.
 */
package com.miratec.timer

import cn.belvatix.be.model.fasting.diet.FastingDietPlan

import com.miratec.common.ext.go
import com.miratec.common.util.PrimeStatusType

class DietPrimeResultHandler(
    private val fragment: TimerFragment,
    private val diet: FastingDietPlan
) : (PrimeStatusType) -> Unit {
    override fun invoke(status: PrimeStatusType) {
        // Any other status leaves the user where they are, without opening the recipe.
        if (status == PrimeStatusType.SubscribePrime) {
            fragment.go("/recipes/TimerRecipeDetailActivity", DietBundleSetterAfterPrime(diet))
        }
    }
}
