/*
 * Marks a navigation Bundle with the "fat_burning" flag set to true.
 */
package com.miratec.timer

import android.os.Bundle

object FatBurningBundleSetter:(Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        bundle.putBoolean("fat_burning", true)
    }

}
