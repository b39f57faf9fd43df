/*
 * A click handler that dismisses the given dialog when invoked.
 */
package com.miratec.timer.views

internal class TimerDuringFastingDialogLoadPageContentDismiss(private val dialog: TimerDuringFastingDialog): Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
    }
}
