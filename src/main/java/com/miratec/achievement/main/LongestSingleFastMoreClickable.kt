/*
 * Wraps a modifier so each tap flips the shared more flag, with no ripple or press highlight.
 */
package com.miratec.achievement.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The same MutableState is handed to the toggle, so a tap changes the flag every reader of that
 * state sees.
 */
class LongestSingleFastMoreClickable(private val more: MutableState<Boolean>) : @Composable (Modifier) -> Modifier {
    /**
     * Must run in composition: remember keeps one interaction source across recompositions instead
     * of creating a new one each time.
     */
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // Click handling without any press indication
        return modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = LongestSingleFastToggleMore(more)
        )
    }
}
