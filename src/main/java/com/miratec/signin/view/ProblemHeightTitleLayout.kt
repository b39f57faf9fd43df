/*
 * Constraint block that centres an element horizontally between cm's end and the parent's end,
 * with its top kept 20dp below title's bottom.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ProblemHeightTitleLayout(
    private val cm: ConstrainedLayoutReference,
    private val title: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(cm.end)
            end.linkTo(parent.end)
            top.linkTo(title.bottom, 20.dp)
        }
    }
}
