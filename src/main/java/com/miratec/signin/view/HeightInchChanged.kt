/*
 * Treats the new value as feet and heightInch as inches, e.g. 5 and 7 give 67, then stores
 * inchToCm100 of that in height.
 */
package com.miratec.signin.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.miratec.common.util.inchToCm100

internal class HeightInchChanged(
    private val heightInch : State<Int>,
    private val height: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(it: Int) = setHeightValue(height, inchToCm100(it  * 12 + heightInchValue(heightInch)))
}
