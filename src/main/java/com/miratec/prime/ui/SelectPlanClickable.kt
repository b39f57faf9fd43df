/*
 * Adds a tap handler with no ripple or other visual indication that reports this plan's index
 * through onPlanSelected.
 */
package com.miratec.prime.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.selectPlanClickable(onPlanSelected: (Int) -> Unit, index: Int): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    // A new SelectPlanAction is built on each composition of this modifier, so it always carries
    // the current callback and index.
    this.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = SelectPlanAction(onPlanSelected, index)
    )
}
