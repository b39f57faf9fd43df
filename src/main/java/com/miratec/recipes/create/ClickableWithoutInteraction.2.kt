/*
 * Wraps clickable so a tap runs the given callback with no visual press feedback.
 */
package com.miratec.recipes.create

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Clickable modifier without any press indication.
 */
fun Modifier.clickableWithoutInteraction(
    deleteListener: () -> Unit
): Modifier = composed {
    // The interaction source is remembered inside composed, so each element keeps one instance
    // across recompositions.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = deleteListener
    )
}
