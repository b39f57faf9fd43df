/*
 * Places an element 12dp below the top edge of the line reference, not below its bottom, and 35dp
 * in from the parent's start edge.
 */
package com.miratec.prime.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowLine(private val line: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(line.top, margin = 12.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 35.dp)
    }
}
