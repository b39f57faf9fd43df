/*
 * Constraint block that centers an element horizontally in its parent and stacks it 25dp below the
 * element referenced by iconRef, leaving its bottom unconstrained.
 */
package com.miratec.common.dialog.appdialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class IconConstraints(
    private val iconRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(iconRef.bottom, margin = 25.dp)
        }
    }
}
