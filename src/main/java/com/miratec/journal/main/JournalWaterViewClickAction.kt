/*
 * Opens the water-supply record screen with the fragment's selected timestamp as "timeInMills",
 * then logs a ClickRecordButton event for water, not future.
 */
package com.miratec.journal.main

import com.miratec.common.ext.go
import com.miratec.sensor.SensorsUtil

class JournalWaterViewClickAction(private val fragment: JournalNewFragment): () -> Unit {
    override fun invoke() {
        fragment.go("/record/JournalWaterSupply"){ bundle ->
            bundle.putLong("timeInMills", fragment.selectTimestamp.value)
        }

        SensorsUtil.traceEvent(
            "ClickRecordButton",
            "recordType" to "Water",
            "isFuture" to false
        )

    }

}
