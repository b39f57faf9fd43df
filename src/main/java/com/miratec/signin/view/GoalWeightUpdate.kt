package com.miratec.signin.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.Unit

/**
 * Combines the left wheel with the selected digit of the second wheel into one goal value. For
 * example, a left value of 72 and a digit of 5 give 7250.
 */
internal class GoalWeightUpdate(
    private val weightKgLeftDelegate: State<Int>,
    private val goalWeightDelegate: MutableState<Int>
) : (Int) -> Unit {
    /**
     * The ones place is always zero, so only tens-level precision is stored.
     */
    override fun invoke(second: Int) {
        // Left wheel value scaled by 100, the selected digit of this wheel scaled by 10
        setGoalWeight(goalWeightDelegate, weightKgLeft(weightKgLeftDelegate) * 100 + second * 10)
    }
}
