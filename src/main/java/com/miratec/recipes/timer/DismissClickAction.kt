/*
 * Click handler that only closes the dialog and reports no selection.
 */
package com.miratec.recipes.timer

internal class DismissClickAction(private val dialog: TimerRecipeAddJournalDialog) : () -> Unit {
    override fun invoke() = dialog.dismiss()
}
