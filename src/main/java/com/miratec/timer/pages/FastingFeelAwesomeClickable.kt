/*
 * Turns a Modifier into one that reports the Awesome mood through moodSelect when tapped, with no
 * press feedback. Inside a replaceable group it recalls or creates an interaction source, then
 * attaches a click handler built from FastingFeelAwesomeAction.
 */
package com.miratec.timer.pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

internal class FastingFeelAwesomeClickable(private val moodSelect: (Int) -> Unit) :
    (Modifier, Composer, Int) -> Modifier{
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // Each start of a replaceable group must be matched by its end call before returning, or
        // the composer's group structure falls out of step.
        composer.startReplaceableGroup(-1159241809)
        if (isTraceInProgress()) {
            traceEventStart(-1159241809, changed, -1,
                "com.miratec.common.ui.clickableWithoutInteraction.<anonymous> (ComposeView.kt:414)")
        }
        // remembered interaction source, so the click shows no indication
        composer.startReplaceableGroup(-492369756)
        sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
        var interactionSource = composer.rememberedValue()
        // On the first composition the slot holds Composer.Empty, so a new source is created and
        // stored; later recompositions get the same instance back.
        if (interactionSource === Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        composer.endReplaceableGroup()
        // A new action object is made on each call, carrying whichever moodSelect this clickable
        // was built with.
        val result = modifier.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = null,
            onClick = FastingFeelAwesomeAction(moodSelect)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return result
    }
}
