/*
 * Constraint block that stretches an item from 2.5dp past bmi2's end to bmi4's start, 18dp below
 * bmiRef; only the top is linked vertically, so its height follows its content.
 */
package com.miratec.common.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BmiConstraintStep8(
    private val bmi2: ConstrainedLayoutReference,
    private val bmiRef: ConstrainedLayoutReference,
    private val bmi4: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(bmi5: ConstrainScope) {
        bmi5.run {
            start.linkTo(bmi2.end, 2.5.dp)
            top.linkTo(bmiRef.bottom, 18.dp)
            end.linkTo(bmi4.start)
            // This weight only affects layout when the item is in a horizontal chain;
            // fillToConstraints lets the start and end links set the width.
            horizontalChainWeight = 5.1f
            width = Dimension.fillToConstraints
        }
    }
}
