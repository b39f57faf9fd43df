/*
 * Constraint lambda that pins a composable's start and top edges to its parent's top-start corner.
 */
package com.miratec.signin

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
