/*
 * Submits the labels chosen on the sign-in purpose screen. putUserLabel sends them for the current
 * user id through UserRepository inside a request that shows progress. putLabelSuccess emits true
 * once that call returns.
 */
package com.miratec.signin.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.getProgressRequest
import cn.belvatix.be.model.UserLabel
import com.miratec.base.user.UserRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SignPurposeViewModel @Inject constructor(
    application: Application,
    private val userRepository: UserRepository
) : AndroidViewModel(application) {
    private val _putLabelSuccess = MutableLiveData<Boolean>()
    val putLabelSuccess: LiveData<Boolean>
        get() = _putLabelSuccess

    fun putUserLabel(labels: List<UserLabel>) {
        getProgressRequest(this).requestWithProgress(Any()) {
            val userId = userRepository.userId
            userRepository.putUserLabel(userId, labels)
            // Only true is ever posted here; if the put throws, this line is not reached and
            // observers get nothing.
            _putLabelSuccess.value = true
        }
    }

}
