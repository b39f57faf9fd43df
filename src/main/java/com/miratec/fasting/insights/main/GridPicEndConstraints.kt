/*
 * Insets an element 8dp from the referenced picture's end and top, placing it at that corner.
 */
package com.miratec.fasting.insights.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class GridPicEndConstraints(
    private val pic: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Both margins point inward, so the element overlaps the picture rather than sitting
        // outside it.
        constrainAs.end.linkTo(pic.end, 8.dp)
        constrainAs.top.linkTo(pic.top, 8.dp)
    }
}
