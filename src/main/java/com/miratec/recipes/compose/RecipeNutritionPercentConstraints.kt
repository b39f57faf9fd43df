/*
 * Constraint block that centers an element vertically on prog and lets it span from the parent's
 * start up to the start of percent.
 */
package com.miratec.recipes.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class RecipeNutritionPercentConstraints(
    private val prog: ConstrainedLayoutReference,
    private val percent: ConstrainedLayoutReference,
): (ConstrainScope) -> Unit {
    override fun invoke(progText: ConstrainScope) = with(progText) {
        top.linkTo(prog.top)
        bottom.linkTo(prog.bottom)
        start.linkTo(parent.start)
        end.linkTo(percent.start)
    }
}
