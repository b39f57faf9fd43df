/*
 * Passes the current weight, read through problemCurrentWeightValue when clicked, to onNextClick.
 */
package com.miratec.signin.view

import androidx.compose.runtime.MutableState

internal class WeightNextClickAction(
    private val onNextClick: (Int) -> Unit,
    private val weight: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        onNextClick(problemCurrentWeightValue(weight))
    }
}
