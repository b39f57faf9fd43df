/*
 * Builds a modifier that makes the given one clickable with no press indication, handing the
 * shared click holder to JournalFastingViewClickableAction as the click handler.
 */
package com.miratec.journal.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

class JournalFastingViewClickable(private val click: Ref.ObjectRef<() -> Unit>) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so the same interaction source survives recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(interactionSource = interactionSource, indication = null, onClick = JournalFastingViewClickableAction(click))
    }
}
