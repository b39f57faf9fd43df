/*
 * Places an element 10dp below the referenced kcalunit element and links its bottom to the
 * parent's bottom. No horizontal edge is set.
 */
package com.miratec.record.diet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DietPlateItemConstraints16(
    private val kcalunit: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrain: ConstrainScope) = constrain.run {
        top.linkTo(kcalunit.bottom, margin = 10.dp)
        bottom.linkTo(parent.bottom)
    }
}
