/*
 * Fetches the signed-in user's prime status in a background request and stores it locally through
 * UserRepository when the server returns one.
 */
package com.miratec.signin.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Backs the "generating your plan" screen: while the progress runs, the prime status is reloaded so
 * that the plan list that follows knows whether to offer the prime sign-up.
 */
@HiltViewModel
class InputInfoGeneratingViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val userBindingRepository: UserBindingRepository
) : ViewModel() {

    fun refreshPrimeStatus() {
        // The request is tied to this view model, which is passed as its owner.
        progressRequest.requestWithNoProgress(this) {
            val userId = userRepository.userId
            // A user id of zero or less means nobody is signed in, so no request is made.
            if (userId <= 0) return@requestWithNoProgress
            // A null status leaves the stored one untouched.
            userRepository.getPrimeStatusFromServer(userId)?.let {
                userRepository.savePrimeStatus(it)
            }
        }
    }
}
