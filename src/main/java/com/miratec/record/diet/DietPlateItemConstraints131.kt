/*
 * Positions an element 4dp below the referenced name element and 10dp above the parent's bottom,
 * using the name's start and end as its own edges.
 */
package com.miratec.record.diet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class DietPlateItemConstraints131(
    private val name: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrain: ConstrainScope) = constrain.run {
        //ConstraintLayout 限制器
        start.linkTo(name.start)
        end.linkTo(name.end)
        top.linkTo(name.bottom,margin = 4.dp)
        bottom.linkTo(parent.bottom,margin = 10.dp)
        // Width fills the name's span, so the element shares the name's left and right edges.
        width= Dimension.fillToConstraints
    }
}
