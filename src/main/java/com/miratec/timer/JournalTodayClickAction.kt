/*
 * Tap action for the calorie-intake ring. It posts a "tab_journal" event and a
 * "journal_change_to_today" tag over Channel, then logs the click.
 */
package com.miratec.timer

import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.miratec.sensor.SensorsUtil

object JournalTodayClickAction:() -> Unit {

    override fun invoke() {
        sendEvent("tab_journal", "goToHomeTab")
        sendTag("journal_change_to_today")
        SensorsUtil.traceEvent(
            "ClickDataRing",
            "type" to "Cal Intake"
        )
    }

}
