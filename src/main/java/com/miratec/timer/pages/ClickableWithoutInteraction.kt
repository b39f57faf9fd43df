/*
 * Makes a modifier clickable with no ripple or other press feedback, in two forms. The Function3
 * class remembers a MutableInteractionSource inside its own composer group and sends clicks to
 * OnBackClick for the given activity. The extension does the same for any callback through
 * composed. Both keep one interaction source across recompositions, so the same instance is
 * reused.
 */
package com.miratec.timer.pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

class ClickableWithoutInteraction(
    private val activity: FastingCompleteActivity
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
        val `$composer` = p2
        val `$changed` = p3
        `$composer`.startReplaceableGroup(-1159241809)
        // Trace events are sent only while tracing is active, and the matching end call further
        // down is checked the same way.
        if (isTraceInProgress()) {
            traceEventStart(
                -1159241809,
                `$changed`,
                -1,
                "com.miratec.common.ui.clickableWithoutInteraction.<anonymous> (ComposeView.kt:414)"
            )
        }
        `$composer`.startReplaceableGroup(-492369756)
        sourceInformation(`$composer`, "CC(remember):Composables.kt#9igjgp")
        // On the first read this slot holds Composer.Empty, so a new source is created and stored;
        // later recompositions get the stored instance back.
        val interactionSource = `$composer`.rememberedValue().let { remembered ->
            if (remembered === Composer.Empty) {
                val source = MutableInteractionSource()
                `$composer`.updateRememberedValue(source)
                source
            } else {
                remembered
            }
        } as MutableInteractionSource
        `$composer`.endReplaceableGroup()
        // Setting indication to null is what removes the visual press feedback; the click itself
        // still reaches the activity's back dispatcher.
        val clickableModifier = p1.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = OnBackClick(activity)
        )

        val value = clickableModifier
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the outer group opened at the start; start and end group calls must pair up or
        // the composer's slots fall out of step.
        `$composer`.endReplaceableGroup()
        return value
    }
}

/**
 * composed builds the modifier during composition, which is what lets remember run for each
 * element that uses it.
 */
fun Modifier.clickableWithoutInteraction(backClick: () -> Unit): Modifier = composed {
  clickable(
      interactionSource = remember { MutableInteractionSource() },
      indication = null,
      onClick = { backClick() },
  )
}
