/*
 * Anchors an element to the parent's top and stretches it between a 20dp inset from the start and
 * a 55dp inset from the end.
 */
package com.miratec.record.diet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class DietItemConstraints11 : Function1<ConstrainScope, Unit> {

    override fun invoke(constrain: ConstrainScope) = constrain.run {
        //ConstraintLayout 限制器
        start.linkTo(parent.start,margin = 20.dp)
        end.linkTo(parent.end,margin = 55.dp)
        top.linkTo(parent.top)
        // Without this, the element keeps its own width.
        width= Dimension.fillToConstraints
    }
}
