/*
 * Waits three seconds, then hides the tip, but only if it was showing when called.
 */
package com.miratec.journal.main

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun hideTipAfterDelay(tipShow: MutableState<Boolean>) {
    if (tipShow.value) {
        // If the coroutine is cancelled during this wait, the tip stays visible.
        delay(3000L)
        tipShow.value = false
    }
}
