/*
 * Places an element directly beneath the title reference and immediately after the end of the
 * kcalnum reference, with zero margin on both links; it is applied as a ConstraintLayout constrain
 * block.
 */
package com.miratec.record.diet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DietKcalConstraint(
    private val title: ConstrainedLayoutReference,
    private val kcalnum: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(title.bottom, 0.dp)
            start.linkTo(kcalnum.end, 0.dp)
        }
    }
}
