/*
 * Holds the questionnaire's page state for a Compose screen and exposes three one-shot result
 * streams, one for each server save. Each save method runs its repository call through
 * progressRequest and posts an Event only after that call returns, so a call that throws posts
 * nothing from inside the block. Sign-in progress is read and written by a single key in the
 * default MMKV store, so a restarted flow can resume from the stored point.
 */
package com.miratec.signin.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserAppInfo
import cn.belvatix.be.model.fasting.FastingQuestionnaire
import com.miratec.base.coredata.WeightRepository
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.signin.api.SignInProgress
import com.miratec.util.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.LinkedList
import javax.inject.Inject

/**
 * Backs the sign-up questionnaire: keeps the current page, stores the answers locally under
 * "sign_in_progress" and sends each answered part to the server. Every save reports its outcome
 * once through an [Event], on which the screen moves to the next page.
 */
@HiltViewModel
class InputInformationViewModel @Inject constructor(
    private val userRepo: UserRepository,
    private val weightApi: WeightRepository,
    private val userBindingRepository: UserBindingRepository
) : ViewModel() {

    /** Page of the questionnaire shown now, 0 to 10. */
    val currPage: MutableState<Int> = mutableStateOf(0)

    /** Pages visited before the current one, for the back key. */
    val backStack = LinkedList<Int>()

    private val _saveQuestSuccess = MutableLiveData<Event<Boolean>>()
    val saveQuestSuccess: LiveData<Event<Boolean>>
        get() = _saveQuestSuccess

    private val _updateUserSuccess = MutableLiveData<Event<Boolean>>()
    val updateUserSuccess: LiveData<Event<Boolean>>
        get() = _updateUserSuccess

    private val _updateUserAppInfoSuccess = MutableLiveData<Event<Boolean>>()
    val updateUserAppInfoSuccess: LiveData<Event<Boolean>>
        get() = _updateUserAppInfoSuccess

    /**
     * The progress saved by an earlier run of the flow, or null when there is none.
     */
    fun getLastInterruptPos(): SignInProgress? =
        DefaultMMKVManager.INSTANCE.getParcelable(KEY_SIGN_IN_PROGRESS, SignInProgress::class.java)

    /**
     * Overwrites whatever was stored before under the same key; getLastInterruptPos reads it back.
     */
    fun saveSignInProgress(progress: SignInProgress) {
        DefaultMMKVManager.INSTANCE.put(KEY_SIGN_IN_PROGRESS, progress)
    }

    fun putQuestionnaires(questionnaires: List<FastingQuestionnaire>) {
        progressRequest.requestWithProgress(_saveQuestSuccess) {
            // The answers go to userRepo.userId as it is read when the block runs, and the Event
            // is posted only if the call returns.
            userRepo.putQuestionnaires(userRepo.userId, questionnaires)
            _saveQuestSuccess.value = Event(true)
        }
    }

    fun updateUser(user: User) {
        progressRequest.requestWithProgress(_updateUserSuccess) {
            userRepo.updateUser(user)
            // Posts true whenever updateUser returns without throwing.
            _updateUserSuccess.value = Event(true)
        }
    }

    fun updateUserAppInfo(userAppInfo: UserAppInfo) {
        progressRequest.requestWithProgress(_updateUserAppInfoSuccess) {
            // The repository's Boolean is posted as it is, so false reaches observers as an
            // ordinary Event, not as a thrown failure.
            val result = userRepo.updateUserAppInfo(userRepo.userId, userAppInfo)
            _updateUserAppInfoSuccess.value = Event(result)
        }
    }

    /**
     * Records the weight entered at sign-up as the user's first weight entry; no progress shown.
     */
    fun putWeightWhenRegister(weight: Int) {
        // weightApi, not this view model, is passed as the owner of the request.
        progressRequest.requestWithNoProgress(weightApi) {
            weightApi.uploadWhenRegister(weight)
        }
    }

    companion object {
        /**
         * One key is shared by getLastInterruptPos and saveSignInProgress; changing it leaves
         * earlier saved progress unread.
         */
        private const val KEY_SIGN_IN_PROGRESS = "sign_in_progress"
    }
}
