/*
 * Keeps an element vertically centered in its parent and places its end edge 20 dp in from the
 * parent's end.
 */
package com.miratec.record.weight

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ForegroundEndInset : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.end.linkTo(constrainScope.parent.end, 20.dp)
    }
}
