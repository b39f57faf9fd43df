/*
 * Pins a composable to the parent's end, top and bottom edges, at half the parent's width.
 */
package com.miratec.prime.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object EndTopBottomHalfWidth : ((ConstrainScope) -> Unit) {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // A percent dimension resolves against the parent, so 0.5 gives half its width.
            width = Dimension.percent(0.5f)
        }
    }
}
