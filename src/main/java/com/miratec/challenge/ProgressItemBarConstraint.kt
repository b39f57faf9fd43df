/*
 * Places an element directly below the given reference and flush with the parent's start edge,
 * which stacks the card body under its header.
 */
package com.miratec.challenge

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ProgressItemBarConstraint(
    private val bgTopRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(bgTopRef.bottom)
        p1.start.linkTo(p1.parent.start)
    }
}
