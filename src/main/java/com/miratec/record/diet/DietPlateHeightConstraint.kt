/*
 * Stretches an element vertically from the parent's top to the top of the box reference.
 * fillToConstraints makes its height equal that gap instead of its content height.
 */
package com.miratec.record.diet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class DietPlateHeightConstraint constructor(
    private val box: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top, 0.dp)
            bottom.linkTo(box.top, 0.dp)
            height = Dimension.fillToConstraints
        }
    }
}
