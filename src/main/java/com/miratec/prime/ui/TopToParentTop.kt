/*
 * Pins a composable's top edge to the top of its parent layout.
 */
package com.miratec.prime.ui

import androidx.constraintlayout.compose.ConstrainScope

object TopToParentTop : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            top.linkTo(parent.top)
        }
    }
}
