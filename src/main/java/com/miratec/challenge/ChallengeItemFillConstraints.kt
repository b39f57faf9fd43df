/*
 * Stretches a ConstraintLayout child over its whole parent by linking all four edges to the parent
 * and sizing both dimensions from those links.
 */
package com.miratec.challenge

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ChallengeItemFillConstraints: (ConstrainScope) -> Unit  {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // fillToConstraints makes the size follow the linked edges. Without these two lines
            // the child would keep its own size and be centered.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
