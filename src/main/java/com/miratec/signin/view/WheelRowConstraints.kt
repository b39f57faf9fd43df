/*
 * Stretches an element from wheelFirst's start edge to unitSecond's end edge, with its top held
 * 125 dp below title and its bottom linked to conti's top.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.Unit

internal class WheelRowConstraints(
    private val title: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val wheelFirst: ConstrainedLayoutReference,
    private val unitSecond: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Both vertical edges are linked and no height is set, so the element is centred between
        // title's bottom plus 125 dp and conti's top.
        constrainScope.top.linkTo(title.bottom, margin = 125.dp)
        constrainScope.bottom.linkTo(conti.top)
        constrainScope.start.linkTo(wheelFirst.start)
        constrainScope.end.linkTo(unitSecond.end)
        constrainScope.width = Dimension.fillToConstraints
    }

}
