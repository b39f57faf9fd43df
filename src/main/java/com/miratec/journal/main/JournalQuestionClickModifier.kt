/*
 * Builds a click modifier that logs a ClickJournalQuestionMark event through SensorsUtil, then
 * runs the clickTip callback.
 */
package com.miratec.journal.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.miratec.sensor.SensorsUtil

class JournalQuestionClickModifier(private val clickTip: () -> Unit) {
    /**
     * composed lets remember keep one interaction source per use site, and a null indication turns
     * off press feedback.
     */
    fun modifier() = Modifier.composed {
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            SensorsUtil.traceEvent("ClickJournalQuestionMark")
            clickTip.invoke()
        }
    }
}
