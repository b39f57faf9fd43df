/*
 * Refreshes the fasting plan and uploads it, skipping the upload when the refresh returns null.
 */
package com.miratec.timer

suspend fun refreshFastingInfoAndUpload(
    fragment: TimerFragment,
) {
    fragment.viewModel.refreshFastingInfoPlan()?.also {
        fragment.viewModel.uploadFastingInfoToServer(it)
    }
}
