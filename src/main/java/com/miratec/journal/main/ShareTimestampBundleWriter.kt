/*
 * Writes the fragment's selected timestamp as a Long under "timeInMills" into the given Bundle; no
 * type entry is added.
 */
package com.miratec.journal.main

import android.os.Bundle

class ShareTimestampBundleWriter(private val fragment: JournalNewFragment) : Function1<Bundle, Unit> {
    public override fun invoke(it: Bundle) {
        it.putLong("timeInMills", (fragment.selectTimestamp.value as Number).toLong())
    }
}
