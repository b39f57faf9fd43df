/*
 * Compose modifier factory, invoked with the incoming modifier, the composer and the change flags,
 * that makes the modifier clickable with no indication. One MutableInteractionSource is remembered
 * per call site so that recompositions reuse it. A click first reports false to the callback and
 * then dismisses the dialog. Every startReplaceableGroup is matched by an endReplaceableGroup in
 * reverse order, and trace start and end are paired, so the composer's group stack stays balanced.
 */
package com.miratec.record.diet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class DismissClickableModifier(
    private val callback: (Boolean) -> Unit, private val dialog: DailyNutritionDialog
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        view: Modifier, composer: Composer, i: Int
    ): Modifier {
        // The outer group opened here is closed just before the return, after the inner remember
        // group has been closed.
        composer.startReplaceableGroup(-1159241809)
        if (isTraceInProgress()) {
            traceEventStart(
                -1159241809,
                i,
                -1,
                "com.miratec.common.ui.clickableWithoutInteraction.<anonymous> (ComposeView.kt:414)"
            )
        }
        composer.startReplaceableGroup(-492369756)
        sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
        var rememberedValue = composer.rememberedValue()
        // Composer.Empty marks the first composition, so the source is created and stored once;
        // later recompositions return that same instance.
        if (rememberedValue === Composer.Empty) {
            rememberedValue = MutableInteractionSource()
            composer.updateRememberedValue(rememberedValue)
        }
        composer.endReplaceableGroup()
        // The null indication means a press shows no visual feedback.
        val view = view.clickable (rememberedValue as MutableInteractionSource, null, onClick = {
            callback(false)
            dialog.dismiss()
        })
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return view

    }
}
