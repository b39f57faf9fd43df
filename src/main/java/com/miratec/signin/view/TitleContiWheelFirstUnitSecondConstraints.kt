/*
 * Spans one element from wheelFirst's start to unitSecond's end, below title and 55dp above conti;
 * fillToConstraints stretches its width across that whole span instead of wrapping its content.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class TitleContiWheelFirstUnitSecondConstraints(
    private val title: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val wheelFirst: ConstrainedLayoutReference,
    private val unitSecond: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.apply {
            top.linkTo(title.bottom, margin = 70.dp)
            // The bottom keeps a 55dp margin, which shrinks the vertical span from below and so
            // moves the centered element upward.
            bottom.linkTo(conti.top, margin = 55.dp)
            start.linkTo(wheelFirst.start)
            end.linkTo(unitSecond.end)
            width = Dimension.fillToConstraints
        }
    }
}
