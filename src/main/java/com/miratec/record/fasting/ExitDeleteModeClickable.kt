/*
 * Adds a click handler with no visual indication that flips the activity's delete mode, and
 * empties the selection when the flip turns delete mode off.
 */
package com.miratec.record.fasting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.exitDeleteModeClickable(activity: FastingHistoryListActivity, selected: SnapshotStateList<FastingRecordEntity>) = this.composed {
    clickable(
        indication = null,
        interactionSource = remember { MutableInteractionSource() },
        onClick = {
            activity.deleteMode.value = !activity.deleteMode.value
            if (!activity.deleteMode.value) {
                // Clearing only on the way out keeps selections made in delete mode from lingering
                // into normal mode.
                selected.clear()
            }
        }
    )
}
