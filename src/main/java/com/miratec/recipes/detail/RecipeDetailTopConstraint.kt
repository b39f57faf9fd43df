/*
 * Constraint lambda that pins an element's top to the parent's top and leaves every other edge
 * unconstrained.
 */
package com.miratec.recipes.detail

import androidx.constraintlayout.compose.ConstrainScope

object RecipeDetailTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
    }
}
