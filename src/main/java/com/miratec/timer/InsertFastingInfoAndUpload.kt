/*
 * Saves fasting info through the view model, then uploads the value that the insert returned.
 */
package com.miratec.timer

suspend fun insertFastingInfoAndUpload(
    fragment: TimerFragment,
) {

    fragment.viewModel.insertFastingInfo().also {
        fragment.viewModel.uploadFastingInfoToServer(it)
    }
}
