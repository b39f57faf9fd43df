/*
 * Forwards the goal weight, read through problemGoalWeightValue at click time, to the onNextClick
 * callback.
 */
package com.miratec.signin.view

import androidx.compose.runtime.MutableState

internal class GoalWeightNextClickAction(
    private val onNextClick: (Int) -> Unit,
    private val goalWeight: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        onNextClick(problemGoalWeightValue(goalWeight))
    }
}
