/*
 * Composed-modifier factory that makes a node clickable with no indication and flips the shared
 * "more" state on each click. It remembers one MutableInteractionSource in the composer so the
 * same source survives recompositions. Its work is wrapped in a replaceable group with optional
 * trace events.
 */
package com.miratec.achievement.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

internal class AchievementActivityUninterruptedFastingDaysClickable(
    private val more: MutableState<Boolean>,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(
        thisComposed: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        // This group is opened here and closed just before the return. The start and end calls
        // must stay balanced for the composer's groups to nest correctly.
        composer.startReplaceableGroup(-1159241809)
        if (isTraceInProgress()) {
            traceEventStart(
                -1159241809,
                changed,
                -1,
                "com.miratec.common.ui.clickableWithoutInteraction.<anonymous> (ComposeView.kt:414)"
            )
        }
        // Remembered interaction source, kept across recompositions
        composer.startReplaceableGroup(-492369756)
        sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
        var interactionSource = composer.rememberedValue()
        // Composer.Empty means nothing is stored yet, as on first composition, so a new source is
        // created and saved. Later passes reuse it.
        if (interactionSource == Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        composer.endReplaceableGroup()
        // Each click writes the negation of the current value, so true becomes false and false
        // becomes true.
        val modifier = thisComposed.clickable(
            interactionSource as MutableInteractionSource, null, true, null,
        ) { AchievementActivity.setUninterruptedFastingDaysMore(more, !AchievementActivity.uninterruptedFastingDaysMore(more)) }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return modifier
    }
}
