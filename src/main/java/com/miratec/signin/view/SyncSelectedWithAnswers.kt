/*
 * Seeds the selection from earlier answers only when answers exist and nothing is selected yet.
 */
package com.miratec.signin.view

import androidx.compose.runtime.snapshots.SnapshotStateList

private fun syncSelectedWithAnswers(
    ansList: List<Int>?,
    selectedList: SnapshotStateList<Int>
) {
    if (!ansList.isNullOrEmpty() && selectedList.isEmpty()) {
        selectedList.addAll(ansList)
    }
}
