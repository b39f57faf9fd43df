/*
 * Spans an element from wheelFirst's start edge to unitSecond's end edge, in a vertical band
 * running from 70 dp below title down to 55 dp above conti.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.Unit

internal class WheelFirstUnitSecondConstraints(
    private val title: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val wheelFirst: ConstrainedLayoutReference,
    private val unitSecond: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(title.bottom, margin = 70.dp)
        // With 70 dp taken at the top and 55 dp here, the band is 125 dp shorter than the distance
        // between title's bottom and conti's top.
        constrainScope.bottom.linkTo(conti.top, margin = 55.dp)
        constrainScope.start.linkTo(wheelFirst.start)
        constrainScope.end.linkTo(unitSecond.end)
        constrainScope.width = Dimension.fillToConstraints
    }

}
