package com.miratec.common.dialog.appdialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraint block that pins a view to the top-end corner of its parent with a 17dp margin.
 */
internal object TopEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        with(ref) {
            // Linking both top and end fixes the view in the parent's top-end corner, with the
            // same 17dp inset on each axis.
            top.linkTo(parent.top, 17.dp)
            end.linkTo(parent.end, 17.dp)
        }
    }
}
