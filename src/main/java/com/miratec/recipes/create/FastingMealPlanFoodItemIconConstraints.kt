/*
 * Places an element 10 dp below the parent's top and 20 dp in from its start, with its end 10 dp
 * before the icon's start.
 */
package com.miratec.recipes.create

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FastingMealPlanFoodItemIconConstraints(
    private val icon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(top: ConstrainScope) {
        top.top.linkTo(top.parent.top, margin = 10.dp)
        top.start.linkTo(top.parent.start, margin = 20.dp)
        top.end.linkTo(icon.start, margin = 10.dp)
        // fillToConstraints sizes the width to the gap between the start and end links.
        top.width = Dimension.fillToConstraints
    }
}
