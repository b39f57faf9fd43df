/*
 * Places one element in a ConstrainScope block: vertically between title and conti, horizontally
 * between the parent's start and unitFirst.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TitleContiUnitFirstConstraints(
    private val title: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val unitFirst: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.apply {
            // With both top and bottom linked, the element is centered in the space left below
            // title's 70dp gap.
            top.linkTo(title.bottom, margin = 70.dp)
            bottom.linkTo(conti.top)
            start.linkTo(parent.start)
            end.linkTo(unitFirst.start)
        }
    }
}
