/*
 * Returns a ripple-free clickable Modifier whose click runs DietPlateSaveClickAction. One
 * MutableInteractionSource is kept in the composer's slot table across recompositions. Groups are
 * opened and closed in matching pairs, so it must be called during composition with the active
 * composer.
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

class DietPlateSaveClickModifier(
    private val canSave: Boolean,
    private val clickSaveListener: () -> Unit,
) : (Modifier, Composer?, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer?, changed: Int): Modifier {
        // A null composer throws at this point.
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
            // The source is created only when the slot is Empty, on first composition, and the
            // stored instance is reused on later calls.
            var interactionSource = rememberedValue()
            if (interactionSource === Composer.Empty) {
                interactionSource = MutableInteractionSource()
                updateRememberedValue(interactionSource)
            }
            endReplaceableGroup()
            // The canSave check lives in the action, so the element stays clickable when canSave
            // is false; taps then simply do nothing.
            val composed = modifier.clickable(
                interactionSource = interactionSource as MutableInteractionSource,
                indication = null,
                onClick = DietPlateSaveClickAction(canSave, clickSaveListener)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            endReplaceableGroup()
            return composed
        }
    }
}
