/*
 * Pins a composable's bottom edge to the bottom edge of its parent ConstraintLayout.
 */
package com.miratec.prime.ui

import androidx.constraintlayout.compose.ConstrainScope

object BottomToParentBottom : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            bottom.linkTo(parent.bottom)
        }
    }
}
