/*
 * Compose modifier that runs a new no-argument FastingStartClickAction on tap. It holds no state
 * of its own, keeps one remembered interaction source and draws no press indication.
 */
package com.miratec.journal.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class FastingStartClickModifier {
    @Composable
    operator fun Modifier.invoke(): Modifier {
        return clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = FastingStartClickAction()
        )
    }
}
