/*
 * Aligns an element's top with the planPrice reference's top and puts its end 35dp inside the line
 * reference's end, so it sits on planPrice's row at the end side.
 */
package com.miratec.prime.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainPlanPrice(private val planPrice: ConstrainedLayoutReference, private val line: ConstrainedLayoutReference): (ConstrainScope) ->Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(planPrice.top)
        constrainAs.end.linkTo(line.end, margin = 35.dp)
    }
}
