/*
 * Runs only while chooseInch is false, setting it to true and rebuilding height from heightCm.
 */
package com.miratec.signin.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class ProblemHeightCmToggleAction(
    private val chooseInch: MutableState<Boolean>,
    private val heightCm: State<Int>,
    private val height: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        if (!problemHeightChooseInch(chooseInch)) {
            // switch from cm to ft/inch, keeping the current height
            setProblemHeightChooseInch(chooseInch, true)
            // A heightCm reading of 175 is written back as 17500, the same hundredfold scale the
            // setter uses, and a second call does nothing.
            setProblemHeightValue(height, problemHeightCm(heightCm) * 100)
        }
    }
}
