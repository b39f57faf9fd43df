/*
 * Publishes a ConstraintLayout Measurer under the designInfoProvider semantics key when this
 * object is applied as a semantics block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.miratec.prime.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class PrimeDesignInfoSemantics(
    private val measurer: Measurer
):
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // The cast throws ClassCastException if the given measurer does not implement
        // DesignInfoProvider.
        semanticsPropertyReceiver.designInfoProvider = measurer as DesignInfoProvider
    }
}
