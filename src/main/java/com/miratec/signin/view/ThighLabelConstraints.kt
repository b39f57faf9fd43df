/*
 * Places a child 37dp below the referenced thigh element and 10dp inside the parent's end edge.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ThighLabelConstraints(
    private val thighTv: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            // thighTv must be a reference from the same ConstraintLayout.
            top.linkTo(thighTv.bottom, margin = 37.dp)
            end.linkTo(parent.end, margin = 10.dp)
        }
    }
}
