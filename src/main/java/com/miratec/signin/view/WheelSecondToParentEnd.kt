/*
 * Constraint block that places a view in the vertical band between title and conti, horizontally
 * between wheelSecond's end and the parent's end.
 */
package com.miratec.signin.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class WheelSecondToParentEnd(
    private val title: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val wheelSecond: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(title.bottom)
        constraints.bottom.linkTo(conti.top)
        // Both horizontal edges are linked with no margins, so the view is centred in the space to
        // the right of wheelSecond.
        constraints.start.linkTo(wheelSecond.end)
        constraints.end.linkTo(constraints.parent.end)
    }
}
