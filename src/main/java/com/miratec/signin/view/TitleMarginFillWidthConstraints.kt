/*
 * Constraint block for a view that spans horizontally from wheelFirst's start to unitSecond's end
 * and sits vertically between title's bottom and conti's top.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class TitleMarginFillWidthConstraints(
    private val title: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val wheelFirst: ConstrainedLayoutReference,
    private val unitSecond: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        // The 55dp margin applies only to the top link, so the view is centred in the space from
        // 55dp below title down to conti's top.
        constraints.top.linkTo(title.bottom, margin = 55.dp)
        constraints.bottom.linkTo(conti.top)
        constraints.start.linkTo(wheelFirst.start)
        constraints.end.linkTo(unitSecond.end)
        // fillToConstraints stretches the width to the full start-to-end span.
        constraints.width = Dimension.fillToConstraints
    }
}
