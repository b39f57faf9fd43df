/*
 * Builds a Feedback record from the caller's user id, text and source. It sends the record through
 * OtherRepository inside progressRequest.requestWithProgress.
 */
package com.miratec.other

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.web.Feedback
import com.miratec.other.api.OtherRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FeedbackViewModel @Inject constructor(private val repo: OtherRepository) : ViewModel() {
    val success by lazy { MutableLiveData<Boolean>() }

    fun feedback(userId: Int, content: String?, source: Feedback.Source) {
        val feedback = Feedback()
        feedback.source = source.value
        feedback.userId = userId
        feedback.content = content
        progressRequest.requestWithProgress(success) {
            repo.feedback(feedback)
            // Reached only when repo.feedback returns without throwing; this code never sets
            // success to false.
            success.value = true
        }
    }
}
