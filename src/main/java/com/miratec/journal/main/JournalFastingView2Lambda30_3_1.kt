/*
 * Fills a Bundle with the first FastingModel serialized as JSON under "content", and sets "type"
 * to 1.
 */
package com.miratec.journal.main

import android.os.Bundle
import com.miratec.database.model.FastingModel
import com.miratec.util.GsonUtil

internal class JournalFastingView2Lambda30_3_1 : Function1<Bundle, Unit> {
    
    private val all: List<FastingModel>
    constructor(all: List<FastingModel>) {
        this.all = all
    }
    override fun invoke(bundle: Bundle) {
        // all[0] throws if the list is empty, so the list must hold at least one entry.
        bundle.putString("content", GsonUtil.gson.toJson(all[0]))
        bundle.putInt("type", 1)
    }
}
