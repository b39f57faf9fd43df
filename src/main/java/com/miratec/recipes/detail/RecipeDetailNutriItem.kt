/*
 * Composable list item that renders the nutrition block from the diet plan state and wires its
 * prime and reward-ad buttons back to the activity. Content reads the state values directly, so
 * the item recomposes when the plan, prime or reward flags change.
 */
package com.miratec.recipes.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import cn.belvatix.be.model.sa.ClientSaNames
import com.miratec.common.util.PrimeStatusType

internal class RecipeDetailNutriItem(
    private val activity: RecipeDetailActivity,
    private val dietPlan: State<FastingDietPlan?>,
    private val isPrime: MutableState<Boolean>,
    private val hasReward: MutableState<Boolean>,
    private val mealHasReward: MutableState<Boolean>,
    private val rewardLoad: MutableState<Boolean>,
) {
    @Composable
    fun LazyItemScope.Content() {
        // If there is no plan, carbs, protein and fat all show 0 instead of the block being left
        // out.
        activity.RecipeDetailNutri(
            dietPlan.value?.carbs ?: 0,
            dietPlan.value?.protein ?: 0,
            dietPlan.value?.fat ?: 0,
            // The ad is offered only to users without prime and without any reward yet
            showAda = !isPrime.value && !hasReward.value && !mealHasReward.value,
            loadRewardAda = rewardLoad.value,
            onShowPrime = {
                activity.viewModel.goToPrimePage(
                    ClientSaNames.FastingPrimeSource.MealPlanAnalysis,
                    activity
                ) {
                    // Only a full subscription updates state here. Any other status, including a
                    // temporary one, is ignored.
                    if (it == PrimeStatusType.SubscribePrime) {
                        activity.viewModel.setPrime(true)
                    }
                }
            },
            onShowReward = {
                activity.showRewardAd()
            },
        )
    }

}
