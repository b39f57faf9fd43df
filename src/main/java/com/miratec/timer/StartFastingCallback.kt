/*
 * Starts a fasting from the timer screen. It moves the banner first, then launches a coroutine in
 * the view's lifecycle scope that inserts a new fasting record, uploads it and saves take_a_rest
 * as false. The notification check, tracking event and reminder run right after the launch,
 * without waiting for the coroutine.
 */
package com.miratec.timer

import androidx.lifecycle.lifecycleScope
import com.miratec.sensor.SensorsUtil
import com.miratec.util.time.toIntTimestamp
import com.orhanobut.logger.Logger
import kotlinx.coroutines.launch

class StartFastingCallback(private val fragment: TimerFragment): () -> Unit {
    override fun invoke() {
        // Picks the second-to-last banner page; for a list of size 5 this is index 3.
        fragment.binding.banner.currentItem = fragment.bannerList.size - 2
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val model = fragment.viewModel.insertFastingInfo()
            fragment.viewModel.uploadFastingInfoToServer(model)
            fragment.userBindingRepository.saveState("take_a_rest", false)
            Logger.i("${fragment.TAG} startFasting startTimestamp:${model.startTimestamp}, fastingPlan:${fragment.viewModel.currentFastingPlan}")
        }

        fragment.globalToastViewModel.manualCheckNotificationStartFst()
        SensorsUtil.traceEvent(
            "StartFasting",
            "fastingPlan" to fragment.viewModel.currentFastingPlan.name,
            "fastingType" to fragment.fastingType.sensorStr
        )
        // Passes the current time instead of the inserted record's start time, because that record
        // only exists inside the coroutine.
        fragment.openReminderByStartFasting(System.currentTimeMillis().toIntTimestamp())
    }
}
