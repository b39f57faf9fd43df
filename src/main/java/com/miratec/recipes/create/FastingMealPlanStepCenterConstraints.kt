/*
 * Centres an element vertically within its parent and holds its end 20 dp from the parent's end;
 * no start link is set.
 */
package com.miratec.recipes.create

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object FastingMealPlanStepCenterConstraints : (ConstrainScope) -> Unit {

    override fun invoke(center: ConstrainScope) {
        center.top.linkTo(center.parent.top)
        center.bottom.linkTo(center.parent.bottom)
        center.end.linkTo(center.parent.end, margin = 20.dp)
    }
}
