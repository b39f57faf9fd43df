/*
 * Adds a tap handler that shows no ripple or pressed feedback.
 */
package com.miratec.recipes.create

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * composed lets remember keep one interaction source per element across recompositions.
 */
fun Modifier.clickableWithoutInteraction(onDelete: () -> Unit) = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onDelete
    )
}
