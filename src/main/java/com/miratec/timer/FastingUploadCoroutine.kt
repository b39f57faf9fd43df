/*
 * Ends the current record at the present time and uploads it if updateFastingInfo returns one,
 * then always inserts and uploads a new record.
 */
package com.miratec.timer

import com.miratec.util.time.toIntTimestamp

internal class FastingUploadCoroutine(private val timerFragment: TimerFragment) {
    suspend fun upload() {
        timerFragment.viewModel.updateFastingInfo(
            endTime = System.currentTimeMillis().toIntTimestamp()
        )?.also {
            timerFragment.viewModel.uploadFastingInfoToServer(it)
        }
        timerFragment.viewModel.insertFastingInfo().also {
            timerFragment.viewModel.uploadFastingInfoToServer(it)
        }
    }
}
