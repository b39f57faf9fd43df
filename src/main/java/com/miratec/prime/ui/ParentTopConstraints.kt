/*
 * Stateless constraint block, shared as a single object, that pins an element's top to its
 * parent's top.
 */
package com.miratec.prime.ui

import androidx.constraintlayout.compose.ConstrainScope

object ParentTopConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            top.linkTo(parent.top)
        }
    }
}
