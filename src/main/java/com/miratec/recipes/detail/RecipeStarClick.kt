/*
 * Stars or unstars the current plan by sending the opposite of the start state to the view model.
 * It does nothing while no plan is loaded.
 */
package com.miratec.recipes.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import cn.belvatix.be.model.fasting.diet.FastingDietPlan

internal class RecipeStarClick(
    private val dietPlan: State<FastingDietPlan?>,
    private val activity: RecipeDetailActivity,
    private val start: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        currentDietPlan(dietPlan)?.let {
            activity.viewModel.starMealPlan(it.id, !isStarredValue(start))
        }
    }
}
