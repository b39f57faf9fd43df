/*
 * Singleton constraint function that pins a child to its parent's top-end corner, 17 dp in from
 * both edges.
 */
package com.miratec.recipes.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object CloseIconConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrains: ConstrainScope) {
        constrains.top.linkTo(constrains.parent.top, margin = 17.dp)
        constrains.end.linkTo(constrains.parent.end, margin = 17.dp)
    }
}
