package com.miratec.common.dialog.appdialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraint block that pins a view to the top of its parent with a 37dp margin,
 * centred horizontally between the parent's start and end.
 */
internal object TopStartEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        with(ref) {
            top.linkTo(parent.top, 37.dp)
            // With start and end both linked to the parent and no margins, the view is centred
            // horizontally; only its top is offset.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
