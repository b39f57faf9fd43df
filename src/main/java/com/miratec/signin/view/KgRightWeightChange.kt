package com.miratec.signin.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Combines the newly picked left kilogram wheel with the right kilogram wheel and stores the
 *  result in [weight]. */
private class KgRightWeightChange(
    private val weightKgRight: State<Int>,
    private val weight: MutableState<Int>,
) : (Int) -> Unit {
    override fun invoke(newWeightKgLeft: Int) {
        // Stores left*100 + right*10, so left 72 and right 5 give 7250, matching the scale passed
        // to lbToKg100.
        weight.value = newWeightKgLeft * 10 * 10 + weightKgRight.value * 10
    }
}
