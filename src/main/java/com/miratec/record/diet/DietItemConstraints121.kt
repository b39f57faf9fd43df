/*
 * Places an element under the referenced name element, 4dp below it and 10dp above the parent's
 * bottom, with the same start and end as the name.
 */
package com.miratec.record.diet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class DietItemConstraints121(
    private val name: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrain: ConstrainScope) = constrain.run {
        //ConstraintLayout 限制器
        start.linkTo(name.start)
        end.linkTo(name.end)
        top.linkTo(name.bottom,margin = 4.dp)
        bottom.linkTo(parent.bottom,margin = 10.dp)
        // Width fills the name element's span, so both elements share left and right edges.
        width= Dimension.fillToConstraints
    }
}
