/*
 * Places one element below title, above conti, and between wheelFirst's end and wheelSecond's
 * start; linking both edges on each axis centers it in each span.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TitleContiWheelFirstWheelSecondConstraints(
    private val title: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val wheelFirst: ConstrainedLayoutReference,
    private val wheelSecond: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.apply {
            top.linkTo(title.bottom, margin = 70.dp)
            bottom.linkTo(conti.top)
            // Start follows wheelFirst's end, so the element sits after wheelFirst rather than
            // aligned with it.
            start.linkTo(wheelFirst.end)
            end.linkTo(wheelSecond.start)
        }
    }
}
