/*
 * Wraps IOtherApi for callers such as FeedbackViewModel and fetches the service from
 * RetrofitManager on every call. It forwards arguments unchanged, except that programFinish first
 * joins the course ids into one string.
 */
package com.miratec.other.api

import android.content.Context
import cn.belvatix.be.model.S3Info
import cn.belvatix.be.model.course.MultiLevelCourse
import cn.belvatix.be.model.web.Feedback
import com.belvatix.android.common_network.RetrofitManager
import javax.inject.Inject

class OtherRepository @Inject constructor(private val context: Context) {
    private fun getOtherApi(): IOtherApi {
        return RetrofitManager.getRetrofit(context, IOtherApi::class.java) as IOtherApi
    }

    suspend fun feedback(feedback: Feedback) {
        getOtherApi().feedback(feedback)
    }

    suspend fun getAWSConfig(noAuth: Boolean): S3Info = getOtherApi().getAWSConfig(noAuth)

    suspend fun getExerciseCourse(
        type: Int,
        parentId: Int?,
        userId: Int?,
        forceSwitch: Boolean = false
    ): List<MultiLevelCourse> {
        return getOtherApi().getExerciseCourse(
            type,
            parentId,
            userId,
            forceSwitch,
        )
    }

    /**
     * Ids [3, 7, 9] become "3,7,9". A null or empty list still sends the request, with an empty
     * string.
     */
    suspend fun programFinish(courseIds: List<Int>?, userId: Int?) {
        val stringBuilder = StringBuilder()
        courseIds?.forEachIndexed { index, course ->
            stringBuilder.append(course)
            // Leaving out the comma after the last index avoids a trailing separator.
            if (index != courseIds.size - 1) stringBuilder.append(",")
        }
        getOtherApi().programFinish(stringBuilder.toString(), userId)
    }
}
