package com.miratec.recipes.compose

import android.view.ViewGroup
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import cn.belvatix.be.model.fasting.diet.FastingDietPlan

/**
 * Used as a lazy list content lambda. Each plan gets a 15dp spacer above it, including the first.
 */
internal class RecipeColumnContent(
    private val dataList: LazyPagingItems<FastingDietPlan>,
    private val selectedIndex: Int, // 传入 selectedIndex
    private val onItemClick: (FastingDietPlan) -> Unit,
    private val adContainer: ViewGroup
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(dataList) { index, plan ->
            Spacer(
                modifier = Modifier.height(15.dp)
            )
            // A paging slot that has not loaded yet arrives as null and would throw here.
            RecipeItem(plan!!, onItemClick)
            // The ad appears once, after the second plan, and only when selectedIndex is 0. With
            // fewer than two plans no ad is shown.
            if (selectedIndex == 0 && index == 1) {
                Spacer(
                    modifier = Modifier.height(15.dp)
                )

                AndroidView(
                    factory = { adContainer },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        if (selectedIndex <= 1) {
            scope.item {
                // 仅当 selectedIndex 不大于 1 时，才添加这个组合项
                RecipeColumnFooter()
            }
        }
    }
}

/**
 * Blank space under the last plan on the tabs that float the recommend card over the bottom of the
 * list (135dp card plus its 30dp bottom padding), so the last plan can scroll clear of it.
 */
@Composable
internal fun RecipeColumnFooter() {
    Spacer(
        modifier = Modifier.height(165.dp)
    )
}
