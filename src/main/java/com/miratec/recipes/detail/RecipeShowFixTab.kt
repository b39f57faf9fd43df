/*
 * Shows the fixed tab bar once the second list item has scrolled at least maxScrollOffset, or once
 * any later item leads the list.
 */
package com.miratec.recipes.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

internal class RecipeShowFixTab(
    private val listState: LazyListState,
    private val maxScrollOffset: State<Int>,
) : () -> Boolean {
    override fun invoke(): Boolean = (listState.firstVisibleItemIndex == 1 &&
        listState.firstVisibleItemScrollOffset >= maxScrollOffsetValue(maxScrollOffset)) ||
        listState.firstVisibleItemIndex > 1
}
