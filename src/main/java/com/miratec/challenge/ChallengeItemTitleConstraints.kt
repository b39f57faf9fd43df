/*
 * Places the title element 11 dp below the referenced layout's bottom edge and 15 dp in from the
 * parent's start edge.
 */
package com.miratec.challenge

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ChallengeItemTitleConstraints(
    private val titleRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            top.linkTo(titleRef.bottom, margin = 11.dp)
            start.linkTo(parent.start, margin = 15.dp)
        }
    }
}
