/*
 * Supplies ConstrainScope rules that keep one element below title, above conti, and between the
 * parent's start edge and unitFirst's start edge.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TitleContiUnitFirstParentConstraints(
    private val title: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val unitFirst: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.apply {
            top.linkTo(title.bottom, margin = 70.dp)
            bottom.linkTo(conti.top)
            // Start and end are both linked, so the element is centered horizontally in that span.
            start.linkTo(parent.start)
            end.linkTo(unitFirst.start)
        }
    }
}
