/*
 * Centres an element on the given reference by linking all four edges to it, so the day title sits
 * in the middle of the gradient header.
 */
package com.miratec.challenge

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ProgressItemTitleConstraint(
    private val bgTopRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(bgTopRef.top)
        p1.bottom.linkTo(bgTopRef.bottom)
        p1.start.linkTo(bgTopRef.start)
        p1.end.linkTo(bgTopRef.end)
    }
}
