/*
 * Builds the content lambda for each row, showing a SelectComposeView with the icon id and title
 * at the same index. The row is marked selected when selectedList holds that row index, not its
 * id, and checking or unchecking goes through ExclusiveProblemSelectToggle.
 */
package com.miratec.common.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

public fun ExclusiveProblemItemContent(
    items: List<Int>,
    answersTitleList: List<String>,
    selectedList: SnapshotStateList<Int>,
    exclusiveIndex: Int,
    dirty: Int
): @Composable LazyItemScope.(index: Int) -> Unit {
    return { index: Int ->
        val id = items[index]
        val modifier = Modifier.padding(start = 20.dp, top = 15.dp, end = 20.dp)
        // answersTitleList needs at least as many entries as items, or this indexing throws
        // IndexOutOfBoundsException.
        val title = answersTitleList[index]
        // Reading the snapshot list here makes the row recompose when selectedList changes.
        val selected = selectedList.contains(index)
        SelectComposeView(
            modifier = modifier,
            idRes = id,
            text = title,
            selected = selected,
            isMultiply = false,
            onCheckedChange = remember(index, exclusiveIndex, selectedList) {
                // Remembered per index, exclusiveIndex and selectedList, so recompositions reuse
                // the same handler until one of them changes.
                ExclusiveProblemSelectToggle(
                    index = index,
                    exclusiveIndex = exclusiveIndex,
                    selectedList = selectedList
                )
            }
        )
    }
}
