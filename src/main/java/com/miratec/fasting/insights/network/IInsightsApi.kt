/*
 * Declares the Retrofit endpoints for courses: paging through the course list, fetching one
 * course's detail entries, and reading, setting and counting activity on a single detail entry.
 */
package com.miratec.fasting.insights.network

import cn.belvatix.be.model.Course
import cn.belvatix.be.model.CourseDetail
import cn.belvatix.be.model.ServerResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IInsightsApi {

    /**
     * The query names mix camel case and snake case (content_type) and must match the server's
     * parameter names exactly, so keep them even where the Kotlin name differs.
     */
    @GET("course")
    suspend fun getAllCourse(
        @Query("userType") userType: Int,
        @Query("pageNo") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("content_type") contentType: Int
    ): List<Course>

    /**
     * One course id yields a list of detail entries.
     */
    @GET("course/{courseId}/detail")
    suspend fun getCourseDetail(
        @Path("courseId") courseId: Int
    ): List<CourseDetail>

    /**
     * The path id here is a detail entry id, not a course id.
     */
    @GET("course/{courseDetailId}/like/status")
    suspend fun getLikeStatus(
        @Path("courseDetailId") courseDetailId: Int,
        @Query("user_id") userId: Int
    ): ServerResponse

    /**
     * The flag value picks like or unlike on a single endpoint.
     */
    @POST("course/{courseDetailId}/like")
    suspend fun likeOrUnlikeCourse(
        @Path("courseDetailId") courseDetailId: Int,
        @Query("user_id") userId: Int,
        @Query("flag") flag: Boolean
    ): ResponseBody

    @POST("course/{courseDetailId}/click")
    suspend fun addLessonReadNum(
        @Path("courseDetailId") courseDetailId: Int,
        @Query("user_id") userId: Int
    ): ResponseBody
}
