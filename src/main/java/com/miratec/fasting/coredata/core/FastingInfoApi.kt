/*
 * Retrofit endpoints for a user's fasting records and cheat days. Two GETs fetch each kind within
 * a start/end time window, the PUTs upload them, and a DELETE removes one fasting record by id.
 * Every call is a suspend function keyed by the user_id path segment.
 */
package com.miratec.fasting.coredata.core

import cn.belvatix.be.model.fasting.CheatDay
import cn.belvatix.be.model.fasting.FastingInfo
import cn.belvatix.be.model.fasting.UpdateFastingInfoRequest

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface FastingInfoApi {

    /**
     * The time window is sent as the start_time and end_time query parameters, unlike the
     * body-status list, which puts its time in the path.
     */
    @GET("fasting/{user_id}/fasting_info")
    suspend fun syncFastingInfo(
        @Path("user_id") userId: Int,
        @Query("start_time") startTime: Int,
        @Query("end_time") endTime: Int
    ): List<FastingInfo>

    @GET("fasting/{user_id}/cheat_day")
    suspend fun syncCheatDay(
        @Path("user_id") userId: Int,
        @Query("start_time") startTime: Int,
        @Query("end_time") endTime: Int
    ): List<CheatDay>


    /**
     * This is the only upload that decodes its response, returning it as a FastingInfo.
     */
    @PUT("fasting/{user_id}/fasting_info")
    suspend fun uploadFastingInfo(
        @Path("user_id") userId: Int,
        @Body info: FastingInfo
    ): FastingInfo

    /**
     * The batch upload sends an UpdateFastingInfoRequest body rather than a bare list.
     */
    @PUT("fasting/{user_id}/fasting_info/list")
    suspend fun uploadFastingInfos(
        @Path("user_id") userId: Int,
        @Body request: UpdateFastingInfoRequest
    ): Any

    @PUT("fasting/{user_id}/cheat_day")
    suspend fun uploadCheatDay(
        @Path("user_id") userId: Int,
        @Body cheatDay: CheatDay
    ): Any

    @DELETE("fasting/{user_id}/fasting_info/{id}")
    suspend fun deleteFastingInfo(
        @Path("user_id") userId: Int,
        @Path("id") fastingId: Int
    ): Any
}
