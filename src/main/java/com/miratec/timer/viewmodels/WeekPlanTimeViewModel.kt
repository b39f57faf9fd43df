/*
 * Saves a user with JSON-encoded extended info and opens the prime page, each through
 * progressRequest.requestWithProgress, publishing outcomes to the success and goToPrime LiveData.
 */
package com.miratec.timer.viewmodels

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.sa.ClientSaNames
import com.miratec.base.user.UserRepository
import com.miratec.common.util.IPrimeCenter
import com.miratec.util.GsonUtil
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class WeekPlanTimeViewModel @Inject constructor(private val userRepo: UserRepository) : ViewModel() {

    val success: MutableLiveData<Boolean> = MutableLiveData()

    val goToPrime: MutableLiveData<Boolean> = MutableLiveData()

    fun updateUser(user: User, userExtendInfo: UserExtendInfo) {
        progressRequest.requestWithProgress(success) {
            userRepo.updateUser(user)
            // If getUserAppInfo returns null the extended info is not saved, yet success still
            // becomes true.
            userRepo.getUserAppInfo()?.run {
                extendInfo = GsonUtil.customGson.toJson(userExtendInfo)
                userRepo.updateUserAppInfo(userRepo.userId, this)
            }
            success.value = true
        }
    }

    fun goToPrimePage(source: ClientSaNames.FastingPrimeSource, extraParma: Bundle? = null) {
        // Skips the call while a request keyed on goToPrime is running, so repeated taps start no
        // second one.
        if (progressRequest.isRequesting(goToPrime)) return
        progressRequest.requestWithProgress(goToPrime) {
            goToPrime.value = IPrimeCenter.goToPrimePage(source, extraParma)
        }
    }

}
