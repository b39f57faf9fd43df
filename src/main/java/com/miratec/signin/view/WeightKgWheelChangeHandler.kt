package com.miratec.signin.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * On wheel change, rebuilds weight as weightKgLeft times 100 plus index times 10; left 72 and
 * index 5 yield 7250.
 */
internal class WeightKgWheelChangeHandler(
    private val weightKgLeft: State<Int>,
    private val weight: MutableState<Int>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        setProblemCurrentWeight(weight, problemWeightKgLeftValue(weightKgLeft) * 100 + index * 10)
    }
}
