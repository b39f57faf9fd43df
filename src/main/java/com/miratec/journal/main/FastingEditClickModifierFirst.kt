/*
 * Compose modifier that makes an element open the edit screen through FastingEditClickActionFirst.
 * It hands over the fragment and the full daily-record list given at construction, with no ripple
 * on tap.
 */
package com.miratec.journal.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class FastingEditClickModifierFirst(private val fragment: JournalNewFragment, private val all: List<RecordDailyModel>) {
    @Composable
    operator fun Modifier.invoke(): Modifier {
        // A fresh action is built on each composition, so it always captures the list this
        // modifier instance holds.
        return clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = FastingEditClickActionFirst(fragment, all)
        )
    }
}
