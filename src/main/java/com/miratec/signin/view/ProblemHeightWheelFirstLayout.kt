/*
 * Constraint block that centres an element in the space right of wheelFirst, from wheelFirst's end
 * to the parent's end, and vertically between cm's bottom and conti's top.
 */
package com.miratec.signin.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ProblemHeightWheelFirstLayout(
    private val cm: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val wheelFirst: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(cm.bottom)
            bottom.linkTo(conti.top)
            start.linkTo(wheelFirst.end)
            end.linkTo(parent.end)
        }
    }
}
