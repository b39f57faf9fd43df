/*
 * Sets the shared tip flag to true whenever the click fires.
 */
package com.miratec.record.diet.search

import androidx.compose.runtime.MutableState

class ShowTipClick(private val tipShow: MutableState<Boolean>) : () -> Unit {
    override fun invoke(): Unit {
        tipShow.value = true
    }
}
