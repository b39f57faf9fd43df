/*
 * Constrain block that pins a view 57 dp below the parent's top and 10 dp inside its end edge.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object WholeBodyTvConstraints : (ConstrainScope) -> Unit  {
    override fun invoke(constraint: ConstrainScope) {
        constraint.top.linkTo(constraint.parent.top, margin = 57.dp)
        constraint.end.linkTo(constraint.parent.end, margin = 10.dp)
    }
}
