/*
 * Constrains an element to the parent's top with 32 dp margins to both sides, and its width fills
 * the space between those margins.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object ProblemCurrentWeightConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start, margin = 32.dp)
        constrainScope.end.linkTo(constrainScope.parent.end, margin = 32.dp)
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.width = Dimension.fillToConstraints
    }
}
