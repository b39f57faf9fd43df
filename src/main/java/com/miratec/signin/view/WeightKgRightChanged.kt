/*
 * Turns the selected index into goalWeight as index * 100 plus weightKgRight * 10, read at call
 * time; index 65 with weightKgRight 3 gives 6530.
 */
package com.miratec.signin.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private class WeightKgRightChanged(
    private val weightKgRight: State<Int>,
    private val goalWeight: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        goalWeight.value = index * 100 + weightKgRight.value * 10
    }
}
