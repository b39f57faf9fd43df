/*
 * A coroutine body that keeps the haveTime state equal to the current time minus startTime. Both
 * values are in toIntTimestamp units.
 */
package com.miratec.journal.main

import androidx.compose.runtime.MutableState
import com.miratec.util.time.toIntTimestamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Updates the elapsed fasting time once per second while a fast is running.
internal class JournalFastingView2Lambda9_1 : suspend (CoroutineScope) -> Unit {
    
    private val startTime: MutableState<Int>
    private val haveTime: MutableState<Int>
    constructor(
        startTime: MutableState<Int>,
        haveTime: MutableState<Int>
    ) {
        this.startTime = startTime
        this.haveTime = haveTime
    }
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            // A startTime of 0 ends the loop, so clearing it stops the updates. If it is 0 at
            // launch, haveTime is never written.
            if (startTime.value != 0) {
                // Example: with startTime 1000 and a current timestamp of 1090, haveTime becomes
                // 90.
                haveTime.value = System.currentTimeMillis().toIntTimestamp() - startTime.value
                // delay is cancellable, so cancelling the coroutine also ends the loop.
                delay(1000L)
                continue
            }
            break
        }
    }
    
}
