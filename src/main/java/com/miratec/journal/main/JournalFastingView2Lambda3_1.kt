/*
 * A ConstraintLayout block that vertically centers a composable on the given icon by linking top
 * to top and bottom to bottom.
 */
package com.miratec.journal.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class JournalFastingView2Lambda3_1 : Function1<ConstrainScope, Unit> {
    
    private val icon: ConstrainedLayoutReference
    constructor(icon: ConstrainedLayoutReference) {
        this.icon = icon
    }
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(icon.top)
        scope.bottom.linkTo(icon.bottom)
        // There is no start link, so the horizontal position comes only from this end link, 15 dp
        // inside the parent.
        scope.end.linkTo(scope.parent.end, margin = 15.dp)
    }
}
