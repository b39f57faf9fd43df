/*
 * Applies the same constraints as ChallengeItemEndConstraints: the child is centered vertically in
 * the parent and its end edge sits 15 dp in from the parent's end.
 */
package com.miratec.challenge

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ChallengeItemEndConstraintsSecond: (ConstrainScope) -> Unit  {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end, margin = 15.dp)
        }
    }
}
