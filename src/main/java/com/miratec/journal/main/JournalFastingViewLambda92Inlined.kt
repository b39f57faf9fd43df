/*
 * A click handler that sends the event "tab_timer" with tag "goToHomeTab" through the channel
 * library. It then logs a ClickStartFastingRecord event with type Timer.
 */
package com.miratec.journal.main

import com.drake.channel.sendEvent
import com.miratec.sensor.SensorsUtil

class JournalFastingViewLambda92Inlined : Function0<Unit> {
    
    override fun invoke() {
        sendEvent(
            "tab_timer",
            "goToHomeTab"
        )
        SensorsUtil.traceEvent(
            "ClickStartFastingRecord",
            "type" to "Timer"
        )
    }
}
