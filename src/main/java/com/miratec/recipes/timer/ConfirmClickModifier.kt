/*
 * Builds a clickable modifier with no press feedback whose click runs ConfirmClickAction. It takes
 * the incoming modifier, a Composer and a change mask, and returns the chained modifier.
 */
package com.miratec.recipes.timer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

internal class ConfirmClickModifier(
    private val callback: (Pair<Day, TimeType>) -> Unit,
    private val dialog: TimerRecipeAddJournalDialog
) :
    (Modifier, Composer, Int) -> Modifier {
    override fun invoke(composed: Modifier, composer: Composer, changed: Int): Modifier {
        // Opens the outer replaceable group that the final endReplaceableGroup closes. The start
        // and end calls must stay paired with the same nesting, and tracing runs only while a
        // trace is in progress.
        composer.startReplaceableGroup(-1159241809)
        if (isTraceInProgress()) {
            traceEventStart(
                -1159241809, changed, -1,
                "com.miratec.common.ui.clickableWithoutInteraction.<anonymous> (ComposeView.kt:414)"
            )
        }
        // Remembered interaction source, created once per composition slot
        composer.startReplaceableGroup(-492369756)
        sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
        var interactionSource = composer.rememberedValue()
        // An unset slot reads as Composer.Empty, so a new source is stored only on first
        // composition; otherwise the stored one is cast back below.
        if (interactionSource === Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        composer.endReplaceableGroup()
        // With indication set to null there is no ripple. The action reads the dialog's state only
        // when clicked, so the latest selection is sent.
        val modifier = composed.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = null,
            onClick = ConfirmClickAction(callback = callback, dialog = dialog)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the outer group after the inner remember group has closed, keeping the group
        // nesting balanced.
        composer.endReplaceableGroup()
        return modifier
    }
}
