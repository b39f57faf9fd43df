/*
 * Callback object that closes the given WaterGoalDialog when invoked.
 */
package com.miratec.record.water

internal class DismissAction(
    private val dialog: WaterGoalDialog,
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
