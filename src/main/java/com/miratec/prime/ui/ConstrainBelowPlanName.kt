/*
 * Places an element 7dp below the planName reference and lines its start edge up with planName's
 * start, so both share one start margin.
 */
package com.miratec.prime.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowPlanName(private val planName: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(planName.bottom, margin = 7.dp)
        constrainAs.start.linkTo(planName.start)
    }
}
