/*
 * Pins only the view's bottom edge to the parent's bottom; other edges stay unconstrained.
 */
package com.miratec.signin.view

import androidx.constraintlayout.compose.ConstrainScope

private object ParentBottomLink : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.bottom.linkTo(constraints.parent.bottom)
    }
}
