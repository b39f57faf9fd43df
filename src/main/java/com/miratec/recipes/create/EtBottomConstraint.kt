/*
 * A reusable constraint block that places a composable directly below the et reference and leaves
 * its other edges unconstrained.
 */
package com.miratec.recipes.create

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EtBottomConstraint(
    private val et: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(et.bottom)
    }

}
