/*
 * Saves the user's water settings. The given UserExtendInfo is turned into JSON and written into
 * the cached app info, which is then pushed through the repository. This runs inside a progress
 * request bound to success. Afterwards success is set and an "update_water" tag is sent.
 */
package com.miratec.journal.water

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.UserExtendInfo
import com.drake.channel.sendTag
import com.miratec.base.user.UserRepository
import com.miratec.util.GsonUtil
import javax.inject.Inject

@HiltViewModel
class WaterSettingViewModel @Inject constructor(private val userRepository: UserRepository) :
    ViewModel() {
    val success = MutableLiveData<Boolean>()

    fun saveUserExtendInfo(userExtendInfo: UserExtendInfo) {
        progressRequest.requestWithProgress(success) { // 请求数据
            // If userAppInfo is null, nothing is saved, success is never set and no tag is sent.
            userRepository.userAppInfo?.let {
                it.extendInfo = GsonUtil.getCustomGson().toJson(userExtendInfo)
                userRepository.updateUserAppInfo(userRepository.userId, it)
                success.value = true
                sendTag("update_water")
            }
        }
    }
}
