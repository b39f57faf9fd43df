/*
 * Adds click handling to a Modifier with no visual indication, passing select and onClick to
 * ClickableWithoutInteractionAction as the click handler.
 */
package com.miratec.recipes.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ClickableWithoutInteractionModifier(private val select: Boolean, private val onClick: () -> Unit) {

    @Composable
    operator fun Modifier.invoke(): Modifier {
        // Remembered so the same interaction source survives recomposition instead of being
        // recreated on each call.
        val interactionSource = remember { MutableInteractionSource() }
        return clickable(
            onClick = ClickableWithoutInteractionAction(select, onClick),
            indication = null,
            interactionSource = interactionSource
        )
    }
}
