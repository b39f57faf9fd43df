/*
 * Retrofit endpoints for a user's body-status records: one GET fetches the records of one status
 * type, and two PUTs upload either a single record or a whole list, with their responses left
 * untyped as Any.
 */
package com.miratec.fasting.coredata.bodystatus

import cn.belvatix.be.model.fasting.FastingBodyStatus

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface FastingBodyStatusApi {

    /**
     * The path segments bind to parameters with different names: status_type takes id, timestamp
     * takes endTime, and interval takes limit.
     */
    @GET("fasting/{user_id}/body_status/list/{status_type}/{timestamp}/{interval}")
    suspend fun syncBodyStatusByType(
        @Path("user_id") userId: Int,
        @Path("status_type") id: Int,
        @Path("timestamp") endTime: Int,
        @Path("interval") limit: Int
    ): List<FastingBodyStatus>

    @PUT("fasting/{user_id}/body_status")
    suspend fun uploadBodyStatus(
        @Path("user_id") userId: Int,
        @Body bodystatus: FastingBodyStatus
    ): Any

    @PUT("fasting/{user_id}/body_status/list")
    suspend fun uploadBodyStatusList(
        @Path("user_id") userId: Int,
        @Body body: List<FastingBodyStatus>
    ): Any
}
