package com.miratec.recipes.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Any tap on the modified element dismisses the dialog.
 */
@Composable
fun Modifier.clickableWithoutInteraction(dialog: RecipeAddJournalDialog): Modifier {
  // Remembered so the same interaction source survives recompositions; with null indication, taps
  // show no ripple.
  val interactionSource = remember { MutableInteractionSource() }
  return this.clickable(
    interactionSource = interactionSource,
    indication = null,
    onClick = {
      dialog.dismiss()
    },
  )
}
