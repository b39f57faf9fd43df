/*
 * Once a second, writes the current toIntTimestamp value minus sinceTime into haveTime, for as
 * long as sinceTime is non-zero.
 */
package com.miratec.journal.main

import androidx.compose.runtime.MutableState
import com.miratec.util.time.toIntTimestamp
import kotlinx.coroutines.delay

internal suspend fun JournalFastingViewTicker(sinceTime : MutableState<Int>,haveTime : MutableState<Int>) {
        // Setting sinceTime to 0 ends the loop; if it is already 0, haveTime is never written.
        while (sinceTime.value != 0) {
            haveTime.value = System.currentTimeMillis().toIntTimestamp() - sinceTime.value
            delay(1000)
        }
}
