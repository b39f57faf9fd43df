/*
 * Places an element level with the top of starving and horizontally between the end of clam and
 * the start of awesome.
 */
package com.miratec.timer.pages

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class FastingFeelImageConstraints(
    private val starving: ConstrainedLayoutReference,
    private val clam: ConstrainedLayoutReference,
    private val awesome: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit{
    override fun invoke(scope: ConstrainScope) {
        scope.apply { top.linkTo(starving.top)
                start.linkTo(clam.end)
                // With both start and end linked, ConstraintLayout centres the element in the gap
                // between clam and awesome by default.
                end.linkTo(awesome.start)
            }
    }
}
