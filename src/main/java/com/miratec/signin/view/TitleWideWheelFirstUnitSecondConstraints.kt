/*
 * Stretches one element from wheelFirst's start to unitSecond's end with fillToConstraints,
 * vertically between title and conti; same horizontal span as the TitleContiWheelFirstUnitSecond
 * block, but with a 125dp top margin and no bottom margin.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class TitleWideWheelFirstUnitSecondConstraints(
    private val title: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val wheelFirst: ConstrainedLayoutReference,
    private val unitSecond: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.apply {
            top.linkTo(title.bottom, margin = 125.dp)
            bottom.linkTo(conti.top)
            start.linkTo(wheelFirst.start)
            end.linkTo(unitSecond.end)
            width = Dimension.fillToConstraints
        }
    }
}
