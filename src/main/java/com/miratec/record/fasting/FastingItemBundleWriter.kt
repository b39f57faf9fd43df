/*
 * Writes the item's data as a Gson JSON string under the bundle key "content", for passing to
 * another screen.
 */
package com.miratec.record.fasting

import android.os.Bundle

import com.miratec.util.GsonUtil

class FastingItemBundleWriter(
    private val item: FastingHistoryModel
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString(
            "content",
            GsonUtil.gson.toJson(item.data)
        )
    }
}
