/*
 * Places an element 10 dp below the quan reference; only its top edge is constrained, and its
 * horizontal placement is left unset.
 */
package com.miratec.recipes.create

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class FastingMealPlanFoodItemQuantityConstraints(
    private val quan: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(quantity: ConstrainScope) {
        quantity.top.linkTo(quan.bottom, margin = 10.dp)
    }
}
