/*
 * A stateless singleton constraint block for constrainAs. Because the bottom is left unlinked, the
 * element keeps its own height and sits between the parent's start and end edges.
 */
package com.miratec.prime.ui

import androidx.constraintlayout.compose.ConstrainScope

// Pins top, start and end to the parent
object PrimeNormalActivityConstrainLinks: (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
