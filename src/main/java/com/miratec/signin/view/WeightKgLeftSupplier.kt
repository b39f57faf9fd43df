package com.miratec.signin.view

import androidx.compose.runtime.MutableState

/**
 * Returns the current weight divided by 100 with truncation; for example 7250 gives 72.
 */
internal class WeightKgLeftSupplier(
    private val weight: MutableState<Int>,
) : () -> Int {
    override fun invoke(): Int = problemCurrentWeightValue(weight) / 100
}
