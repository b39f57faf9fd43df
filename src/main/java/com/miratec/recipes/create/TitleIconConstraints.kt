/*
 * Places a composable below the title and down to the parent bottom, spanning from the parent
 * start to the icon's start.
 */
package com.miratec.recipes.create

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TitleIconConstraints(
    private val title: ConstrainedLayoutReference,
    private val icon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(title.bottom)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(icon.start)
        // With fillToConstraints, the width stretches between the parent start and the icon, so
        // the content never extends past the icon.
        constrainAs.width = Dimension.fillToConstraints
    }

}
