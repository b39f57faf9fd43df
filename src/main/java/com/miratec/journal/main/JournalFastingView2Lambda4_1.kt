/*
 * A ConstraintLayout block that only places a composable's top 15 dp below the icon's bottom.
 */
package com.miratec.journal.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class JournalFastingView2Lambda4_1 : Function1<ConstrainScope, Unit> {
    
    private val icon: ConstrainedLayoutReference
    constructor(icon: ConstrainedLayoutReference) {
        this.icon = icon
    }
    override fun invoke(scope: ConstrainScope) {
        // No start or end link is made here, so the horizontal position is left to the layout's
        // defaults.
        scope.top.linkTo(icon.bottom, margin = 15.dp)
    }
}
