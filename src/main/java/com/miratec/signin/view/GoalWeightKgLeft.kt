package com.miratec.signin.view

import androidx.compose.runtime.MutableState

class GoalWeightKgLeft(val goalWeight: MutableState<Int>)

// Goal weight is held in hundredths of a kilogram
fun GoalWeightKgLeft.invoke(): Int {
    /**
     * The integer division truncates toward zero, so 7099 returns 70.
     */
    return goalWeight.value / 100
}
