/*
 * A ConstraintLayout block that links a composable's top to the given reference's bottom and its
 * bottom to the parent's bottom.
 */
package com.miratec.journal.main

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class JournalFastingView2Lambda32_1 : Function1<ConstrainScope, Unit> {
    
    private val totalTime: ConstrainedLayoutReference
    constructor(totalTime: ConstrainedLayoutReference) {
        this.totalTime = totalTime
    }
    override fun invoke(scope: ConstrainScope) {
        // Both vertical edges are linked without margins, so the composable is centered in the
        // space between them.
        scope.top.linkTo(totalTime.bottom)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
