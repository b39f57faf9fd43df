package com.miratec.signin.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.miratec.common.util.lbToKg100

/** Combines the left pound wheel with the newly picked right pound wheel and stores the result
 *  converted to kilograms in [weight]. */
private class LbsWeightChange(
    private val weightLbsLeft: State<Int>,
    private val weight: MutableState<Int>,
) : (Int) -> Unit {
    /**
     * Each wheel adds one decimal digit, so left 15 and right 4 give 15*100 + 4*10 = 1540 before
     * the kilogram conversion.
     */
    override fun invoke(newWeightLbsRight: Int) {
        weight.value =
            lbToKg100(weightLbsLeft.value * 10 * 10 + newWeightLbsRight * 10)
    }
}
