/*
 * Places an element 10 dp below the star reference, and linking both start and end to the parent
 * centres it horizontally.
 */
package com.miratec.timer.pages

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowStar(
    private val star: ConstrainedLayoutReference
) : Function1<ConstrainScope, kotlin.Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(star.bottom, margin = 10.dp)
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(p1.parent.end)
    }
}
