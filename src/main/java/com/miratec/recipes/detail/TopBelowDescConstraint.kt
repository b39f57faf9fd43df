/*
 * Constraint lambda that puts an element directly under the desc reference with no gap and centers
 * it horizontally between the parent's start and end edges.
 */
package com.miratec.recipes.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopBelowDescConstraint(private val desc : ConstrainedLayoutReference) :  (ConstrainScope) -> Unit{
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(desc.bottom)
        scope.start.linkTo(scope.parent.start,0.dp)
        scope.end.linkTo(scope.parent.end,0.dp)
    }
}
