/*
 * Anchors an element over the plate reference's top-end corner. The negative margins shift it 10dp
 * above the plate's top and 6dp beyond its end edge.
 */
package com.miratec.record.diet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DietPlateOffsetConstraint constructor(
    private val plate: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(plate.top, (-10).dp)
            end.linkTo(plate.end, (-6).dp)
        }
    }
}
