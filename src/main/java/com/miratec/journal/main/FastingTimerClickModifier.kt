/*
 * Compose modifier that runs FastingTimerClickAction on tap. It needs no constructor arguments,
 * because that action only posts a bus event and never touches the fragment. No press indication
 * is drawn.
 */
package com.miratec.journal.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class FastingTimerClickModifier {
    @Composable
    operator fun Modifier.invoke(): Modifier {
        return clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = FastingTimerClickAction()
        )
    }
}
