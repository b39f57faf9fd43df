/*
 * On wheel change, combines index times 100 with weightLbsRight times 10, converts through
 * lbToKg100 and stores the result into weight.
 */
package com.miratec.signin.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.miratec.common.util.lbToKg100

internal class WeightLbsRightChange(
    private val weightLbsRight: State<Int>,
    private val weight: MutableState<Int>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        setProblemCurrentWeight(
            weight,
            lbToKg100(
                index * 100 +
                    problemWeightLbsRightValue(
                        weightLbsRight,
                    ) * 10,
            ),
        )
    }
}
