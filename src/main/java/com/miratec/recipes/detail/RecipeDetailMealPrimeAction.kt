/*
 * Opens the prime page from the meal-analysis source and uses the returned status to update prime
 * or meal-reward state on the activity's view model.
 */
package com.miratec.recipes.detail

import cn.belvatix.be.model.sa.ClientSaNames
import com.miratec.common.util.PrimeStatusType

internal class RecipeDetailMealPrimeAction(
    private val activity: RecipeDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.goToPrimePage(
            ClientSaNames.FastingPrimeSource.MealAnalysis,
            activity
        ) {
            if (it == PrimeStatusType.SubscribePrime) {
                activity.viewModel.setPrime(true)
            } else if (it == PrimeStatusType.TempPrime) {
                // A temporary status sets only the meal reward flag. Any other status changes
                // nothing.
                activity.viewModel.mealHasReward.value = true
            }
        }
    }
}
