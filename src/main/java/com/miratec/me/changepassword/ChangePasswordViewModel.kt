/*
 * Sends the password change for the current user and reports the outcome through changeSuccess.
 * changePassword runs its work inside requestWithProgress on this view model, whose progress and
 * errors the activity has registered for. changeSuccess becomes true only after the repository
 * call returns.
 */
package com.miratec.me.changepassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.model.UpdatePasswordRequest
import com.belvatix.android.common_network.RetrofitManager
import com.miratec.base.user.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val userRepo: UserRepository
) : ViewModel() {

    val changeSuccess = MutableLiveData<Boolean>()

    /**
     * Both passwords are sent encrypted, as at sign-in, so the server compares like with like.
     */
    fun changePassword(oldPassword: String, newPassword: String) {
        progressRequest.requestWithProgress(changeSuccess) {
            val request = UpdatePasswordRequest()
            request.oldPassword = PasswordUtils.encryptPassword(oldPassword)
            request.newPassword = PasswordUtils.encryptPassword(newPassword)
            userRepo.changePassword(userRepo.userId, request)
            // Reached only if the repository call returned without throwing, so RetrofitManager
            // receives the new encrypted value only after that call completed.
            RetrofitManager.setEncrypt(request.newPassword)
            changeSuccess.value = true
        }
    }
}
