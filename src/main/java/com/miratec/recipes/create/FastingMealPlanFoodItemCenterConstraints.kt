/*
 * Centres an element vertically in its parent and pins its end 20 dp in from the parent's end,
 * leaving its start unconstrained.
 */
package com.miratec.recipes.create

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object FastingMealPlanFoodItemCenterConstraints : (ConstrainScope) -> Unit {

    override fun invoke(center: ConstrainScope) {
        center.top.linkTo(center.parent.top)
        center.bottom.linkTo(center.parent.bottom)
        center.end.linkTo(center.parent.end, margin = 20.dp)
    }
}
