/*
 * Returns a clickable Modifier during composition that runs DietPlateDetailClickAction. The
 * composer's slot table keeps one MutableInteractionSource across recompositions. Passing
 * indication = null means a tap draws no ripple or highlight. Each group that is started is ended
 * in reverse order, so the composer's group stack stays balanced.
 */
package com.miratec.record.diet

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class DietPlateDetailClickModifier(
    private val list: List<Any?>,
    private val context: Context,
    private val showDetailListener: (Boolean) -> Unit,
    private val showDetail: Boolean,
) : (Modifier, Composer?, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer?, changed: Int): Modifier {
        // A non-null composer is required; passing null throws here.
        composer!!.apply {
            startReplaceableGroup(-1159241809)
            if (isTraceInProgress()) {
                traceEventStart(
                    -1159241809, changed, -1, "com.miratec.common.ui.clickableWithoutInteraction.<anonymous> (ComposeView.kt:414)"
                )
            }
            // Remembered interaction source, created once per composition slot
            startReplaceableGroup(-492369756)
            sourceInformation(this, "CC(remember):Composables.kt#9igjgp")
            // Composer.Empty marks a slot with no stored value, so the interaction source is
            // created only on first composition and reused afterwards.
            var interactionSource = rememberedValue()
            if (interactionSource === Composer.Empty) {
                interactionSource = MutableInteractionSource()
                updateRememberedValue(interactionSource)
            }
            endReplaceableGroup()
            // Each call builds a new action that captures the current list and showDetail values.
            val composed = modifier.clickable(
                interactionSource = interactionSource as MutableInteractionSource,
                indication = null,
                onClick = DietPlateDetailClickAction(list, context, showDetailListener, showDetail)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            endReplaceableGroup()
            return composed
        }
    }
}
