/*
 * Passes true to the callback, then dismisses the dialog.
 */
package com.miratec.common.dialog.appdialog

class ConfirmAction(
    private val callback: (Boolean) -> Unit,
    private val dialog: GoToSettingDialog
) : () -> Unit {
    override fun invoke() {
        callback(true)
        dialog.dismiss()
    }
}
