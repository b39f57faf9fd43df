/*
 * Constraint block that fills the vertical space from the title bar's bottom down to the button's
 * top.
 */
package com.miratec.recipes.create

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FillTitleToButtonConstraintB(
    private val titlebar: ConstrainedLayoutReference,
    private val btn: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(titlebar.bottom)
        constrainAs.bottom.linkTo(btn.top)
        // Height comes from the two links above, not from the content, so both edges must stay
        // linked.
        constrainAs.height = Dimension.fillToConstraints
    }
}
