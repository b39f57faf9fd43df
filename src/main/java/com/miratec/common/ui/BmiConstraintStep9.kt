/*
 * Same placement as step 7 but anchored to bmi3: start aligned with bmi3, 10dp below it, and 15dp
 * above the parent's bottom.
 */
package com.miratec.common.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BmiConstraintStep9(
    private val bmi3: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(bmi5: ConstrainScope) {
        bmi5.run {
            start.linkTo(bmi3.start)
            top.linkTo(bmi3.bottom, 10.dp)
            bottom.linkTo(parent.bottom, 15.dp)
        }
    }
}
