/*
 * On click, reads the current height value and chooseInch flag at that moment and passes both to
 * onNextClick.
 */
package com.miratec.signin.view

import androidx.compose.runtime.MutableState

internal class HeightNextButtonClick(
    private val onNextClick: (Int, Boolean) -> Unit,
    private val height: MutableState<Int>,
    private val chooseInch: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() = onNextClick(heightValue(height), chooseInchValue(chooseInch))
}
