/*
 * Confirm handler: sends the dialog's current day and time type to the callback, then dismisses
 * the dialog.
 */
package com.miratec.recipes.timer

internal class ConfirmClickAction(
    private val callback: (Pair<Day, TimeType>) -> Unit,
    private val dialog: TimerRecipeAddJournalDialog
) : () -> Unit {
    override fun invoke() {
        callback(dialog.newDay.value to dialog.newTimeType.value)
        dialog.dismiss()
    }
}
