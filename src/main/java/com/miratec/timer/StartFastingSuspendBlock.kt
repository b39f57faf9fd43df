/*
 * Runs, as a suspend block, the same start sequence as the coroutine in StartFastingCallback:
 * insert a fasting record, upload it, save take_a_rest as false and log the start timestamp and
 * plan.
 */
package com.miratec.timer

import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope

class StartFastingSuspendBlock(private val fragment: TimerFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = fragment.viewModel.insertFastingInfo()
        fragment.viewModel.uploadFastingInfoToServer(model)
        fragment.userBindingRepository.saveState("take_a_rest", false)
        Logger.i("${fragment.TAG} startFasting startTimestamp:${model.startTimestamp}, fastingPlan:${fragment.viewModel.currentFastingPlan}")
    }
}
