/*
 * Tab-click handler that scrolls the tab row, jumps the pager to the tapped page and marks that
 * page selected.
 */
package com.miratec.recipes.detail

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RecipeDetailTabClick(
    private val coroutineScope: CoroutineScope,
    private val tabScrollState: ScrollState,
    private val pagerState: PagerState,
    private val select: MutableState<Int>,
) : (Int) -> Unit {
    override fun invoke(page: Int) {
        coroutineScope.launch {
            tabScrollState.scrollTo(page)
            pagerState.scrollToPage(page)
        }
        // This runs at once, before the launched scrolls. When the pager lands on the page, the
        // sync loop finds it already selected and skips it.
        select.value = page
    }
}
