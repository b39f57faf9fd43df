/*
 * Returns the LazyColumn content block, which emits one row per icon id. Each row's content type
 * and composable come from the ExclusiveProblem helpers, and all rows share selectedList.
 */
package com.miratec.common.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList

internal fun ExclusiveProblemLazyColumnContent(
    iconIdList: List<Int>,
    answersTitleList: List<String>,
    selectedList: SnapshotStateList<Int>,
    exclusiveIndex: Int,
    dirty: Int
): LazyListScope.() -> Unit {
    return {
        // With key null, rows are keyed by position, so reordering iconIdList does not move row
        // state along with the items.
        items(
            count = iconIdList.size,
            key = null,
            contentType = ExclusiveProblemItemContentType(items = iconIdList),
            itemContent = ExclusiveProblemItemContent(
                items = iconIdList,
                answersTitleList = answersTitleList,
                selectedList = selectedList,
                exclusiveIndex = exclusiveIndex,
                dirty = dirty
            )
        )
    }
}
