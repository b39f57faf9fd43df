/*
 * Centers an element vertically in its parent by linking both its top and its bottom to the
 * parent, and keeps it 20dp in from the parent's end.
 */
package com.miratec.record.diet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class DietItemConstraints13 : Function1<ConstrainScope, Unit> {

    override fun invoke(constrain: ConstrainScope) = constrain.run {
        //ConstraintLayout 限制器
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end,margin = 20.dp)
    }
}
