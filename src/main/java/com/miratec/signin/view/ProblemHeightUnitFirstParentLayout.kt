/*
 * Constraint block that centres an element in the area left of unitFirst, horizontally from the
 * parent's start to unitFirst's start and vertically between cm's bottom and conti's top.
 */
package com.miratec.signin.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ProblemHeightUnitFirstParentLayout(
    private val cm: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val unitFirst: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * No width is set here, so the element keeps its own size within that area.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(cm.bottom)
            bottom.linkTo(conti.top)
            start.linkTo(parent.start)
            end.linkTo(unitFirst.start)
        }
    }
}
