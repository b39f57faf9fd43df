/*
 * Pins a composable's top edge to the parent's top, pushed down by an 11 dp margin.
 */
package com.miratec.prime.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object TopToParentTopWithMargin : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            top.linkTo(parent.top, margin = 11.dp)
        }
    }
}
