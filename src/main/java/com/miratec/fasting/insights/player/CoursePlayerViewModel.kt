/*
 * Holds the like state of a course detail entry and publishes it through likeLiveData.
 * getLikeStatus loads the state from the server, postLike flips it and sends it, and
 * addLessonReadNum records a read. Call getLikeStatus before postLike, because postLike flips
 * whatever likeStatus holds, and that starts as false.
 */
package com.miratec.fasting.insights.player

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.CourseDetail
import com.miratec.fasting.insights.network.InsightsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CoursePlayerViewModel @Inject constructor(
    private val insightsRepository: InsightsRepository
) : ViewModel() {

    val likeLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * This private copy lets postLike flip the value without reading it back from LiveData.
     */
    private var likeStatus = false

    // Toggles the local like state first, then sends it to the server
    fun postLike(courseDetail: CourseDetail) {
        progressRequest.requestWithNoProgress(likeLiveData) {
            likeStatus = !likeStatus
            insightsRepository.likeOrUnlikeCourse(courseDetail.id, likeStatus)
            likeLiveData.value = likeStatus
        }
    }

    fun getLikeStatus(courseDetail: CourseDetail) {
        progressRequest.requestWithNoProgress(likeLiveData) {
            val response = insightsRepository.getLikeStatus(courseDetail.id)
            // The server's answer overwrites any local toggle.
            likeStatus = response.isBooleanResponse
            likeLiveData.value = likeStatus
        }
    }

    fun addLessonReadNum(detail: CourseDetail) {
        // Here Any() is passed where the other calls pass likeLiveData, and the response body is
        // ignored.
        progressRequest.requestWithNoProgress(Any()) {
            insightsRepository.addLessonReadNum(detail.id)
        }
    }
}
