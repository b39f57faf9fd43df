/*
 * Places an element directly under title, 20 dp from the parent's start and 10 dp above its
 * bottom, with its end 10 dp before the icon's start.
 */
package com.miratec.recipes.create

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FastingMealPlanFoodItemTitleConstraints(
    private val title: ConstrainedLayoutReference,
    private val icon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(bottom: ConstrainScope) {
        bottom.start.linkTo(bottom.parent.start, margin = 20.dp)
        bottom.top.linkTo(title.bottom)
        bottom.bottom.linkTo(bottom.parent.bottom, margin = 10.dp)
        bottom.end.linkTo(icon.start, margin = 10.dp)
        // fillToConstraints keeps the width inside that gap, so the element cannot extend under
        // the icon.
        bottom.width = Dimension.fillToConstraints
    }
}
