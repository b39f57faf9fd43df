/*
 * Sets a ConstraintLayout width to the fraction of an intake over the third grade entry.
 */
package com.miratec.journal.main

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private class JournalNutrientWidthConstraint(
    private val tookIn: Double,
    private val grade: List<Double>,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope): Unit {
        // Width is the intake's share of grade[2], capped at full width
        constraints.width = Dimension.percent(
            when {
                // For example, 50 against 200 gives 0.25; grade needs three or more entries, else
                // indexing throws.
                tookIn >= grade[2] -> 1f
                else -> (tookIn / grade[2]).toFloat()
            }
        )
    }
}
