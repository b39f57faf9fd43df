package com.miratec.signin.view

import androidx.compose.runtime.MutableState

/**
 * Extracts the tens digit of the current weight: 7250 % 100 is 50, and 50 / 10 gives 5.
 */
internal class WeightKgRightSupplier(
    private val weight: MutableState<Int>,
) : () -> Int {
    override fun invoke(): Int = problemCurrentWeightValue(weight) % 100 / 10
}
