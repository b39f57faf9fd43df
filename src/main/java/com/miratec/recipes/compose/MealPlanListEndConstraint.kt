/*
 * Constraint block that centres an element vertically in its parent and pins its end edge 20 dp
 * inside the parent's end.
 */
package com.miratec.recipes.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object MealPlanListEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(scope.parent.end, margin = 20.dp)
    }
}
