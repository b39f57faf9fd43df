/*
 * Constraint block that places an element directly under the share reference and centres it across
 * the parent's width.
 */
package com.miratec.timer.pages

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowShare(
    private val share: ConstrainedLayoutReference
) : Function1<ConstrainScope, kotlin.Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(share.bottom)
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(p1.parent.end)
    }
}
