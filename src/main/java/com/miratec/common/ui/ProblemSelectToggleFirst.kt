/*
 * Applies one option's check change to the shared selectedList, either as a single choice or as
 * one of several choices.
 */
package com.miratec.common.ui

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * @description: 选中
 */
internal class ProblemSelectToggleFirst(
    private val singleCheck: Boolean,
    private val selectedList: SnapshotStateList<Int>,
    private val index: Int,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (singleCheck) {
            // Clearing first means unchecking leaves the selection empty and checking leaves
            // exactly [index].
            selectedList.clear()
            if (checked) {
                selectedList.add(index)
            }
        } else {
            if (checked) {
                selectedList.add(index)
            } else {
                // Removes the value index, not the entry at that position.
                selectedList.remove(index)
            }
        }
    }
}
