/*
 * Supplies the second component of kgToLb applied to the current goal weight, read fresh on every
 * call.
 */
package com.miratec.signin.view

import androidx.compose.runtime.MutableState
import com.miratec.common.util.kgToLb

internal class GoalWeightLbsRight(
    private val goalWeight : MutableState<Int>
) : () -> Int {
    override fun invoke(): Int = kgToLb(goalWeightValue(goalWeight)).second
}
