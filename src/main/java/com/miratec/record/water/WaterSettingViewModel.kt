/*
 * Supports the water settings screen in two ways. It saves UserExtendInfo as JSON into the user's
 * app info, the same way WaterGoalViewModel does. It also reports the start time of a fast that is
 * still running through startTime. Both operations run inside progressRequest blocks, and callers
 * watch success to learn when the save is done.
 */
package com.miratec.record.water

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.UserExtendInfo
import com.miratec.base.user.UserRepository
import com.miratec.database.dao.FastingInfoDao
import com.miratec.util.GsonUtil
import javax.inject.Inject

@HiltViewModel
class WaterSettingViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val fastingInfoDao: FastingInfoDao
) :
    ViewModel() {

    val success = MutableLiveData<Boolean>()
    /**
     * Holds the start timestamp of the running fast, or 0 when no fast is running.
     */
    val startTime = MutableLiveData<Int>()

    fun saveUserExtendInfo(userExtendInfo: UserExtendInfo) {
        progressRequest.requestWithProgress(success) {
            userRepository.getUserAppInfo()?.apply {
                this.extendInfo = GsonUtil.customGson.toJson(userExtendInfo)
                userRepository.updateUserAppInfo(userRepository.userId, this)
                success.value = true
            }
        }
    }


    fun loadStartTime() {
        progressRequest.requestWithNoProgress(startTime) {
            val model =
                fastingInfoDao.queryLatestFastingInfo(userRepository.userId)
            // A fasting record without an end time is still running
            if (null != model && model.endTimestamp == 0) {
                // For example, a latest record with start 1000 and end 0 posts 1000. A record with
                // end 2000, or no record at all, posts 0.
                startTime.value = model.startTimestamp
            } else {
                startTime.value = 0
            }
        }
    }
}
