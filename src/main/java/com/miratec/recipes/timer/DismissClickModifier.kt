/*
 * Builds a clickable modifier with no press feedback whose click dismisses the dialog without
 * calling any selection callback. It uses the same group and remember steps as the confirm
 * modifier.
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

internal class DismissClickModifier(private val dialog: TimerRecipeAddJournalDialog) :
    (Modifier, Composer, Int) -> Modifier {
    override fun invoke(composed: Modifier, composer: Composer, changed: Int): Modifier {
        // Outer replaceable group. It must be matched by the endReplaceableGroup just before the
        // return, or the composer's group structure goes out of balance.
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
        // Composer.Empty means nothing has been remembered yet. The first pass creates and stores
        // the source, and later passes reuse that same instance.
        if (interactionSource === Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        composer.endReplaceableGroup()
        // Setting indication to null removes the visual press effect. DismissClickAction only
        // calls dismiss, so any unsaved day or time type changes are dropped.
        val modifier = composed.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = null,
            onClick = DismissClickAction(dialog = dialog)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Ends the outer group once the remember group is closed and the modifier is built.
        composer.endReplaceableGroup()
        return modifier
    }
}
