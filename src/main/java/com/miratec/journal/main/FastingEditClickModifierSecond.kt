/*
 * Compose modifier that works like the First variant, but its tap runs
 * FastingEditClickActionSecond. That action seeds the edit screen with FastingEditInitSecond
 * instead, and the modifier keeps the same remembered interaction source and shows no tap
 * indication.
 */
package com.miratec.journal.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class FastingEditClickModifierSecond(private val fragment: JournalNewFragment, private val all: List<RecordDailyModel>) {
    @Composable
    operator fun Modifier.invoke(): Modifier {
        return clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = FastingEditClickActionSecond(fragment, all)
        )
    }
}
