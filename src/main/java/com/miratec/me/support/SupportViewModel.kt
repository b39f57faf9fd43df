/*
 * Loads support question-and-answer themes and hot questions into LiveData, and uploads logs for
 * the current user. An upload suspends on a channel until the upload callback reports status -2,
 * -1 or 1. That status is written to tag, and a launched coroutine sends on the channel to resume
 * the upload. Clearing the view model nulls the stored launcher.
 */
package com.miratec.me.support

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import androidx.lifecycle.viewModelScope
import cn.belvatix.be.model.QuestionAndAnswerQuestion
import cn.belvatix.be.model.QuestionAndAnswerTheme
import com.miratec.base.user.UserRepository
import com.miratec.me.network.MeRepository
import com.miratec.other.UploadLogManager
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@HiltViewModel
class SupportViewModel @Inject constructor(
    private val meRepository: MeRepository,
    private val userRepository: UserRepository
) : ViewModel() {
    /**
     * Rendezvous channel: a send suspends until upload receives it, so each accepted callback
     * status resumes one waiting upload.
     */
    private val channel = Channel<Boolean>()
    /**
     * Holds the launcher that updateProgress invokes; it becomes null after onCleared, which is
     * why updateProgress uses a safe call.
     */
    private var reference = AtomicReference<() -> Job>(){
        viewModelScope.launch {
            channel.send(true)
        }
    }
    val tag by lazy {
        MutableLiveData<Int>()
    }

    val qa = MutableLiveData<List<QuestionAndAnswerTheme>>()
    val hotList = MutableLiveData<List<QuestionAndAnswerQuestion>>()
    fun upload(context: Context) {
        progressRequest.requestWithProgress(tag) {
            UploadLogManager.getInstance().uploadLog(
                context,
                userRepository.userId,
                this@SupportViewModel::updateProgress,
                true
            )
            // Suspends until the upload callback reports a final status
            channel.receive()
        }
    }

    private fun updateProgress(status: Int, percent: Double) {
        // Only -2, -1 and 1 update tag and release the waiting upload; any other status is
        // ignored.
        when (status) {
            -2, -1, 1 -> {
                tag.value = status
                reference.get()?.invoke()
            }
        }
    }

    fun getSupportQuestion() {
        progressRequest.requestWithProgress(qa) {
            qa.value = meRepository.getQaTheme()
        }
    }

    fun getHotQuestion() {
        progressRequest.requestWithProgress(hotList) {
            hotList.value = meRepository.getQaHot()
        }
    }

    override fun onCleared() {
        // Dropping the launcher keeps a late upload callback from launching on the cancelled
        // viewModelScope.
        reference.set(null)
        super.onCleared()
    }
}
