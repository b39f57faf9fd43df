/*
 * Places an element to the right of the plate reference with a 10dp gap, and 10dp below the top of
 * the box reference.
 */
package com.miratec.record.diet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DietPlateSideConstraint constructor(
    private val box: ConstrainedLayoutReference,
    private val plate: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(box.top, 10.dp)
            start.linkTo(plate.end, 10.dp)
        }
    }
}
