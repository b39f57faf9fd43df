/*
 * Sets an element 12dp under the referenced picture, with its start and end tied to the picture's
 * start and end.
 */
package com.miratec.fasting.insights.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class HorizonPicSpanConstraints(
    private val pic: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(pic.start)
        constrainAs.end.linkTo(pic.end)
        constrainAs.top.linkTo(pic.bottom, 12.dp)
        // fillToConstraints sizes the width to the two anchors, e.g. a 200dp picture yields a
        // 200dp element.
        constrainAs.width = Dimension.fillToConstraints
    }
}
