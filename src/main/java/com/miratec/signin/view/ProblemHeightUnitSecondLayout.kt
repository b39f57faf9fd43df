/*
 * Constraint block that stretches an element from wheelFirst's start to unitSecond's end and
 * places it vertically between cm's bottom and conti's top.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ProblemHeightUnitSecondLayout(
    private val cm: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val wheelFirst: ConstrainedLayoutReference,
    private val unitSecond: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // With the 55dp margin on top only, the element is centred in the space from 55dp
            // below cm to conti, so it sits lower than the Offset variant, which moves the margin
            // to the bottom.
            top.linkTo(cm.bottom, 55.dp)
            bottom.linkTo(conti.top)
            start.linkTo(wheelFirst.start)
            end.linkTo(unitSecond.end)
            width = Dimension.fillToConstraints
        }
    }
}
