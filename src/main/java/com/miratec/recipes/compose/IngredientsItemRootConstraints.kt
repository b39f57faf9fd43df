/*
 * Pins a ConstraintLayout child to the parent's top, start and end, with the start inset by 15dp.
 */
package com.miratec.recipes.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object IngredientsItemRootConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(constraints.parent.top)
        constraints.end.linkTo(constraints.parent.end)
        constraints.start.linkTo(constraints.parent.start, 15.dp)
        // fillToConstraints makes the width span exactly the gap between the start and end
        // anchors.
        constraints.width = Dimension.fillToConstraints
    }
}
