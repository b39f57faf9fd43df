/*
 * Constraint block that centres a view vertically on the dayTitle reference, top to top and bottom
 * to bottom, and pins it 20dp from the parent's end.
 */
package com.miratec.recipes.timer

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DayTitleConstraints(private val dayTitle: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(dayTitle.top)
            bottom.linkTo(dayTitle.bottom)
            end.linkTo(parent.end, margin = 20.dp)
        }
    }
}
