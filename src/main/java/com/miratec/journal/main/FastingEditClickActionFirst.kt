/*
 * Click handler for editing fasting history: it routes to FastingEdit with the whole daily-record
 * list wrapped in FastingEditInitFirst, then logs an EditHistory event.
 */
package com.miratec.journal.main

import com.miratec.common.ext.go
import com.miratec.sensor.SensorsUtil

class FastingEditClickActionFirst(private val fragment: JournalNewFragment, private val all: List<RecordDailyModel>): () -> Unit {
    override fun invoke() {
        fragment.go("/record/FastingEdit", FastingEditInitFirst(all))
        SensorsUtil.traceEvent(
            "ClickStartFastingRecord",
            "type" to "EditHistory",
        )
    }
}
