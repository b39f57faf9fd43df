/*
 * Places the detail element 17 dp below the referenced title's bottom edge and 75 dp in from the
 * parent's start edge.
 */
package com.miratec.challenge

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ChallengeItemDetailConstraints(
    private val titleRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            top.linkTo(titleRef.bottom, margin = 17.dp)
            // The 75 dp start inset indents the detail element past the 15 dp inset that the title
            // and tag constraint blocks use.
            start.linkTo(parent.start, margin = 75.dp)
        }
    }
}
