/*
 * Builds a ripple-free click modifier whose click handler is a ToggleDeleteMode bound to the
 * activity; unlike the clearing variant, it touches no selection list.
 */
package com.miratec.record.weight

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ToggleDeleteModeClickable(private val activity: WeightHistoryListActivity) {

    @Composable
    fun build(modifier: Modifier): Modifier {

        // Remembered so it is kept across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = ToggleDeleteMode(activity)
        )
    }
}
