package com.miratec.challenge

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.FastingChallenge
import com.miratec.base.user.UserBindingRepository
import com.miratec.challenge.network.ChallengeRepository
import com.miratec.util.GsonUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SpringChallengeViewModel @Inject constructor(
    private val userBindingRepository: UserBindingRepository,
    private val challengeRepository: ChallengeRepository,
) : ViewModel() {

    var isRefreshing = mutableStateOf(true)
    var data = MutableLiveData<FastingChallenge>()

    fun getSpringChallenge() {
        progressRequest.requestWithProgress(data) {
            // The repository result may be null. The null then reaches data and is serialized and
            // saved as well.
            val challenge = challengeRepository.getSpringChallenge()
            // order the records by their start time
            challenge?.challengeList?.let {
                if (it.size > 1) {
                    // Sorting happens in place before publishing, so observers and the saved JSON
                    // both see records in ascending startTimestamp order.
                    it.sortBy { it.startTimestamp }
                }
            }
            data.value = challenge
            isRefreshing.value = false
            // Both methods write under the same key, so the most recent fetch or join overwrites
            // the saved challenge.
            userBindingRepository.saveState(
                "spring_challenge",
                GsonUtil.gson.toJson(challenge)
            )
        }
    }

    fun joinSpringChallenge(challengeId: Int) {
        progressRequest.requestWithProgress(data) {
            val challenge = challengeRepository.joinChallenge(challengeId)
            // order the records by their start time
            challenge.challengeList?.let {
                if (it.size > 1) {
                    it.sortBy { it.startTimestamp }
                }
            }
            data.value = challenge
            // A page opened to join shows the challenge once it is joined.
            isRefreshing.value = false
            userBindingRepository.saveState(
                "spring_challenge",
                GsonUtil.gson.toJson(challenge)
            )
        }
    }

    /** Loads the challenge with the given id again, e.g. after a fast was started for it. */
    fun getChallengeByParamId(challengeId: Int) {
        progressRequest.requestWithProgress(data) {
            val challenge = challengeRepository.getFastingChallengeList().firstOrNull { it.id == challengeId }
            // order the records by their start time
            challenge?.challengeList?.let {
                if (it.size > 1) {
                    it.sortBy { it.startTimestamp }
                }
            }
            data.value = challenge
            isRefreshing.value = false
        }
    }

    /** Notifications were allowed from the challenge page: the challenge is shown again. */
    fun postNotifyChallenge(challengeId: Int) = getChallengeByParamId(challengeId)
}
