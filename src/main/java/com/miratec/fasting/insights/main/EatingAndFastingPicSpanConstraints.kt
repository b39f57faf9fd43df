/*
 * Stretches an element from 10dp after the referenced picture's end to 20dp before the parent's
 * end, level with the picture.
 */
package com.miratec.fasting.insights.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class EatingAndFastingPicSpanConstraints(
    private val pic: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(pic.end, 10.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 20.dp)
        // top 和 picTop 对齐
        constrainAs.top.linkTo(pic.top)
        // Linking both edges centres a shorter element vertically on the picture.
        constrainAs.bottom.linkTo(pic.bottom)
        // E.g. parent 360dp and picture ending at 100dp: width = 360 - 20 - 110 = 230dp.
        constrainAs.width = Dimension.fillToConstraints
    }
}
