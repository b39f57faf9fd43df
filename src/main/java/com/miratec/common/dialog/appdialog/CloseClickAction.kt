package com.miratec.common.dialog.appdialog

import com.miratec.sensor.SensorsUtil

/**
 * Click action for the close button in [BeginnerGuideDialog].
 *
 * Invokes [callback] with `false`, fires a sensors analytics event,
 * and dismisses [dialog].
 */
internal class CloseClickAction(
    private val callback: (Boolean) -> Unit,
    private val dialog: BeginnerGuideDialog,
) : () -> Unit {
    override fun invoke() {
        callback(false)
        // The "Close" type value is the only thing that tells this action apart from No, since
        // both pass false to the callback.
        SensorsUtil.traceEvent("ClickBeginnerGuide", "type" to "Close")
        dialog.dismiss()
    }
}
