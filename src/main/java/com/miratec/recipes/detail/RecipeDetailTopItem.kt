/*
 * Composable list item that draws the recipe's top section through the activity. It passes the
 * current diet plan, the system-recipe flag and the status bar height. The plan is read from state
 * inside Content, so the header recomposes when the plan loads.
 */
package com.miratec.recipes.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cn.belvatix.be.model.fasting.diet.FastingDietPlan

internal class RecipeDetailTopItem(
    private val activity: RecipeDetailActivity,
    private val isSystemRecipe: Boolean,
    private val stateBarHeight: Dp,
    private val dietPlan: State<FastingDietPlan?>,
) {
    @Composable
    fun LazyItemScope.Content() {
        // The 15dp bottom padding spaces this section from the next list item.
        activity.RecipeDetailTop(
            modifier = Modifier
                .padding(0.dp, 0.dp, 0.dp, 15.dp)
                .fillMaxWidth(1f),
            dietPlan = dietPlan.value,
            isSystemRecipe = isSystemRecipe,
            stateBarHeight = stateBarHeight,
        )
    }
}
