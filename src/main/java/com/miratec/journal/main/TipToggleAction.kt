/*
 * Click callback that flips the shared tip visibility state each time it runs.
 */
package com.miratec.journal.main

import androidx.compose.runtime.MutableState

class TipToggleAction(private val tipShow: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        tipShow.value = !tipShow.value
    }
}
