/*
 * Builds a clickable modifier with no press feedback whose click sets the shared flag to true.
 * Nothing here sets the flag back to false, so that must be done by whatever code owns the state.
 */
package com.miratec.recipes.timer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

internal class ShowWheelClickModifier(private val state: MutableState<Boolean>) :
    (Modifier, Composer, Int) -> Modifier {
    override fun invoke(composed: Modifier, composer: Composer, changed: Int): Modifier {
        // Outer replaceable group around the whole body. Its end call comes just before the
        // return, and the two must stay paired.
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
        // On first composition the slot holds Composer.Empty, so a source is created and stored.
        // Later recompositions get the stored one back.
        if (interactionSource === Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        composer.endReplaceableGroup()
        // With indication set to null there is no visual feedback on press. The action receives
        // the same MutableState, so a click writes through to every reader of that state.
        val modifier = composed.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = null,
            onClick = ShowWheelClickAction(state = state)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the outer group last, after the inner remember group, keeping the nesting
        // balanced.
        composer.endReplaceableGroup()
        return modifier
    }
}
