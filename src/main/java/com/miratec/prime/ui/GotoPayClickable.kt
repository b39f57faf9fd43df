/*
 * Adds a tap handler with no ripple or other visual indication that calls the supplied payment
 * callback directly.
 */
package com.miratec.prime.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.gotoPayClickable(gotoPay: () -> Unit): Modifier = composed {
    // Remembered so one interaction source is reused across recompositions instead of being
    // recreated.
    val interactionSource = remember { MutableInteractionSource() }

    this.clickable(
        indication = null,
        interactionSource = interactionSource,
        onClick = gotoPay
    )
}
