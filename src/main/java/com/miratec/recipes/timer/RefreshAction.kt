/*
 * Callable wrapper that triggers a Paging refresh of diet-plan items, usable as any no-arg
 * callback.
 */
package com.miratec.recipes.timer

import androidx.paging.compose.LazyPagingItems
import cn.belvatix.be.model.fasting.diet.FastingDietPlan

internal class RefreshAction(private val recipes: LazyPagingItems<FastingDietPlan>) : () -> Unit {
    override fun invoke() {
        recipes.refresh()
    }
}
