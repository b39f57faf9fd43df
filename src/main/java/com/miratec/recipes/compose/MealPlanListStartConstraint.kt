/*
 * Constraint block that mirrors MealPlanListEndConstraint: it centres the element vertically and
 * pins its start edge 20 dp inside the parent's start.
 */
package com.miratec.recipes.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object MealPlanListStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start, margin = 20.dp)
    }
}
