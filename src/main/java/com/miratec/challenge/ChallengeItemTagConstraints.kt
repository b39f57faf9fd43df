/*
 * Places the tag element 15 dp from the parent's start and links it vertically to the referenced
 * background. Its top margin depends on whether the tag is shown.
 */
package com.miratec.challenge

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ChallengeItemTagConstraints(
    private val bgRef: ConstrainedLayoutReference,
    private val showTag: Boolean
) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            // When showTag is false the margin is -25 dp, which moves the top anchor 25 dp above
            // the background's top. When it is true the top links with no margin.
            top.linkTo(bgRef.top, margin = if (showTag) 0.dp else (-25).dp)
            bottom.linkTo(bgRef.bottom)
            start.linkTo(parent.start, margin = 15.dp)
        }
    }
}
