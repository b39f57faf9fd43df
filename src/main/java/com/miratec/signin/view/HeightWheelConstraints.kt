/*
 * Fits the element into the gap after wheelFirst's end and before wheelSecond's start, vertically
 * between cm's bottom and conti's top.
 */
package com.miratec.signin.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HeightWheelConstraints(
    private val cm: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val wheelFirst: ConstrainedLayoutReference,
    private val wheelSecond: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(this.cm.bottom)
        constrainScope.bottom.linkTo(this.conti.top)
        constrainScope.start.linkTo(this.wheelFirst.end)
        // Both axes have two links, so ConstraintLayout centers the element within that gap in
        // each direction.
        constrainScope.end.linkTo(this.wheelSecond.start)
    }
}
