/*
 * Constraint block for a Compose ConstraintLayout item: its start lines up with bmi2's start, it
 * sits 10dp below bmi2, and it keeps 15dp above the parent's bottom.
 */
package com.miratec.common.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BmiConstraintStep7(
    private val bmi2: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(bmi3: ConstrainScope) {
        bmi3.run {
            start.linkTo(bmi2.start)
            top.linkTo(bmi2.bottom, 10.dp)
            bottom.linkTo(parent.bottom, 15.dp)
        }
    }
}
