/*
 * Places an element flush with the parent's start and vertically centred on tvTitle, because
 * linking both its top and bottom to tvTitle's edges centres it between them.
 */
package com.miratec.recipes.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class IngredientsItemTitleConstraints(
    private val tvTitle: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.start.linkTo(constraints.parent.start)
        constraints.top.linkTo(tvTitle.top)
        constraints.bottom.linkTo(tvTitle.bottom)
    }
}
