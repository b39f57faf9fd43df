/*
 * Combines stored weightLbsLeft with the incoming index as left * 100 + index * 10, then stores
 * lbToKg100 of that in goalWeight; left 150 and index 4 pass 15040.
 */
package com.miratec.signin.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.miratec.common.util.lbToKg100

private class WeightLbsLeftChanged(
    private val weightLbsLeft: State<Int>,
    private val goalWeight: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        goalWeight.value = lbToKg100(weightLbsLeft.value * 100 + index * 10)
    }
}
