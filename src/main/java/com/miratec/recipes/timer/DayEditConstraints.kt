/*
 * Constraint block that places a view 20dp below the dayEdit reference and centres it horizontally
 * between the parent's start and end.
 */
package com.miratec.recipes.timer

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DayEditConstraints(private val dayEdit: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(dayEdit.bottom, margin = 20.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
