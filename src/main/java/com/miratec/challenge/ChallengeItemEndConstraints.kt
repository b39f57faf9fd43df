/*
 * Centers a ConstraintLayout child vertically in its parent and pins its end edge 15 dp in from
 * the parent's end.
 */
package com.miratec.challenge

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ChallengeItemEndConstraints: (ConstrainScope) -> Unit  {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            // Linking both top and bottom to the parent centers a child that is shorter than the
            // parent.
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end, margin = 15.dp)
        }
    }
}
