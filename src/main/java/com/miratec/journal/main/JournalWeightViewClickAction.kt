/*
 * Opens a weight-update dialog for the fragment's selected day, reloads that day's weight and the
 * weight achievement when the dialog returns result code 1000, and logs a click event.
 */
package com.miratec.journal.main

import android.os.Bundle
import com.miratec.record.weight.UpdateWeightDialog
import com.miratec.sensor.SensorsUtil

/**
 * 记录体重的逻辑
 */
class JournalWeightViewClickAction (
    private val fragment:JournalNewFragment
) : () -> Unit {
    override fun invoke() {
        val dialog = UpdateWeightDialog()
        val bundle = Bundle()
        // The dialog reads the selected day as a Long from this argument key.
        bundle.putLong("timeInMills", fragment.selectTimestamp.value.toLong())
        dialog.arguments = bundle
        dialog.showForResult(fragment.childFragmentManager) { _, resultCode, _ ->
            if (resultCode == 1000) {
                fragment.viewModel.getWeightData(fragment.selectTimestamp.value.toLong())
                fragment.viewModel.queryWeightAchievement()
            }
        }
        SensorsUtil.traceEvent("ClickRecordButton", "recordType" to "Weight", "isFuture" to false)
    }
}
