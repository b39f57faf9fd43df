/*
 * Same edit-history route as the First variant, but it wraps the list in FastingEditInitSecond. It
 * logs the identical EditHistory type, so analytics cannot tell the two apart.
 */
package com.miratec.journal.main

import com.miratec.common.ext.go
import com.miratec.sensor.SensorsUtil

class FastingEditClickActionSecond(private val fragment: JournalNewFragment, private val all: List<RecordDailyModel>): () -> Unit {
    override fun invoke() {
        fragment.go("/record/FastingEdit", FastingEditInitSecond(all))
        SensorsUtil.traceEvent(
            "ClickStartFastingRecord",
            "type" to "EditHistory",
        )
    }
}
