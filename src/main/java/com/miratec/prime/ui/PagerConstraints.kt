/*
 * Constraint block that places an element 6 dp below the referenced pager. Linking both its start
 * and end to the parent centers it horizontally.
 */
package com.miratec.prime.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PagerConstraints(private val pagerRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(pagerRef.bottom, 6.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
