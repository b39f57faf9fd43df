/*
 * Links the top and bottom edges to the parent, which centres the item vertically, and places its
 * start edge 20 dp from the parent's start edge.
 */
package com.miratec.record.fasting

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object LeadingInsetTopBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start, margin = 20.dp)
    }
}
