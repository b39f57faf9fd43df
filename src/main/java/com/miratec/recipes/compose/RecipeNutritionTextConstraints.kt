/*
 * Constraint block that places an element between the end of progText and the parent's end,
 * spanning prog vertically with a 5dp top offset.
 */
package com.miratec.recipes.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class RecipeNutritionTextConstraints(
    private val prog: ConstrainedLayoutReference,
    private val progText: ConstrainedLayoutReference,
): (ConstrainScope) -> Unit {
    override fun invoke(progText: ConstrainScope) = with(progText) {
        top.linkTo(prog.top, margin = 5.dp)
        bottom.linkTo(prog.bottom)
        // The qualified this is needed because the lambda parameter progText shadows the progText
        // field.
        start.linkTo(this@RecipeNutritionTextConstraints.progText.end)
        end.linkTo(parent.end)
    }
}
