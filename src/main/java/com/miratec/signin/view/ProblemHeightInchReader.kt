/*
 * Reads the inch part of the pair cmToFtAndInch returns for the full stored height, not divided by
 * 100.
 */
package com.miratec.signin.view

import androidx.compose.runtime.MutableState
import com.miratec.common.util.cmToFtAndInch

internal class ProblemHeightInchReader(
    private val height: MutableState<Int>,
) : () -> Int {
    override fun invoke(): Int {
        return cmToFtAndInch(problemHeightValue(height)).second
    }
}
