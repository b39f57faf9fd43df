/*
 * Seeds the selection with the given answers only when there are answers and nothing is selected
 * yet.
 */
package com.miratec.common.ui

import androidx.compose.runtime.snapshots.SnapshotStateList

internal suspend fun exclusiveProblemSelectAll(
    ansList: List<Int>?,
    selectedList: SnapshotStateList<Int>
) {
    if (!ansList.isNullOrEmpty() && selectedList.isEmpty()) {
        selectedList.addAll(ansList)
    }
}
