/*
 * Flips the shared more flag; Compose readers of that state then recompose.
 */
package com.miratec.achievement.main

import androidx.compose.runtime.MutableState

class FastingTimeInHoursToggleMore(private val more: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        more.value = !more.value
    }
}
