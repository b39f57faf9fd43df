/*
 * Constrains one element to sit below title and above conti, and horizontally between the end of
 * unitFirst and the start of unitSecond, so it is centered in the gap between those two
 * references.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TitleContiUnitFirstUnitSecondConstraints(
    private val title: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val unitFirst: ConstrainedLayoutReference,
    private val unitSecond: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.apply {
            top.linkTo(title.bottom, margin = 70.dp)
            bottom.linkTo(conti.top)
            // Start is tied to unitFirst's end, not its start, so the element follows unitFirst
            // instead of lining up with it.
            start.linkTo(unitFirst.end)
            end.linkTo(unitSecond.start)
        }
    }
}
