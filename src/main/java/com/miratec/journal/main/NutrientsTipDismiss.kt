/*
 * Click handler that hides the nutrients tip by writing false into the given shared state.
 */
package com.miratec.journal.main

import androidx.compose.runtime.MutableState

internal class NutrientsTipDismiss(
    private val nutrientsTipShow: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        JournalNewFragment.writeNutrientsTipShow(nutrientsTipShow, false)
    }

}
