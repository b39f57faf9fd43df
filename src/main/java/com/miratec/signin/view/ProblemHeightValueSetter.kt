/*
 * Stores a picked wheel number at 100 times its value: 175 becomes 17500.
 */
package com.miratec.signin.view

import androidx.compose.runtime.MutableState

internal class ProblemHeightValueSetter(
    private val height: MutableState<Int>,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        setProblemHeightValue(height, it * 100)
    }
}
