/*
 * A ConstraintLayout block that centers a composable horizontally in its parent and places it 5 dp
 * below the reference given at construction.
 */
package com.miratec.journal.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class JournalFastingView2Lambda28_1 : Function1<ConstrainScope, Unit> {
    
    /**
     * This reference's bottom edge anchors the composable's top edge.
     */
    private val total: ConstrainedLayoutReference
    constructor(total: ConstrainedLayoutReference) {
        this.total = total
    }
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(total.bottom, margin = 5.dp)
        scope.end.linkTo(scope.parent.end)
    }
}
