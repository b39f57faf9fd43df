/*
 * Constraint block that pins an item's bottom edge to the bottom of its parent layout.
 */
package com.miratec.recipes.create

import androidx.constraintlayout.compose.ConstrainScope

object BottomToParentBottomConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
