/*
 * Constraint block with the same horizontal span as ProblemHeightUnitSecondLayout, from
 * wheelFirst's start to unitSecond's end, but with the 55dp margin on the bottom instead.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ProblemHeightUnitSecondOffsetLayout(
    private val cm: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val wheelFirst: ConstrainedLayoutReference,
    private val unitSecond: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(cm.bottom)
            // The margin toward conti centres the element in the space from cm's bottom to 55dp
            // above conti, so it sits higher than the version with the margin on top.
            bottom.linkTo(conti.top, 55.dp)
            start.linkTo(wheelFirst.start)
            end.linkTo(unitSecond.end)
            width = Dimension.fillToConstraints
        }
    }
}
