/*
 * Selecting a tab scrolls the list so that the second item sits at maxScrollOffset. It then moves
 * the tab strip and the pager to that index.
 */
package com.miratec.recipes.detail

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RecipeTabSelect(
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val tabScrollState: ScrollState,
    private val pagerState: PagerState,
    private val maxScrollOffset: State<Int>,
    private val select: MutableState<Int>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        coroutineScope.launch {
            // These scrolls run in order inside one coroutine, and each suspends until it is done.
            listState.scrollToItem(1, maxScrollOffsetValue(maxScrollOffset))
            tabScrollState.scrollTo(index)
            pagerState.scrollToPage(index)
        }
        // The selection is set at once, before the launched scrolls run, because launch returns
        // without waiting for them.
        setSelectedTab(select, index)
    }
}
