/*
 * Click handler that turns the shared flag on; once it is true, further clicks leave it unchanged.
 */
package com.miratec.recipes.timer

import androidx.compose.runtime.MutableState

internal class ShowWheelClickAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        if (!state.value) {
            state.value = true
        }
    }
}
