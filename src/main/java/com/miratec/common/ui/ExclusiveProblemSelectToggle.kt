/*
 * Builds the checked-change handler that keeps exclusiveIndex apart from all other rows: checking
 * it clears the rest, and checking another row drops it.
 */
package com.miratec.common.ui

import androidx.compose.runtime.snapshots.SnapshotStateList

internal fun ExclusiveProblemSelectToggle(
    index: Int,
    exclusiveIndex: Int,
    selectedList: SnapshotStateList<Int>
): (Boolean) -> Unit {
    return {
        if (it) {
            if (index == exclusiveIndex) {
                // Clearing before the add leaves the exclusive index as the only selection.
                selectedList.clear()
            } else if (selectedList.contains(exclusiveIndex)) {
                selectedList.remove(exclusiveIndex)
            }
            selectedList.add(index)
        } else {
            selectedList.remove(index)
        }
    }
}
