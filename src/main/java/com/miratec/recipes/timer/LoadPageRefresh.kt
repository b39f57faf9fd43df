/*
 * Triggers a full Paging refresh of the diet-plan list items.
 */
package com.miratec.recipes.timer

import androidx.paging.compose.LazyPagingItems
import cn.belvatix.be.model.fasting.diet.FastingDietPlan

internal fun loadPageRefresh(recipes: LazyPagingItems<FastingDietPlan>) {
    recipes.refresh()
}
