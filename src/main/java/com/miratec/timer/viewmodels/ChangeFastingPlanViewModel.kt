/*
 * Saves an edited User through UserRepository and reports completion through success.
 */
package com.miratec.timer.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.User
import com.miratec.base.user.UserRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ChangeFastingPlanViewModel @Inject constructor(private val userRepo: UserRepository) :
    ViewModel() {

    val success by lazy { MutableLiveData<Boolean>() }

    fun updateUser(user: User) {
        progressRequest.requestWithProgress(success) {
            userRepo.updateUser(user)
            // Only true is ever posted; if updateUser throws, this line is skipped and success
            // keeps its earlier value.
            success.value = true
        }
    }
}
