/*
 * Centres the item vertically by linking its top and bottom to the parent, and places its end edge
 * 20 dp from the parent's end edge.
 */
package com.miratec.record.fasting

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object TrailingInsetConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.end.linkTo(constrainScope.parent.end, margin = 20.dp)
    }
}
