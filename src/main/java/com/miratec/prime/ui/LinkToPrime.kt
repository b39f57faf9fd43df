/*
 * Constrains a composable's four edges to those of the reference given at construction.
 */
package com.miratec.prime.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LinkToPrime(private val prime: ConstrainedLayoutReference) : ((ConstrainScope) -> Unit) {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            // Linking opposite edges in pairs centers the composable within the referenced element
            // on each axis.
            top.linkTo(prime.top)
            bottom.linkTo(prime.bottom)
            start.linkTo(prime.start)
            end.linkTo(prime.end)
        }
    }
}
