/*
 * Same modifier shape as ClickableWithoutInteraction, but the click runs EmptyClick and changes
 * nothing, so the element still takes taps without any press indication.
 */
package com.miratec.journal.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class ClickableWithoutInteractionEmpty: @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // Remembered so recomposition reuses the same source.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            indication = null,
            interactionSource = interactionSource,
            enabled = true,
            onClick = EmptyClick()
        )
    }
}
