/*
 * Closes the dialog without calling any callback.
 */
package com.miratec.common.dialog.appdialog

class DismissDialogAction(
    private val dialog: GoToSettingDialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
