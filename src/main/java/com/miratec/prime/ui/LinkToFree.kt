/*
 * Constrains a composable's four edges to those of the reference given at construction.
 */
package com.miratec.prime.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LinkToFree(private val free: ConstrainedLayoutReference) : ((ConstrainScope) -> Unit) {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            // Linking opposite edges in pairs centers the composable within the referenced element
            // on each axis.
            top.linkTo(free.top)
            bottom.linkTo(free.bottom)
            start.linkTo(free.start)
            end.linkTo(free.end)
        }
    }
}
