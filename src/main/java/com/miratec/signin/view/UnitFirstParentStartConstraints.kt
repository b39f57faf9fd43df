/*
 * Constraint block that places a view in the vertical band between title and conti, horizontally
 * between the parent's start and unitFirst's start.
 */
package com.miratec.signin.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class UnitFirstParentStartConstraints(
    private val title: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val unitFirst: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Both edges on each axis are linked with no margins, so ConstraintLayout centres the view at
     * its own size inside each pair of anchors.
     */
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(title.bottom)
        constraints.bottom.linkTo(conti.top)
        constraints.start.linkTo(constraints.parent.start)
        constraints.end.linkTo(unitFirst.start)
    }
}
