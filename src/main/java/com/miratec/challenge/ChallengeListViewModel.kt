/*
 * Loads the fasting challenge list: getFastingChallengeList raises isRefreshing, runs the
 * repository call inside progressRequest.requestWithProgress with list as target, then stores the
 * result in list.
 */
package com.miratec.challenge

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.FastingChallenge
import com.miratec.challenge.network.ChallengeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChallengeListViewModel @Inject constructor(
    private val challengeRepository: ChallengeRepository
) : ViewModel() {

    /**
     * Starts true, so the screen shows refreshing before the first load runs.
     */
    var isRefreshing = mutableStateOf(true)
    var list = MutableLiveData<List<FastingChallenge>>()
    fun getFastingChallengeList() {
        // Raised again on each call, since an earlier load left it false.
        isRefreshing.value = true
        progressRequest.requestWithProgress(list) {
            // The flag is cleared once the load ends, whether the repository call succeeds
            // or throws.
            try {
                list.value = challengeRepository.getFastingChallengeList()
            } finally {
                isRefreshing.value = false
            }
        }
    }

}
