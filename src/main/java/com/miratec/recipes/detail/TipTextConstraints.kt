/*
 * Constraint function that links a child's top to its parent's top, leaving horizontal placement
 * unset.
 */
package com.miratec.recipes.detail

import androidx.constraintlayout.compose.ConstrainScope

object TipTextConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrains: ConstrainScope) {
        constrains.top.linkTo(constrains.parent.top)
    }
}
