/*
 * Reports the Starving mood's numeric value to the moodSelect callback when invoked.
 */
package com.miratec.timer.pages

import cn.belvatix.be.model.fasting.FastingMoodInfo

internal class FastingFeelStarvingAction(private val moodSelect: (Int) -> Unit) :
    () -> Unit{
    override fun invoke() {
        moodSelect(FastingMoodInfo.Mood.Starving.value)
    }
}
