/*
 * Click handler that routes the fragment to the FastingEdit screen with no initial data, then logs
 * an AddHistory start-fasting-record event.
 */
package com.miratec.journal.main

import com.miratec.common.ext.go
import com.miratec.sensor.SensorsUtil

class FastingAddHistoryClickAction(private val fragment: JournalNewFragment): () -> Unit {
    override fun invoke() {
        fragment.go("/record/FastingEdit")
        SensorsUtil.traceEvent(
            "ClickStartFastingRecord",
            "type" to "AddHistory",
        )
    }
}
