/*
 * Keeps an element vertically centered in its parent and places its start edge 20 dp in from the
 * parent's start.
 */
package com.miratec.record.weight

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ForegroundStartInset : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start, 20.dp)
    }
}
