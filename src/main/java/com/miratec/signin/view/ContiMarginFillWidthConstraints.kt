/*
 * Constraint block for a view that spans horizontally from wheelFirst's start to unitSecond's end
 * and sits vertically between title's bottom and conti's top.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ContiMarginFillWidthConstraints(
    private val title: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val wheelFirst: ConstrainedLayoutReference,
    private val unitSecond: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(title.bottom)
        // The 55dp margin applies only to the bottom link, so the view is centred in the space
        // from title's bottom down to 55dp above conti's top.
        constraints.bottom.linkTo(conti.top, margin = 55.dp)
        constraints.start.linkTo(wheelFirst.start)
        constraints.end.linkTo(unitSecond.end)
        // fillToConstraints stretches the width to the start-to-end span rather than using the
        // content's own width.
        constraints.width = Dimension.fillToConstraints
    }
}
