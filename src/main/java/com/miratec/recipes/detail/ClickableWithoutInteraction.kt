/*
 * Adds ripple-free click handling to Compose modifiers. The extension dismisses the given dialog
 * on click. The class can be used as a composable modifier transform, and its click calls the
 * listener only when the lock flag set at construction is true.
 */
package com.miratec.recipes.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun Modifier.clickableWithoutInteraction(dialog: RecipeAddJournalDialog): Modifier {
  val interactionSource = remember { MutableInteractionSource() }
  return this.clickable(
    interactionSource = interactionSource,
    indication = null,
    onClick = {
      dialog.dismiss()
    },
  )
}

class ClickableWithoutInteraction(
    private val lock: Boolean,
    private val primeLockListener: () -> Unit
) : @Composable (Modifier) -> Modifier {
    @Composable
    override  fun invoke(modifier: Modifier): Modifier {
        val interactionSource = remember { MutableInteractionSource() }
        val modifier2 = modifier.clickable(interactionSource, null, onClick = {
            if (lock) {
                // When lock is false, the element still takes clicks, but a click does nothing.
                primeLockListener()
            }
        })
        return modifier2
    }
}
