/*
 * Fills an argument bundle with the integer 1 under the key type.
 */
package com.miratec.timer

import android.os.Bundle

object ChangeCardTypeBundle: (Bundle) -> Unit {
    override operator fun invoke(bundle: Bundle) {
        bundle.putInt("type", 1)
    }
}
