package com.miratec.common.dialog.appdialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraint block for a view positioned 15dp below the "Yes" button and 15dp above
 * the parent's bottom, centred horizontally.
 *
 * @property yesRef constrained layout reference for the "Yes" button
 */
internal class YesBelowConstraint(
    private val yesRef : ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        with(ref) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(yesRef.bottom, 15.dp)
            // The top links to the Yes button and the bottom to the parent, which closes the
            // vertical chain. This view therefore anchors the layout's bottom edge, 15dp above the
            // parent's bottom.
            bottom.linkTo(parent.bottom, 15.dp)
        }
    }
}
