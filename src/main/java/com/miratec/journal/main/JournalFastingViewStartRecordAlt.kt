/*
 * When invoked, sends goToHomeTab under the tab_timer tag, then records ClickStartFastingRecord
 * with type Timer for analytics.
 */
package com.miratec.journal.main

import com.drake.channel.sendEvent
import com.miratec.sensor.SensorsUtil

internal object JournalFastingViewStartRecordAlt : () -> Unit
{
    override fun invoke() {
        sendEvent("tab_timer", "goToHomeTab")
        SensorsUtil.traceEvent("ClickStartFastingRecord", "type" to "Timer")
    }

}
