/*
 * Constraint block that puts an element 36 dp below the top of progress, horizontally centred
 * within the span of progress.
 */
package com.miratec.journal.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CaloriesCardProgressConstraints(private val progress: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // The offset is measured from the top edge of progress, not its bottom.
            top.linkTo(progress.top, margin = 36.dp)
            start.linkTo(progress.start)
            end.linkTo(progress.end)
        }
    }
}
