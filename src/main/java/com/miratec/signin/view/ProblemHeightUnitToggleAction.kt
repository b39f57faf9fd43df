/*
 * Runs only while chooseInch is true, clearing it and rebuilding the stored height from the ft and
 * inch readings through inchToCm100.
 */
package com.miratec.signin.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.miratec.common.util.inchToCm100

internal class ProblemHeightUnitToggleAction(
    private val chooseInch: MutableState<Boolean>,
    private val heightFt: State<Int>,
    private val heightInch: State<Int>,
    private val height: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        if (problemHeightChooseInch(chooseInch)) {
            // switch from ft/inch to cm, keeping the current height
            setProblemHeightChooseInch(chooseInch, false)
            // Feet are turned into inches first, so 5 ft 9 in passes 5 * 12 + 9 = 69 to
            // inchToCm100.
            setProblemHeightValue(height,
                inchToCm100(problemHeightFt(heightFt) * 12 + problemHeightInch(heightInch)))
        }
    }
}
