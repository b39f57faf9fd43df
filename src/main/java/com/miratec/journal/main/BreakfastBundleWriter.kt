/*
 * Writes the fragment's selected timestamp under "timeInMills" and the breakfast time type value
 * under "type" into a given Bundle.
 */
package com.miratec.journal.main

import android.os.Bundle

import cn.belvatix.be.model.fasting.NewFastingDietInfo

class BreakfastBundleWriter(private val fragment: JournalNewFragment) : Function1<Bundle, Unit> {
    public override fun invoke(it: Bundle) {
        it.putLong("timeInMills", (fragment.selectTimestamp.value as Number).toLong())
        it.putInt("type", NewFastingDietInfo.TimeType.BREAKFAST.getValue())
    }
}
