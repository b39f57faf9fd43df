/*
 * Constraint block that stacks an element 6 dp under desc while centring it horizontally between
 * the edges of progress.
 */
package com.miratec.journal.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CaloriesCardDescConstraints(private val desc: ConstrainedLayoutReference, private val progress: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(desc.bottom, margin = 6.dp)
            // The horizontal bounds come from a different reference than the vertical anchor.
            start.linkTo(progress.start)
            end.linkTo(progress.end)
        }
    }
}
