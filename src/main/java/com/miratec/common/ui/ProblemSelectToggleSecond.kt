/*
 * Updates the shared selectedList when one option's check state changes, replacing the whole
 * selection in single-check mode and adding or removing one value otherwise.
 */
package com.miratec.common.ui

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class ProblemSelectToggleSecond(
    private val singleCheck: Boolean,
    private val selectedList: SnapshotStateList<Int>,
    private val index: Int,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (singleCheck) {
            selectedList.clear()
            if (checked) {
                selectedList.add(index)
            }
        } else {
            if (checked) {
                selectedList.add(index)
            } else {
                // Removes the entry equal to index, not the element at position index.
                selectedList.remove(index)
            }
        }
    }
}
