/*
 * Fits an element into the gap between two unit references: horizontally from unitFirst's end to
 * unitSecond's start, vertically from 70 dp below title down to conti's top.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit

internal class UnitPairConstraints(
    private val title: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val unitFirst: ConstrainedLayoutReference,
    private val unitSecond: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(title.bottom, margin = 70.dp)
        constrainScope.bottom.linkTo(conti.top)
        // No width is set, so the element keeps its content size and is centred in that gap.
        constrainScope.start.linkTo(unitFirst.end)
        constrainScope.end.linkTo(unitSecond.start)
    }

}
