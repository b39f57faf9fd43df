package com.miratec.common.dialog.appdialog

import com.miratec.sensor.SensorsUtil

/**
 * Click action for the "Yes" button in [BeginnerGuideDialog].
 *
 * Invokes [callback] with `true`, fires a sensors analytics event,
 * and dismisses [dialog].
 */
internal class YesClickAction(
    private val callback: (Boolean) -> Unit,
    private val dialog: BeginnerGuideDialog,
) : () -> Unit {
    override fun invoke() {
        // Only this action passes true to the callback. It is called before the analytics event
        // and the dismissal.
        callback(true)
        SensorsUtil.traceEvent("ClickBeginnerGuide", "type" to "Yes")
        dialog.dismiss()
    }
}
