/*
 * Places an element 10dp below br, starting 15dp after di's end and stopping 20dp before the
 * parent's end, with its width filling that span.
 */
package com.miratec.recipes.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class RecipeMealTypeSnackConstraints(
    private val br: ConstrainedLayoutReference,
    private val di: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(br.bottom, 10.dp)
        // The 15dp start gaps here and in RecipeMealTypeLunchConstraints keep the element a fixed
        // distance from the element on its left.
        constraints.start.linkTo(di.end, 15.dp)
        constraints.end.linkTo(constraints.parent.end, 20.dp)
        constraints.width = Dimension.fillToConstraints
    }
}
