/*
 * Compose modifier that makes any element run FastingAddHistoryClickAction for the stored fragment
 * when tapped. It is used as an operator extension on Modifier, so callers invoke it inside a
 * modifier chain.
 */
package com.miratec.journal.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class FastingAddHistoryClickModifier(private val fragment: JournalNewFragment) {
    @Composable
    operator fun Modifier.invoke(): Modifier {
        // The remembered interaction source keeps one instance across recompositions, and a null
        // indication means the tap shows no ripple or press feedback.
        return clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = FastingAddHistoryClickAction(fragment)
        )
    }
}
