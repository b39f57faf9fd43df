/*
 * Click handler that passes a tap to the activity's back-press dispatcher.
 */
package com.miratec.timer.pages

class OnBackClick(
    private val activity: FastingCompleteActivity) : Function0<kotlin.Unit> {
    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
