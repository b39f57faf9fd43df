/*
 * Constraint block that places an element 10dp below prog and centers it horizontally between the
 * parent's edges.
 */
package com.miratec.recipes.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class RecipeNutritionBottomConstraints(
    private val prog: ConstrainedLayoutReference,
): (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) = with(constraints) {
        top.linkTo(prog.bottom, margin = 10.dp)
        // Linking both start and end to the parent centers the element horizontally.
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
