/*
 * Checks whether the transaction token in the locally stored prime status still auto-renews. There
 * are two entry points, each writing its result to its own LiveData. querySubscribeState also
 * refreshes the stored status from the server when renewal is off. comeInQuerySubscribeState only
 * reports the renewal flag.
 */
package com.miratec.me.serviceterms

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import com.miratec.base.user.UserRepository
import com.miratec.prime.repository.PrimeRepository
import javax.inject.Inject

@HiltViewModel
class CancelSubscribeViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val primeRepo: PrimeRepository,
) : ViewModel() {

    val querySubscribeState = MutableLiveData<Boolean>()
    val comeInQuerySubscribeState = MutableLiveData<Boolean>()

    /**
     * The refresh checks the value just assigned, so it runs only when isAutoRenewing returned
     * false. A null status from the server leaves the stored prime status unchanged.
     */
    fun querySubscribeState() {
        progressRequest.requestWithProgress(querySubscribeState) {
            querySubscribeState.value =
                primeRepo.isAutoRenewing(userRepository.getPrimeStatus().transactionToken)
            // Auto-renewal is off: refresh the locally stored prime status from the server
            if (querySubscribeState.value == false) {
                val status =
                    userRepository.getPrimeStatusFromServer(userRepository.getUserId())
                if (status != null) {
                    userRepository.savePrimeStatus(status)
                }
            }
        }
    }

    /**
     * This is the read-only variant. It never fetches from the server, so the local prime status
     * stays as it is whatever the result.
     */
    fun comeInQuerySubscribeState() {
        progressRequest.requestWithProgress(
            comeInQuerySubscribeState
        ) {
            comeInQuerySubscribeState.value =
                primeRepo.isAutoRenewing(userRepository.getPrimeStatus().transactionToken)
        }
    }
}
