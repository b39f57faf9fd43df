/*
 * Saves the water goal by writing a UserExtendInfo as JSON into the user's app info and storing it
 * through UserRepository. The result is reported through the success LiveData, and the whole write
 * runs inside progressRequest.requestWithProgress.
 */
package com.miratec.record.water

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.UserExtendInfo
import com.miratec.base.user.UserRepository
import com.miratec.util.GsonUtil
import javax.inject.Inject

@HiltViewModel
class WaterGoalViewModel @Inject constructor(private val userRepository: UserRepository) :
    ViewModel() {

    val success = MutableLiveData<Boolean>()

    fun saveUserExtendInfo(userExtendInfo: UserExtendInfo) {
        progressRequest.requestWithProgress(success) {
            // If getUserAppInfo returns null, nothing is updated and success is never set to true.
            userRepository.getUserAppInfo()?.apply {
                this.extendInfo = GsonUtil.customGson.toJson(userExtendInfo)
                userRepository.updateUserAppInfo(userRepository.userId, this)
                success.value = true
            }
        }
    }
}
