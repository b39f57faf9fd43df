/*
 * Declares the Retrofit endpoints for daily quotations, fasting questionnaires and courses as
 * suspend functions that return the decoded body directly. Paths are relative to the base URL of
 * whichever Retrofit instance builds this interface.
 */
package com.miratec.timer.api

import cn.belvatix.be.model.Course
import cn.belvatix.be.model.CourseDetail
import cn.belvatix.be.model.fasting.DailyQuotation
import cn.belvatix.be.model.fasting.FastingQuestionnaire
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TimerApi {
    /**
     * A non-2xx response makes these suspend calls throw instead of returning a value.
     */
    @GET("daily_quotation")
    suspend fun getQuotes(
        @Query("user_id") userId: Int
    ):List<DailyQuotation>

    /**
     * The quotation id fills the path and the user id goes into the query string.
     */
    @POST("daily_quotation/{quotation_id}/like")
    suspend fun likeQuote(
        @Path("quotation_id") qid:Int,
        @Query("user_id") userId: Int
    ):String

    @GET("fasting/{user_id}/questionnaires")
    suspend fun getQuestionAnswer(
        @Path("user_id") userId: Int
    ):List<FastingQuestionnaire>

    //推荐课程
    @GET("course")
    suspend fun getRecommendCourse(
        @Query("pageSize") pageSize: Int,
        @Query("pageNo") pageNo: Int,
        @Query("userType") userType: Int,
        @Query("language") language: Int,
        @Query("content_type") content_type: Int,
    ): List<Course>


    //课程详情，子课程列表

    @GET("course/{courseId}/detail")
    suspend fun getCourseDetail(
        @Path("courseId") courseId: Int,
        @Query("language") language: Int,
        @Query("category") category: Int,
        @Query("user_type") userType: Short
    ): List<CourseDetail>



}
