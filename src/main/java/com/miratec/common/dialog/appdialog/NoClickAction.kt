package com.miratec.common.dialog.appdialog

import com.miratec.sensor.SensorsUtil

/**
 * Click action for the "No" button in [BeginnerGuideDialog].
 *
 * Invokes [callback] with `false`, fires a sensors analytics event,
 * and dismisses [dialog].
 */
internal class NoClickAction(
    private val callback: (Boolean) -> Unit,
    private val dialog: BeginnerGuideDialog,
) : () -> Unit {
    override fun invoke() {
        // The callback runs before the analytics event and dismissal. No and Close both report
        // false and differ only in the event type.
        callback(false)
        SensorsUtil.traceEvent("ClickBeginnerGuide", "type" to "No")
        dialog.dismiss()
    }
}
