/*
 * A click handler that navigates from the fragment to "/record/FastingEdit", passing the first
 * FastingModel as JSON. It then logs a ClickStartFastingRecord event with type EditHistory.
 */
package com.miratec.journal.main

import com.miratec.common.ext.go
import com.miratec.database.model.FastingModel
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil

internal class JournalFastingView2Lambda31 : Function0<Unit> {
    
    private val fragment: JournalNewFragment
    private val all: List<FastingModel>
    constructor(fragment: JournalNewFragment, all: List<FastingModel>) {
        this.fragment = fragment
        this.all = all
    }
    override fun invoke() {
        // The callback reads all[0], so the list must not be empty when the bundle is filled.
        fragment.go(
            path = "/record/FastingEdit",
            callback = { bundle ->
                bundle.putString("content", GsonUtil.gson.toJson(all[0]))
            }
        )
        SensorsUtil.traceEvent(
            "ClickStartFastingRecord",
            "type" to "EditHistory"
        )
    }
}
