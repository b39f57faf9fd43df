/*
 * Applies a fasting start time chosen by the user. The view model updates the current fasting
 * record inside the view's lifecycle scope, and uploads the record only when the update returns
 * one.
 */
package com.miratec.timer

import androidx.lifecycle.lifecycleScope
import com.miratec.sensor.SensorsUtil
import com.orhanobut.logger.Logger
import kotlinx.coroutines.launch

class ChangeStartTimeCallback(private val fragment: TimerFragment) : (Int) -> Unit {
    override fun invoke(time: Int) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val model = fragment.viewModel.updateFastingInfo(time)
            model?.let {
                fragment.viewModel.uploadFastingInfoToServer(it)
            }
            Logger.i("${fragment.TAG} change start time: $time, fastingPlan:${fragment.viewModel.currentFastingPlan}")

        }
        // Called without waiting for the launched update and upload to finish, so the reminder and
        // tracking event do not depend on them.
        fragment.openReminderByStartFasting(time)
        SensorsUtil.traceEvent(
            "RecordFasting",
            "type" to "EditFastingStartTime"
        )
    }
}
