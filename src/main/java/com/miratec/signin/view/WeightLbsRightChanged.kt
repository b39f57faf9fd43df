/*
 * Here the index is the high part and weightLbsRight the low: index 150 with right 4 passes 150 *
 * 100 + 4 * 10 = 15040 to lbToKg100, whose result becomes goalWeight.
 */
package com.miratec.signin.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.miratec.common.util.lbToKg100

private class WeightLbsRightChanged(
    private val weightLbsRight: State<Int>,
    private val goalWeight: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        goalWeight.value = lbToKg100(index * 100 + weightLbsRight.value * 10)
    }
}
