/*
 * Click handler that posts tab_timer tagged goToHomeTab on the Channel event bus, then logs a
 * Timer event.
 */
package com.miratec.journal.main

import com.drake.channel.sendEvent
import com.miratec.sensor.SensorsUtil

class FastingTimerClickAction: () -> Unit {
    override fun invoke() {
        sendEvent("tab_timer", "goToHomeTab")
        SensorsUtil.traceEvent(
            "ClickStartFastingRecord",
            "type" to "Timer",
        )
    }
}
