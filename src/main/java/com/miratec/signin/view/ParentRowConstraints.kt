/*
 * Pins an element to the parent's top and stretches it between the parent's start and end edges,
 * inset 32 dp on each side.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import kotlin.Unit

internal object ParentRowConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start, margin = 32.dp)
        constrainScope.end.linkTo(constrainScope.parent.end, margin = 32.dp)
        constrainScope.top.linkTo(constrainScope.parent.top)
        // Without this the width stays at its content size and the element is only centred between
        // the two margins.
        constrainScope.width = Dimension.fillToConstraints
    }

}
