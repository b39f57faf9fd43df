package com.miratec.recipes.timer

import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import cn.belvatix.be.model.fasting.diet.FastingDietPlan

/**
 * Selection only moves to the clicked tag after the paging refresh has settled, so the highlight
 * does not run ahead of the list being shown.
 */
internal fun loadPageIfNotLoading(
    recipes: LazyPagingItems<FastingDietPlan>,
    tagClickSelectDelegate: MutableState<Int>,
    tagSelectDelegate: MutableState<Int>
) {
    // Once the refresh has finished, the clicked tag becomes the selected one
    if (recipes.loadState.refresh is LoadState.NotLoading) {
        tagSelectDelegate.value = tagClickSelectDelegate.value
    }
}
