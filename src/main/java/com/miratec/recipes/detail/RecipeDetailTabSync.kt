/*
 * Keeps the selected tab in step with the pager when the user swipes. The snapshot flow never
 * completes, so sync suspends until its coroutine is cancelled. It must run in a scope that lives
 * as long as the screen.
 */
package com.miratec.recipes.detail

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal class RecipeDetailTabSync(
    private val pagerState: PagerState,
    private val tabScrollState: ScrollState,
    private val listState: LazyListState,
    private val select: MutableState<Int>,
    private val showFixTab: State<Boolean>,
    private val maxScrollOffset: State<Int>,
) {
    // Follows pager swipes: moves the tab row, pins the list under the fixed tab bar, then marks the tab selected.
    suspend fun sync() {
        // distinctUntilChanged drops repeated page values, so each page change is handled once.
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { page ->
                if (page != select.value) {
                    tabScrollState.scrollTo(page)
                    // The list is pinned to item 1 at the max scroll offset only while the fixed
                    // tab bar is showing. This keeps the header collapsed when switching pages.
                    if (showFixTab.value) {
                        listState.scrollToItem(1, maxScrollOffset.value)
                    }
                    select.value = page
                }
            }
    }
}
