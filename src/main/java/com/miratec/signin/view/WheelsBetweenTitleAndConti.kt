/*
 * Constraint block that places a view in the horizontal gap between wheelFirst's end and
 * wheelSecond's start, vertically between title's bottom and conti's top.
 */
package com.miratec.signin.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class WheelsBetweenTitleAndConti(
    private val title: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val wheelFirst: ConstrainedLayoutReference,
    private val wheelSecond: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(title.bottom)
        constraints.bottom.linkTo(conti.top)
        // With start and end both linked and no width rule, the view keeps its own width and is
        // centred in the gap.
        constraints.start.linkTo(wheelFirst.end)
        constraints.end.linkTo(wheelSecond.start)
    }
}
