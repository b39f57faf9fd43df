/*
 * Places a plate item element 4dp under the referenced name element and 10dp above the parent's
 * bottom, with horizontal edges matching the name.
 */
package com.miratec.record.diet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class DietPlateItemConstraints121(
    private val name: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrain: ConstrainScope) = constrain.run {
        //ConstraintLayout 限制器
        start.linkTo(name.start)
        end.linkTo(name.end)
        top.linkTo(name.bottom,margin = 4.dp)
        bottom.linkTo(parent.bottom,margin = 10.dp)
        // Width fills the name's span, so the element lines up with the name and can't run wider
        // than it.
        width= Dimension.fillToConstraints
    }
}
