/*
 * Linking both top and bottom to the parent centres the element vertically, and its end sits 20 dp
 * in from the parent end.
 */
package com.miratec.record.diet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object NewDietItemTopBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) = with(constraint) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end, margin = 20.dp)
    }
}
