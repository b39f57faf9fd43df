/*
 * Adds a tap handler with no ripple or other visual indication, forwarding each click to the
 * activity's ad-entrance handler through a ClickAdEntranceAction.
 */
package com.miratec.prime.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.clickAdEntranceClickable(activity: PrimeNormalActivity): Modifier = composed {
    // Remembered so the same interaction source is kept across recompositions of this modifier.
    val interactionSource = remember { MutableInteractionSource() }

    this.clickable(
        indication = null,
        interactionSource = interactionSource,
        onClick = ClickAdEntranceAction(activity)
    )
}
