/*
 * A click handler that opens the "/record/FastingHistory" route from the fragment and then logs a
 * ClickStartFastingRecord event with type Historylist.
 */
package com.miratec.journal.main

import com.miratec.common.ext.go
import com.miratec.sensor.SensorsUtil

internal class JournalFastingView2Lambda34 : Function0<Unit> {
    
    private val fragment: JournalNewFragment
    constructor(fragment: JournalNewFragment) {
        this.fragment = fragment
    }
    override fun invoke() {
        fragment.go(path = "/record/FastingHistory")
        SensorsUtil.traceEvent(
            "ClickStartFastingRecord",
            "type" to "Historylist"
        )
    }
}
