/*
 * Makes an element react to taps with no ripple or pressed highlight, using one interaction source
 * that is remembered across recompositions.
 */
package com.miratec.record.diet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

// Clickable without any press indication
inline fun Modifier.clickableWithoutInteraction(crossinline onClick: () -> Unit): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    // An inline lambda parameter cannot be passed on as a value, so onClick is called from inside
    // a new lambda.
    clickable(interactionSource = interactionSource, indication = null, onClick = { onClick() })
}
