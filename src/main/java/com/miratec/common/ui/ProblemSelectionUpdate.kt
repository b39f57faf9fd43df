/*
 * Seeds selectedList from saved answers: ans is added when it is non-negative and not yet present,
 * and ansList is used only if nothing is selected.
 */
package com.miratec.common.ui

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * @description: 选择逻辑
 */
internal class ProblemSelectionUpdate(
    private val ans: Int,
    private val selectedList: SnapshotStateList<Int>,
    private val ansList: List<Int>?,
) {
    fun update() {
        if (ans > -1 && !selectedList.contains(ans)) {
            selectedList.add(ans)
        }
        if (ansList?.isNotEmpty() == true) {
            // This check runs after the ans step, so with ans 2 and ansList [1, 3] an empty list
            // ends as [2].
            if (selectedList.isEmpty()) {
                selectedList.addAll(ansList)
            }
        }
    }
}
