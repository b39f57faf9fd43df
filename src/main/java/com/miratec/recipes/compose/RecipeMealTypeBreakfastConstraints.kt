/*
 * Constrains an element to sit 15dp below ti, starting 20dp from the parent's start and ending at
 * lu's start, so it lies to the left of lu.
 */
package com.miratec.recipes.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class RecipeMealTypeBreakfastConstraints(
    private val ti: ConstrainedLayoutReference,
    private val lu: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(ti.bottom, 15.dp)
        constraints.start.linkTo(constraints.parent.start, 20.dp)
        constraints.end.linkTo(lu.start)
        // Without fillToConstraints the element would keep its content width and be centred
        // between its anchors instead of filling them.
        constraints.width = Dimension.fillToConstraints
    }
}
