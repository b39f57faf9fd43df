/*
 * Saves the user's extended info as JSON inside the user's app info record, and reports the start
 * and expected end timestamps of an unfinished fast. Each operation runs its block through
 * progressRequest, passing the LiveData field that the block fills. The UI observes success,
 * startTime and endTime. getStartTime and getEndTime each query the latest fasting record on their
 * own.
 */
package com.miratec.reminder.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.UserExtendInfo
import com.miratec.base.user.UserRepository
import com.miratec.database.dao.FastingInfoDao
import com.miratec.util.GsonUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReminderDetailViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val fastingInfoDao: FastingInfoDao,
) : ViewModel() {

    val success = MutableLiveData<Boolean>()

    fun saveUserExtendInfo(userExtendInfo: UserExtendInfo) {
        progressRequest.requestWithProgress(
            success
        ) {
            val info = userRepository.getUserAppInfo()
            // With no app info, success is never set to true, so observers get no value from this
            // path.
            if (info != null) {
                // Serializes the whole UserExtendInfo into one JSON string, replacing any previous
                // extendInfo value on the record.
                info.extendInfo = GsonUtil.customGson.toJson(userExtendInfo)
                val userId = userRepository.getUserId()
                // The update runs after the assignment, so the record it sends already carries the
                // new JSON.
                userRepository.updateUserAppInfo(userId, info)
                success.value = true
            }
        }
    }

    val startTime = MutableLiveData<Int>()

    // Start timestamp of the running fast, or 0 when no fast is in progress
    fun getStartTime() {
        progressRequest.requestWithNoProgress(
            startTime
        ) {
            val model =
                fastingInfoDao.queryLatestFastingInfo(userRepository.getUserId())
            // An endTimestamp of 0 marks a fast that has not ended. A record with start 1000 and
            // end 0 gives 1000, while end 1500 or no record gives 0.
            if (model != null && model.endTimestamp == 0) {
                startTime.value = model.startTimestamp
            } else {
                startTime.value = 0
            }
        }
    }


    val endTime = MutableLiveData<Int>()

    // Expected end timestamp of the running fast, or 0 when no fast is in progress
    fun getEndTime() {
        progressRequest.requestWithNoProgress(
            endTime
        ) {
            val model =
                fastingInfoDao.queryLatestFastingInfo(userRepository.getUserId())
            // Uses the same unfinished-fast rule as getStartTime, but publishes the expected end
            // instead of the start.
            if (model != null && model.endTimestamp == 0) {
                endTime.value = model.expectedEndTimestamp
            } else {
                endTime.value = 0
            }
        }
    }
}
