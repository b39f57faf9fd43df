/*
 * Centres an element in the gap between wheelFirst's end and wheelSecond's start, and vertically
 * between 70 dp below title and conti's top.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit

internal class WheelPairConstraints(
    private val title: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val wheelFirst: ConstrainedLayoutReference,
    private val wheelSecond: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(title.bottom, margin = 70.dp)
        constrainScope.bottom.linkTo(conti.top)
        // No width is set, so the element keeps its content size within that horizontal gap.
        constrainScope.start.linkTo(wheelFirst.end)
        constrainScope.end.linkTo(wheelSecond.start)
    }

}
