/*
 * Ends the fasting through the fragment only when the user confirmed; a false answer does nothing.
 */
package com.miratec.timer

class EndFastingConfirmCallback(private val fragment: TimerFragment) : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        if (confirm) {
            fragment.clickEndFasting()
        }
    }
}
