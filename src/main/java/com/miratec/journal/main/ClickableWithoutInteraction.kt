/*
 * Builds a composable modifier transform that makes an element clickable with no visual press
 * indication, where each click hides the nutrients tip by writing false into the shared state
 * through NutrientsTipDismiss.
 */
package com.miratec.journal.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class ClickableWithoutInteraction(
    private val nutrientsTipShow: MutableState<Boolean>
): @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // Remembered so the same source survives recomposition instead of being recreated each
        // pass.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            indication = null,
            interactionSource = interactionSource,
            enabled = true,
            onClick = NutrientsTipDismiss(nutrientsTipShow)
        )
    }
}
