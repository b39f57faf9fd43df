/*
 * A stateless singleton that pins an element to the parent top. It stretches the element between
 * 20 dp from the parent start and 55 dp from the parent end.
 */
package com.miratec.record.diet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object NewDietItemStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) = with(constraint) {
        start.linkTo(parent.start, margin = 20.dp)
        end.linkTo(parent.end, margin = 55.dp)
        top.linkTo(parent.top)
        width = Dimension.fillToConstraints
    }
}
