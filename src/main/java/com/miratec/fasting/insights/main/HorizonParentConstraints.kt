/*
 * Used as a ConstrainScope block, ties an element to the parent's top and start edges with no
 * margins.
 */
package com.miratec.fasting.insights.main

import androidx.constraintlayout.compose.ConstrainScope

internal object HorizonParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
