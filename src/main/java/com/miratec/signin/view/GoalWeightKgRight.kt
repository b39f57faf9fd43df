/*
 * Yields the tens digit of the goal weight read on each call, e.g. 175 gives 7.
 */
package com.miratec.signin.view

import androidx.compose.runtime.MutableState

internal class GoalWeightKgRight(
    private val goalWeight : MutableState<Int>
) : () -> Int {
    override fun invoke(): Int = (goalWeightValue(goalWeight) % 100 )/ 10
}
