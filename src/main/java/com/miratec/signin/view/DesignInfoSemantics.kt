/*
 * Applied as a semantics block, it publishes the given measurer as the node's design-info
 * provider, exposing the constraint layout's measurement data through semantics.
 */
package com.miratec.signin.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemantics(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        with(semantics) { designInfoProvider = measurer }
    }
}
