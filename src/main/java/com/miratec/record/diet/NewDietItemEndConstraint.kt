/*
 * Places an element 4 dp below the referenced title and 10 dp above the parent bottom. Its start
 * and end are linked to the title's edges, and fillToConstraints stretches its width to exactly
 * the title's span.
 */
package com.miratec.record.diet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class NewDietItemEndConstraint(private val titleTopRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) = with(constraint) {
        start.linkTo(titleTopRef.start)
        end.linkTo(titleTopRef.end)
        top.linkTo(titleTopRef.bottom, margin = 4.dp)
        bottom.linkTo(parent.bottom, margin = 10.dp)
        width = Dimension.fillToConstraints
    }
}
