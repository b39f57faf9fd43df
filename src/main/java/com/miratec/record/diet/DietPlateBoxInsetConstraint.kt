/*
 * Positions an element inside the box reference. Its top is linked to the box top, and its bottom
 * is linked 2dp above the box bottom, so it sits between those lines. Its start edge is 20dp in
 * from the box start.
 */
package com.miratec.record.diet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DietPlateBoxInsetConstraint constructor(
    private val box: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(box.top, 0.dp)
            bottom.linkTo(box.bottom, 2.dp)
            start.linkTo(box.start, 20.dp)
        }
    }
}
