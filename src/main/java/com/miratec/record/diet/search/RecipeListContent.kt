/*
 * Fills a lazy list with search results from one of two paged sources, chosen by the screen's
 * useNewDataSource flag. In the older source, each row is a recipe info, and a tap adds the recipe
 * through addDiet. For non-prime users in that source, a native ad view built by addNativeAd is
 * placed before some rows. In the newer source, each row is a food; a tap stores the food on the
 * screen and requests its portions by id from the view model.
 */
package com.miratec.record.diet.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed

import cn.belvatix.be.model.fasting.FastingRecipeInfo
import cn.belvatix.be.model.fasting.food.SearchResultFood

import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.record.diet.DietItem
import com.miratec.record.diet.NewDietItem

internal class RecipeListContent(
    private val activity: SearchDietActivity,
    private val newRecipes: LazyPagingItems<SearchResultFood>,
    private val recipes: LazyPagingItems<FastingRecipeInfo>
) : Function1<LazyListScope, Unit> {

    override fun invoke(LazyColumn: LazyListScope) {
        // The flag is read each time the list content is built, so only one of the two paged
        // sources adds rows.
        if (activity.useNewDataSource) {
            // 使用新的SearchResultFood数据源
            LazyColumn.itemsIndexed(newRecipes, itemContent = newRecipeItem(activity))
        } else {
            // 使用原有的FastingRecipeInfo数据源
            LazyColumn.itemsIndexed(recipes) { index, recipeInfo ->
                if (recipeInfo == null) {
                    // A null item is a paging placeholder that has not loaded yet, so nothing is
                    // emitted for that slot.
                    return@itemsIndexed
                }
                if (!activity.userRepository.isPrime) {
                    // 非会员用户：前80项中每第4项插入一个视图
                    if (index < 80 && index % 4 == 3)
                        // Indices 3, 7, 11 and so on up to 79 match. That gives at most 20 ad
                        // views, each shown just before the result row with the same index.
                        AndroidView(
                            factory = createAndroidView(activity, index),
                            modifier = Modifier.fillMaxWidth()
                        )
                }
                DietItem(
                    context = LocalContext.current,
                    modifier = Modifier
                        .fillMaxWidth()
                        .composed {
                            // Remembered inside composed, so each row keeps its own interaction
                            // source across recompositions.
                            val interactionSource = remember { MutableInteractionSource() }
                            clickable(
                                interactionSource = interactionSource,
                                indication = null, // 禁用波纹效果
                                onClick = recipeClickAction(activity, recipeInfo)
                            )
                        },
                    data = recipeInfo,
                    index = index
                )
            }
        }
    }
}

/** The native ad view shown before result row [index]. */
internal fun createAndroidView(activity: SearchDietActivity, index: Int): (android.content.Context) -> android.view.View = {
    activity.addNativeAd(index)
}

/** A tap on a recipe result adds it to the meal. */
internal fun recipeClickAction(activity: SearchDietActivity, recipeInfo: FastingRecipeInfo): () -> Unit = {
    activity.addDiet(recipeInfo)
}

/**
 * A row of the food-data source; a tap loads the food's portions, and the screen then opens the
 * editor with them (its foodPortionItem observer).
 */
internal fun newRecipeItem(activity: SearchDietActivity): @Composable LazyItemScope.(Int, SearchResultFood?) -> Unit = { index, food ->
    food?.let {
        NewDietItem(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithoutInteraction {
                    // The tapped food is kept on the screen first, then its portions are requested
                    // with fdcId converted to Long.
                    activity.searchResultFood = it
                    activity.viewModel.getNewRecipeById(it.fdcId.toLong())
                },
            data = it,
            index = index
        )
    }
}
