/*
 * Supplies the second component of kgToLb applied to the current weight, the counterpart of
 * WeightLbsLeftSupplier.
 */
package com.miratec.signin.view

import androidx.compose.runtime.MutableState
import com.miratec.common.util.kgToLb

internal class WeightLbsRightSupplier(
    private val weight: MutableState<Int>,
) : () -> Int {
    override fun invoke(): Int = kgToLb(problemCurrentWeightValue(weight)).second
}
