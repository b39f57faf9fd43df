/*
 * Turns a Modifier into one that is clickable with no visual indication and dismisses the given
 * PrimePayConfirmDialog on each click. Its invoke runs the same group steps as a composable: it
 * opens a group, fetches or creates one MutableInteractionSource, attaches clickable, and closes
 * the group.
 */
package com.miratec.prime.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class ClickableWithoutInteraction(private val dialog: PrimePayConfirmDialog): (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, i: Int): Modifier {
        composer.startReplaceableGroup(-1159241809)
        if(isTraceInProgress()) {
            traceEventStart(-1159241809 ,i, -1, "com.miratec.common.ui.clickableWithoutInteraction.<anonymous> (ComposeView.kt:414)")
        }
        // Keep one interaction source per composition slot
        composer.startReplaceableGroup(-492369756)
        sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
        var interactionSource = composer.rememberedValue()
        if (interactionSource == Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        composer.endReplaceableGroup()
        val modifier = modifier.clickable(indication = null, interactionSource = interactionSource as MutableInteractionSource,
            onClick = { dialog.dismiss() })
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // This end matches the group opened at the top of invoke, and the two must stay paired on
        // every path or the composer's group structure falls out of balance.
        composer.endReplaceableGroup()
        return modifier
    }
}
