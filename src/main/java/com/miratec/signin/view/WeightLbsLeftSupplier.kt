/*
 * Supplies the first component of kgToLb applied to the current weight value.
 */
package com.miratec.signin.view

import androidx.compose.runtime.MutableState
import com.miratec.common.util.kgToLb

internal class WeightLbsLeftSupplier(
    private val weight: MutableState<Int>,
) : () -> Int {
    override fun invoke(): Int = kgToLb(problemCurrentWeightValue(weight)).first
}
