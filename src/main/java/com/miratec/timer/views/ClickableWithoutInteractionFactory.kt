/*
 * Builds a modifier that makes a composable clickable with no visual indication, running
 * ChangeFastingPlanOpener for the dialog on each click. The interaction source is stored in the
 * composer's remembered slot, so it survives recomposition.
 */
package com.miratec.timer.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class ClickableWithoutInteractionFactory(
    private val dialog: StartFastingTestDialog
) : Function3<Modifier, Composer, Int, Modifier> {
  public override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
    // Each group started here is closed by a matching end call further down, and unbalanced groups
    // would corrupt the composer's slot table.
    composer.startReplaceableGroup(-1159241809)
    // Trace events are emitted only while a trace is active, so normal runs skip this work.
    if (isTraceInProgress()) {
      traceEventStart(-1159241809, changed, -1, "com.miratec.common.ui.clickableWithoutInteraction.<anonymous> (ComposeView.kt:413)")
    }

    composer.startReplaceableGroup(-492369756)
    sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
    var interactionSource: Any? = composer.rememberedValue()
    // Empty means nothing is remembered yet, as on first composition. Later recompositions reuse
    // the stored source instead of creating a new one.
    if (interactionSource === Composer.Companion.Empty) {
      val newSource = MutableInteractionSource()
      composer.updateRememberedValue(newSource as Any)
      interactionSource = newSource
    }

    composer.endReplaceableGroup()
    // No indication, so the click shows no ripple
    val clickableModifier = modifier.clickable(
      interactionSource = interactionSource as MutableInteractionSource,
      indication = null,
      onClick = ChangeFastingPlanOpener(dialog)
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }

    // Closes the outer group opened at the start of invoke.
    composer.endReplaceableGroup()
    return clickableModifier
  }
}
