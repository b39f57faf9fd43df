/*
 * Measures and places the children of a constraint layout by handing the work to a Measurer. The
 * Measurer first solves sizes against the incoming constraints and the constraint set, then places
 * the children at the positions it computed. Reading both mutable states inside measure makes this
 * pass observe them, so a write to either triggers a new measure; RemeasureRequestAction toggles
 * the boolean one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.miratec.prime.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reading the state makes this measure pass observe it
        contentTracker.value

        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )

        // Same for the remeasure requester
        remeasureRequesterState.value
        // The placement block must run after performMeasure, which fills in the results that
        // performLayout reads for these same measurables.
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) { this@layout.performLayout(measurables) }
        }
    }
}
