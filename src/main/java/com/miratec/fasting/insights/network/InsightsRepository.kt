/*
 * Wraps IInsightsApi so callers pass only course or detail ids. Course listings always send
 * userType 1, and the like and read-count calls fill in the current user id from UserRepository.
 * Each method is a suspend pass-through that returns the API result unchanged.
 */
package com.miratec.fasting.insights.network

import android.content.Context
import cn.belvatix.be.model.Course
import cn.belvatix.be.model.CourseDetail
import cn.belvatix.be.model.ServerResponse
import com.miratec.base.user.UserRepository
import com.belvatix.android.common_network.RetrofitManager
import javax.inject.Inject
import okhttp3.ResponseBody

class InsightsRepository @Inject constructor(
    private val context: Context,
    private val userRepository: UserRepository
) {

    /**
     * The custom getter has no backing field, so every access asks RetrofitManager for the service
     * again instead of keeping one instance.
     */
    private val insightsApi: IInsightsApi
        get() = RetrofitManager.getRetrofit(context, IInsightsApi::class.java)


    /**
     * pageNum is sent as the pageNo query, and contentTye as content_type.
     */
    suspend fun getAllCourse(pageNum: Int, pageSize: Int, contentTye: Int): List<Course> {
        return insightsApi.getAllCourse(1, pageNum, pageSize, contentTye)
    }

    suspend fun getCourseDetail(courseId: Int): List<CourseDetail> {
        return insightsApi.getCourseDetail(courseId)
    }

    /**
     * The user id is read on every call, so requests after a change of user carry the new id.
     */
    suspend fun getLikeStatus(courseDetailId: Int): ServerResponse {
        return insightsApi.getLikeStatus(courseDetailId, userRepository.getUserId())
    }

    suspend fun likeOrUnlikeCourse(courseDetailId: Int, flag: Boolean): ResponseBody {
        return insightsApi.likeOrUnlikeCourse(courseDetailId, userRepository.getUserId(), flag)
    }

    suspend fun addLessonReadNum(courseDetailId: Int) : ResponseBody {
        return insightsApi.addLessonReadNum(courseDetailId, userRepository.getUserId())
    }
}
