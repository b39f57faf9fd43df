/*
 * Links all four edges of a composable to the matching parent edges; with default bias, a smaller
 * child ends up centred in the parent.
 */
package com.miratec.signin.view

import androidx.constraintlayout.compose.ConstrainScope

object ParentEdgesConstraint1 : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
