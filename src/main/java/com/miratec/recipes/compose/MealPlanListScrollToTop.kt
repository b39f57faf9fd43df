/*
 * Suspend callback that animates the list back to its first item and does not use the coroutine
 * scope it is given.
 */
package com.miratec.recipes.compose

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class MealPlanListScrollToTop(
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(0)
    }
}
