/*
 * Aligns the element's top edge with the top of the given box, and sets no other edge.
 */
package com.miratec.record.diet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DietPlateConstraints112(private val box: ConstrainedLayoutReference): (ConstrainScope) -> Unit {

	override fun invoke(constrain: ConstrainScope) {
		with(constrain) {
			top.linkTo(box.top)
		}
	}
}
