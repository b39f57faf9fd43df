/*
 * Shows the meal-plan section of the recipe detail list as one lazy-list item by passing its held
 * state to RecipeDetailMealPlan. The same select, tab scroll and pager state objects go both to
 * the view and to RecipeTabClick, so both act on one selection. Tab click and meal-plan action
 * handlers are built anew on each composition.
 */
package com.miratec.recipes.detail

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import cn.belvatix.be.model.fasting.diet.FastingMealPlan
import kotlinx.coroutines.CoroutineScope

internal class RecipeDetailMealPlanItem(
    private val activity: RecipeDetailActivity,
    private val count: Int,
    private val tabName: List<String>,
    private val tabScrollState: ScrollState,
    private val pagerState: PagerState,
    private val allList: List<List<FastingMealPlan>>,
    private val isSystemRecipe: Boolean,
    private val select: MutableState<Int>,
    private val coroutineScope: CoroutineScope,
    private val isPrime: MutableState<Boolean>,
    private val mealHasReward: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) = with(activity) {
        // hasReward is true only when the user is neither prime nor already holds a meal reward;
        // e.g. both false gives true, and either true gives false.
        RecipeDetailMealPlan(
            count = count,
            lastSelectTabIndex = selectedTabIndex(select),
            tabList = tabName,
            tabScrollState = tabScrollState,
            pagerState = pagerState,
            onTabClick = RecipeTabClick(coroutineScope, tabScrollState, pagerState, select),
            allStepList = allList,
            isOfficial = isSystemRecipe,
            hasReward = !isPrimeValue(isPrime) && !hasMealRewardValue(mealHasReward),
            mealPlanAction = RecipeDetailMealPlanAction(activity),
        )
    }
}
