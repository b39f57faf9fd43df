/*
 * Fits the element into the gap after unitFirst's end and before unitSecond's start, vertically
 * between cm's bottom and conti's top.
 */
package com.miratec.signin.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HeightUnitPairConstraints(
    private val cm: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val unitFirst: ConstrainedLayoutReference,
    private val unitSecond: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(this.cm.bottom)
        constrainScope.bottom.linkTo(this.conti.top)
        constrainScope.start.linkTo(this.unitFirst.end)
        // Both axes have two links, so ConstraintLayout centers the element within that gap in
        // each direction.
        constrainScope.end.linkTo(this.unitSecond.start)
    }
}
