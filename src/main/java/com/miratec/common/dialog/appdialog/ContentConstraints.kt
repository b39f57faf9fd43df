/*
 * Constraint block that centers an element horizontally in its parent and places its top 26dp
 * below the bottom of contentRef.
 */
package com.miratec.common.dialog.appdialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ContentConstraints(
    private val contentRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(contentRef.bottom, margin = 26.dp)
            // Because top and bottom are both linked, the element sits between contentRef and 20dp
            // above the parent's bottom.
            bottom.linkTo(parent.bottom, margin = 20.dp)
        }
    }
}
