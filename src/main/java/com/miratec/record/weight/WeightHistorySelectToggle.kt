/*
 * Adds the item to selected when checked and removes it when unchecked, and does nothing while the
 * activity is not in delete mode.
 */
package com.miratec.record.weight

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class WeightHistorySelectToggle(
    private val activity: WeightHistoryListActivity,
    private val selected: SnapshotStateList<WeightHistoryModel>,
    private val item: WeightHistoryModel
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (activity.deleteMode.value) {
            if (isChecked) {
                selected.add(item)
            } else {
                selected.remove(item)
            }
        }
    }
}
