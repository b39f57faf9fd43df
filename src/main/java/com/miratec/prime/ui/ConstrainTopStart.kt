/*
 * Holds one shared, stateless constraint block that puts an element in the parent's top-start
 * corner, inset 18dp from the top and 19dp from the start.
 */
package com.miratec.prime.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstrainTopStart: (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 18.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 19.dp)
    }
}
