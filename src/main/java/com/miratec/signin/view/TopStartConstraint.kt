/*
 * Anchors a composable 57 dp below the parent's top and 10 dp in from its start, leaving its
 * bottom and end unconstrained.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object TopStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 57.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 10.dp)
    }
}
