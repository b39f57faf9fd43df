package com.miratec.journal.main

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Hides a shown nutrients tip again after five seconds.
internal suspend fun hideNutrientsTipAfterDelay(
    nutrientsTipShow: MutableState<Boolean>
) {
    // Does nothing if the tip is already hidden, so launching the effect with false never
    // schedules a write.
    if (JournalNewFragment.readNutrientsTipShow(nutrientsTipShow)) {
        // Cancellation during this delay, for example when the flag changes first, skips the write
        // below.
        delay(5000)
        JournalNewFragment.writeNutrientsTipShow(nutrientsTipShow, false)
    }
}
