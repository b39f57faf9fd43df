/*
 * Places a view 37 dp below the shoulderTv reference and 10 dp from the parent's end edge, for use
 * as a ConstraintLayout constrain block.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ShoulderTvConstraints(private val shoulderTv: ConstrainedLayoutReference) : (ConstrainScope) -> Unit  {
    override fun invoke(constraint: ConstrainScope) {
        constraint.top.linkTo(shoulderTv.bottom, margin = 37.dp)
        constraint.end.linkTo(constraint.parent.end, margin = 10.dp)
    }
}
