/*
 * Links only the element's bottom edge to the parent's bottom and leaves the other edges unset.
 */
package com.miratec.record.diet

import androidx.constraintlayout.compose.ConstrainScope

class DietPlateConstraints11: (ConstrainScope) -> Unit {

	override fun invoke(constrain: ConstrainScope) {
		with(constrain) {
			bottom.linkTo(parent.bottom)
		}
	}
}
