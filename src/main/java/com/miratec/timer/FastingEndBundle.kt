/*
 * Puts the given fasting record's end timestamp into an argument bundle under the key content.
 */
package com.miratec.timer

import android.os.Bundle
import com.miratec.database.model.FastingModel

class FastingEndBundle(private val model: FastingModel) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("content", model.endTimestamp)
    }
}
