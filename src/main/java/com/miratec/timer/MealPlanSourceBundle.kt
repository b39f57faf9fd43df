/*
 * Writes the given source, which may be null, into a bundle under the key source.
 */
package com.miratec.timer

import android.os.Bundle

class MealPlanSourceBundle(private val source: String?) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("source", source)
    }
}
