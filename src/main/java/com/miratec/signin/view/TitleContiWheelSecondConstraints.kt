/*
 * Places one element below title and above conti, horizontally from wheelSecond's end to the
 * parent's end, centered within that trailing space.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TitleContiWheelSecondConstraints(
    private val title: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val wheelSecond: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.apply {
            top.linkTo(title.bottom, margin = 70.dp)
            bottom.linkTo(conti.top)
            // Anchoring start to wheelSecond's end keeps this element after wheelSecond on the
            // row.
            start.linkTo(wheelSecond.end)
            end.linkTo(parent.end)
        }
    }
}
