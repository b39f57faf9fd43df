/*
 * Places an element 4 dp below the referenced title and 10 dp above the parent bottom. It
 * stretches from the title's start to 65 dp short of the parent end, which leaves the right side
 * free.
 */
package com.miratec.record.diet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class NewDietItemMiddleConstraint(private val titleTopRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) = with(constraint) {
        start.linkTo(titleTopRef.start)
        end.linkTo(parent.end, margin = 65.dp)
        top.linkTo(titleTopRef.bottom, margin = 4.dp)
        bottom.linkTo(parent.bottom, margin = 10.dp)
        width = Dimension.fillToConstraints
    }
}
