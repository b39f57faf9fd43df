/*
 * Callback that, when invoked, passes a fixed route string to the dialog's go extension.
 */
package com.miratec.timer.views

import com.miratec.common.ext.go

class ChangeFastingPlanOpener(
    private val dialog: StartFastingTestDialog
) : () -> Unit {
  override fun invoke() {
    dialog.go("/timer/ChangeFastingPlanActivity")
  }
}
