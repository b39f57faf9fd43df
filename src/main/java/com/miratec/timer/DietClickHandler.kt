/*
 * Handles a tap on a recipe. Prime users go straight to the recipe detail screen. Other users are
 * sent to the prime page, and DietPrimeResultHandler opens the detail screen only if they
 * subscribe.
 */
package com.miratec.timer

import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import cn.belvatix.be.model.sa.ClientSaNames

import com.miratec.common.ext.go
import com.miratec.sensor.SensorsUtil

class DietClickHandler(
    private val fragment: TimerFragment
) : (FastingDietPlan) -> Unit {
    override fun invoke(diet: FastingDietPlan) {
        if (fragment.userRepository.isPrime()) {
            fragment.go("/recipes/TimerRecipeDetailActivity", DietBundleSetter(diet))
        } else {
            fragment.viewModel.goToPrimePageForResult(
                source = ClientSaNames.FastingPrimeSource.TimerSingleRecipe,
                hostFragment = fragment,
                callback = DietPrimeResultHandler(fragment, diet)
            )
        }
        // The tap is logged every time, whether the user went to the detail screen or to the prime
        // page.
        SensorsUtil.traceEvent(
            "ClickSingleRecipe",
            "source" to "Timer",
            "recipeId" to diet.id,
            "recipeName" to diet.dietPlanName
        )
    }
}
