/*
 * Places the element vertically between title and conti, and horizontally from wheelSecond's end
 * to the parent's end.
 */
package com.miratec.signin.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class WheelSecondConstraints(
    private val title: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val wheelSecond: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(title.bottom)
        scope.bottom.linkTo(conti.top)
        // Anchoring start to wheelSecond's end keeps this element beside that reference instead of
        // overlapping it.
        scope.start.linkTo(wheelSecond.end)
        scope.end.linkTo(scope.parent.end)
    }
}
