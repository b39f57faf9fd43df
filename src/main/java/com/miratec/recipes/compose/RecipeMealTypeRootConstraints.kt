/*
 * Anchors an element to the parent's top-start corner, and with no end or bottom links its size
 * comes from its own content.
 */
package com.miratec.recipes.compose

import androidx.constraintlayout.compose.ConstrainScope

internal object RecipeMealTypeRootConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(constraints.parent.top)
        constraints.start.linkTo(constraints.parent.start)
    }
}
