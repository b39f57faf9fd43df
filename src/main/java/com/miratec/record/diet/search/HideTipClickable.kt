/*
 * Supplies a modifier extension that dismisses the tip on tap, with no ripple.
 */
package com.miratec.record.diet.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

fun HideTipClickable(tipShow: MutableState<Boolean>): @Composable Modifier.() -> Modifier = {
clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
    // Anything reading this state recomposes, so the tip hides before any delayed auto-hide fires.
    tipShow.value = false
}

}
