/*
 * Applies a new preferred fasting start time. It sets the time on the ext info, stores that as
 * Gson JSON in the user's app info, and passes the app info to the view model. It then adjusts the
 * end-of-fasting reminder.
 */
package com.miratec.timer

import com.miratec.util.GsonUtil
import com.orhanobut.logger.Logger

class FastingStartTimeListener(
    private val fragment: TimerFragment
) : (Int) -> Unit {

    override fun invoke(newPreferTime: Int) {
        Logger.i("${fragment.TAG} editPlanTimeSheet, newPreferTime: $newPreferTime, fastingPlan:${fragment.viewModel.currentFastingPlan}")
        val userExtInfo = fragment.viewModel.getUserExtInfo()
        userExtInfo.preferFastingStartTime = newPreferTime
        val string = GsonUtil.customGson.toJson(userExtInfo)
        // The non-null assertion throws if the repository has no app info.
        val userAppInfo = fragment.userRepository.getUserAppInfo()!!
        userAppInfo.extendInfo = string
        fragment.viewModel.updateUserAppInfo(userAppInfo)
        fragment.closeReminderByEndFasting(newPreferTime)
    }
}
