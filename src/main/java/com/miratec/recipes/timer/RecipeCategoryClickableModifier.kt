/*
 * Builds a clickable modifier for a recipe category row that shows no press feedback and hands
 * clicks to RecipeCategoryClickAction, so tapping a selected row does nothing.
 */
package com.miratec.recipes.timer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class RecipeCategoryClickableModifier(private val select: Boolean, private val clickSelect: () -> Unit) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // The interaction source is remembered so it persists across recompositions, and null
        // indication suppresses the ripple.
        return modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = RecipeCategoryClickAction(select, clickSelect)
        )
    }
}
