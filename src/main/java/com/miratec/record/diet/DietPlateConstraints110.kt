/*
 * Centers an element vertically on the given box by linking to both its top and bottom, and sets
 * it 20dp in from the box's end.
 */
package com.miratec.record.diet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DietPlateConstraints110(private val box: ConstrainedLayoutReference): (ConstrainScope) -> Unit {

	override fun invoke(constrain: ConstrainScope) {
		with(constrain) {
			top.linkTo(box.top)
			bottom.linkTo(box.bottom)
			end.linkTo(box.end, 20.dp)
		}
	}
}
