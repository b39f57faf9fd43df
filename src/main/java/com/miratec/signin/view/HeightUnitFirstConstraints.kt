/*
 * Holds the element vertically between cm's bottom and conti's top, and horizontally between the
 * parent's start and unitFirst's start.
 */
package com.miratec.signin.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HeightUnitFirstConstraints(
    private val cm: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val unitFirst: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(this.cm.bottom)
        constrainScope.bottom.linkTo(this.conti.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        // With both sides of each axis linked, ConstraintLayout centers the element in the space
        // before unitFirst.
        constrainScope.end.linkTo(this.unitFirst.start)
    }
}
