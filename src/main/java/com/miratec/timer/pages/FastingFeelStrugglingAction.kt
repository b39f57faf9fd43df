/*
 * Reports the Struggling mood's numeric value to the moodSelect callback when it is invoked.
 */
package com.miratec.timer.pages

import cn.belvatix.be.model.fasting.FastingMoodInfo

internal class FastingFeelStrugglingAction(private val moodSelect: (Int) -> Unit) :
    () -> Unit{
    override fun invoke() {
        moodSelect(FastingMoodInfo.Mood.Struggling.value)
    }
}
