/*
 * Links a composable's start and end to the parent's, which centers it horizontally at default
 * bias.
 */
package com.miratec.prime.ui

import androidx.constraintlayout.compose.ConstrainScope

object StartEnd : ((ConstrainScope) -> Unit) {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
