/*
 * Constraint block that places an element 10 dp below info and centres it across the parent width.
 */
package com.miratec.journal.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CaloriesCardInfoBelowConstraints(private val info: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Only the top is tied to info, and the horizontal axis ignores it.
            top.linkTo(info.bottom, margin = 10.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
