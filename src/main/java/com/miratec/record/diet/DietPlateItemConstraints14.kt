/*
 * Centers a plate item element vertically in its parent by linking its top and bottom to the
 * parent, and keeps it 15dp from the parent's end.
 */
package com.miratec.record.diet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class DietPlateItemConstraints14 : Function1<ConstrainScope, Unit> {

    override fun invoke(constrain: ConstrainScope) = constrain.run {
        //ConstraintLayout 限制器
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end,margin = 15.dp)
    }
}
