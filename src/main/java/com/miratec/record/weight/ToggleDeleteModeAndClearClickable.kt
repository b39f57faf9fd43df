/*
 * Builds a click modifier with no ripple that flips the activity's deleteMode flag. It empties the
 * shared selection list whenever delete mode is switched off, so stale selections do not carry
 * into the next delete session.
 */
package com.miratec.record.weight

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier

class ToggleDeleteModeAndClearClickable(
    private val activity: WeightHistoryListActivity,
    private val selected: SnapshotStateList<*>
) {

    @Composable
    fun build(modifier: Modifier): Modifier {

        // Remembered so the same interaction source survives recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                activity.deleteMode.value = !activity.deleteMode.value
                if (activity.deleteMode.value.not()) {
                    selected.clear()
                }
            }
        )
    }
}
