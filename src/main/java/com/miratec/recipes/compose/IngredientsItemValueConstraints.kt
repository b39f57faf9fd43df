/*
 * Places an element directly beneath tvTitle, aligned with tvTitle's start and 6dp below its
 * bottom, so it moves whenever tvTitle moves.
 */
package com.miratec.recipes.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class IngredientsItemValueConstraints(
    private val tvTitle: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.start.linkTo(tvTitle.start)
        constraints.top.linkTo(tvTitle.bottom, 6.dp)
    }
}
