package com.miratec.timer.pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * With indication null there is no ripple. Remembering the source inside composed keeps one per
 * call site across recompositions.
 */
fun Modifier.clickableWithoutInteraction(backClick: () -> Unit): Modifier = composed {
  clickable(
      interactionSource = remember { MutableInteractionSource() },
      indication = null,
      onClick = { backClick() },
  )
}
