/*
 * A ConstraintLayout block that centers a composable horizontally in its parent and sets it 45 dp
 * below the parent's top.
 */
package com.miratec.journal.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object JournalFastingView2Lambda27 : Function1<ConstrainScope, Unit> {
    
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top, margin = 45.dp)
        scope.end.linkTo(scope.parent.end)
    }
}
