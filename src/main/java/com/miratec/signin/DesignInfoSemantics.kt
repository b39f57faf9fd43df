package com.miratec.signin

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

// Exposes the layout measurer to tooling as design info
class DesignInfoSemantics(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Registers the measurer so layout inspection tools can read the constraint solution for this
     * node.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.setDesignInfoProvider(measurer)
    }
}
