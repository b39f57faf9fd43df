/*
 * Pins top, bottom, start and end to the same parent edges, so a child smaller than its parent
 * sits centred on both axes.
 */
package com.miratec.signin.view

import androidx.constraintlayout.compose.ConstrainScope

object ParentEdgesConstraint2 : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
