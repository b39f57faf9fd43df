package com.miratec.common.dialog.appdialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraint block for a view positioned 25dp below the title, centred horizontally.
 *
 * @property titleRef constrained layout reference for the title
 */
internal class TitleBelowConstraint(
    private val titleRef : ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        with(ref) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The gap is measured from the title's bottom rather than the parent, so this view
            // follows the title's height; the title must share this layout.
            top.linkTo(titleRef.bottom, 25.dp)
        }
    }
}
