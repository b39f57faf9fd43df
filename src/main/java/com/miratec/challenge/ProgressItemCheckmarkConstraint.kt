/*
 * A constrainAs block for one element of a progress tile.
 */
package com.miratec.challenge

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins the checkmark of a finished day to the tile's top-end corner.
 */
object ProgressItemCheckmarkConstraint : (ConstrainScope) -> Unit {
    /**
     * There are no margins, so the mark sits flush in the corner.
     */
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
        p1.end.linkTo(p1.parent.end)
    }
}
