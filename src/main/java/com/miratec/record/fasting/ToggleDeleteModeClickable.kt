/*
 * Adds a click handler with no visual indication that calls the activity's toggleDeleteMode;
 * unlike exitDeleteModeClickable, it clears no selection list itself.
 */
package com.miratec.record.fasting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.toggleDeleteModeClickable(activity: FastingHistoryListActivity) = this.composed {
    clickable(
        indication = null,
        interactionSource = remember { MutableInteractionSource() },
        onClick = { activity.toggleDeleteMode() }
    )
}
