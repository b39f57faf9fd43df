/*
 * Places an element 10dp under br, 20dp in from the parent's start and ending where sn starts,
 * stretching across that span.
 */
package com.miratec.recipes.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class RecipeMealTypeDinnerConstraints(
    private val br: ConstrainedLayoutReference,
    private val sn: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        // This 10dp gap is smaller than the 15dp that RecipeMealTypeBreakfastConstraints and
        // RecipeMealTypeLunchConstraints leave below ti.
        constraints.top.linkTo(br.bottom, 10.dp)
        constraints.start.linkTo(constraints.parent.start, 20.dp)
        constraints.end.linkTo(sn.start)
        constraints.width = Dimension.fillToConstraints
    }
}
