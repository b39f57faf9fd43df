/*
 * Maps the list's scroll position to an alpha from 0 to 1: it is 0 while the first item leads and
 * 1 once a later item past the second leads.
 */
package com.miratec.recipes.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

internal class RecipeAlphaProvider(
    private val listState: LazyListState,
    private val maxScrollOffset: State<Int>,
) : () -> Float {
    override fun invoke(): Float = if (listState.firstVisibleItemIndex == 1) {
        // While the second item leads, alpha follows its offset, e.g. offset 150 with a max of 300
        // gives 0.5.
        listState.firstVisibleItemScrollOffset * 1f / maxScrollOffsetValue(maxScrollOffset)
    } else if (listState.firstVisibleItemIndex > 1) {
        1f
    } else {
        0f
    }
}
