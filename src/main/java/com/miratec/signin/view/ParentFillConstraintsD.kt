/*
 * Anchors a child's four edges to the parent's edges, keeping it centred inside the parent's
 * bounds by default.
 */
package com.miratec.signin.view

import androidx.constraintlayout.compose.ConstrainScope

object ParentFillConstraintsD : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
