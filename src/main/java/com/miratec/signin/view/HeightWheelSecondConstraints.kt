/*
 * Holds the element in the space after wheelSecond's end up to the parent's end, vertically
 * between cm's bottom and conti's top.
 */
package com.miratec.signin.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HeightWheelSecondConstraints(
    private val cm: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val wheelSecond: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(this.cm.bottom)
        constrainScope.bottom.linkTo(this.conti.top)
        constrainScope.start.linkTo(this.wheelSecond.end)
        // Linking both horizontal sides lets ConstraintLayout center it in that trailing space.
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
