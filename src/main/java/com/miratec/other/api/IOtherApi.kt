/*
 * Declares the Retrofit endpoints for multi-level courses, program completion, feedback and S3
 * info. OtherRepository obtains an instance and calls each one as a suspend function.
 */
package com.miratec.other.api

import cn.belvatix.be.model.S3Info
import cn.belvatix.be.model.course.MultiLevelCourse
import cn.belvatix.be.model.web.Feedback
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface IOtherApi {
    @GET("multi_level_course")
    suspend fun getExerciseCourse(
        @Query("type") type: Int,
        @Query("parent_id") parentId: Int?,
        @Query("user_id") userId: Int?,
        @Query("force_switch") forceSwitch: Boolean,
    ): List<MultiLevelCourse>

    /**
     * course_ids is a single comma-joined string built by OtherRepository.programFinish, not a
     * repeated query parameter.
     */
    @PUT("multi_level_course/program/finish")
    suspend fun programFinish(
        @Query("course_ids") courseIds: String,
        @Query("user_id") userId: Int?,
    )

    @POST("feedback")
    suspend fun feedback(@Body feedback: Feedback)

    /**
     * noAuth travels as a request header and defaults to true.
     */
    @GET("s3/info")
    suspend fun getAWSConfig(@Header("noAuth") noAuth: Boolean = true): S3Info
}
