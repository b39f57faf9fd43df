/*
 * Reusable constraint block that pins a composable's top edge to its parent's top.
 */
package com.miratec.recipes.create

import androidx.constraintlayout.compose.ConstrainScope

object LinkTopToParentTop : (ConstrainScope) -> Unit {

     override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
    }
}
