/*
 * Same horizontal span as UnitSecondTitleGapConstraints, but the 55 dp margin sits above conti
 * instead of below title.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class UnitSecondTopGapConstraints(
    private val title: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val wheelFirst: ConstrainedLayoutReference,
    private val unitSecond: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(title.bottom)
        // With both vertical edges linked, the element centers in the space left after this
        // margin, so it sits higher than with the title gap.
        scope.bottom.linkTo(conti.top, margin = 55.dp)
        scope.start.linkTo(wheelFirst.start)
        scope.end.linkTo(unitSecond.end)
        // Width fills the wheelFirst-to-unitSecond span rather than wrapping its content.
        scope.width = Dimension.fillToConstraints
    }
}
