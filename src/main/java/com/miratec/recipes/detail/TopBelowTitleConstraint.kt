/*
 * Constraint lambda that links an element's top to the bottom of the title reference and leaves
 * its horizontal position unconstrained.
 */
package com.miratec.recipes.detail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopBelowTitleConstraint(private val title: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(title.bottom)
    }
}
