/*
 * Reads the stored height divided by 100, dropping the remainder: 17550 gives 175.
 */
package com.miratec.signin.view

import androidx.compose.runtime.MutableState

internal class ProblemHeightCmReader(
    private val height: MutableState<Int>,
) : () -> Int {
    override fun invoke(): Int {
        return problemHeightValue(height) / 100
    }
}
