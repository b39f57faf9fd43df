/*
 * Handles a row's checked callback. In delete mode it adds the item to the shared selected list or
 * removes it from that list. Otherwise it navigates to the edit route and passes the item's data
 * in the bundle.
 */
package com.miratec.record.fasting

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.miratec.common.ext.go

class FastingItemCheckedHandler(
    private val activity: FastingHistoryListActivity,
    private val selected: SnapshotStateList<FastingHistoryModel>,
    private val item: FastingHistoryModel
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (activity.deleteMode.value) {
            if (checked) {
                selected.add(item)
            } else {
                // Removing an item that is not in the list leaves the list unchanged.
                selected.remove(item)
            }
        } else {
            activity.go(
                "/record/FastingEdit",
                FastingItemBundleWriter(item)
            )
        }
    }
}
