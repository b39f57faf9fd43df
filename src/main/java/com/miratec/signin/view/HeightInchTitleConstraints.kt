/*
 * Places an element 20 dp below the title's bottom, horizontally between the parent's start and
 * the inch reference's start.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HeightInchTitleConstraints(
    private val inch: ConstrainedLayoutReference,
    private val title: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        // Linking both start and end lets ConstraintLayout center the element in that span rather
        // than pin it to one side.
        constrainScope.end.linkTo(this.inch.start)
        constrainScope.top.linkTo(this.title.bottom, margin = 20.dp)
    }
}
