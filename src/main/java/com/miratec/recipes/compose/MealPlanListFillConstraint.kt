/*
 * Constraint block that links all four edges of an element to the matching parent edges, which
 * centres it on both axes.
 */
package com.miratec.recipes.compose

import androidx.constraintlayout.compose.ConstrainScope

internal object MealPlanListFillConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
