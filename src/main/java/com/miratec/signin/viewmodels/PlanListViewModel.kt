/*
 * Keeps a chosen fasting plan and runs a user update whose outcome is published as a Boolean
 * through LiveData. updateUser saves the user, then stores the extend info as JSON inside the app
 * info and writes that back, inside a block passed to requestWithProgress along with success.
 */
package com.miratec.signin.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest

import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.fasting.FastingPlan

import com.miratec.base.user.UserRepository
import com.miratec.util.GsonUtil

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PlanListViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Only this class writes the plan; observers see it through the read-only fastingPlan.
     */
    private val _fastingPlan = MutableLiveData<FastingPlan>()
    val fastingPlan: LiveData<FastingPlan>
        get() = _fastingPlan

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun setFstPlan(plan: FastingPlan) {
        _fastingPlan.value = plan
    }

    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean>
        get() = _success

    fun updateUser(user: User, userExtendInfo: UserExtendInfo) {
        progressRequest.requestWithProgress(success) {
            var result = false
            userRepository.updateUser(user)
            val appInfo = userRepository.getUserAppInfo()
            // The result only reflects the app info update; it stays false without app info.
            appInfo?.let {
                // Replaces any earlier extendInfo with the JSON of the given object.
                it.extendInfo = GsonUtil.gson.toJson(userExtendInfo)
                val userId = userRepository.getUserId()
                result = userRepository.updateUserAppInfo(userId, it)
            }
            // Set even when false, so observers also hear of a failed update.
            _success.value = result
        }
    }
}
