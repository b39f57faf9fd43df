/*
 * Links all four edges of an element to the matching parent edges, which centers it on both axes;
 * its size is not set here.
 */
package com.miratec.record.weight

import androidx.constraintlayout.compose.ConstrainScope

internal object ForegroundFillWidth : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
