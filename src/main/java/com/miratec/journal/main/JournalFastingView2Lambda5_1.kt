/*
 * A ConstraintLayout block that centers a composable horizontally and fits it between 15 dp below
 * the tip reference and 15 dp above the parent's bottom.
 */
package com.miratec.journal.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class JournalFastingView2Lambda5_1 : Function1<ConstrainScope, Unit> {
    
    private val tip: ConstrainedLayoutReference
    constructor(tip: ConstrainedLayoutReference) {
        this.tip = tip
    }
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // With top and bottom both linked, the composable is centered vertically between these two
        // margins.
        scope.top.linkTo(tip.bottom, margin = 15.dp)
        scope.bottom.linkTo(scope.parent.bottom, margin = 15.dp)
    }
}
