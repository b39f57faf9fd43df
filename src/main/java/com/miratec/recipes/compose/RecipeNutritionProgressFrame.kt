/*
 * Constraint block that pins an element to the parent's top and centers it horizontally.
 */
package com.miratec.recipes.compose

import androidx.constraintlayout.compose.ConstrainScope

private object RecipeNutritionProgressFrame: (ConstrainScope) -> Unit {
    override fun invoke(frame: ConstrainScope) = with(frame) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
