/*
 * Makes a modifier clickable with no ripple; a click passes the dialog's newDay, which may be
 * null, to the callback and then dismisses the dialog.
 */
package com.miratec.recipes.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import java.time.LocalDate

@Composable
fun Modifier.clickableWithoutInteraction(
  dialog: RecipeAddJournalDialog,
  callback: (LocalDate?) -> Unit
): Modifier {
  // Remembered so the same interaction source is kept across recompositions.
  val interactionSource = remember { MutableInteractionSource() }
  return this.clickable(
    interactionSource = interactionSource,
    indication = null,
    onClick = {
      callback(dialog.newDay)
      dialog.dismiss()
    },
  )
}
