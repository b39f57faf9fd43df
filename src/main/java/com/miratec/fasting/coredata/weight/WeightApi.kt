/*
 * Declares Retrofit suspend endpoints for reading, uploading and deleting a user's weight records,
 * each addressed by the user id in the path. A single record goes to the base path and comes back
 * as a Weight, while a batch goes to the list path.
 */
package com.miratec.fasting.coredata.weight

import cn.belvatix.be.model.fasting.UpdateWeightRequest
import cn.belvatix.be.model.fasting.Weight
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WeightApi {

    /**
     * Fetches the records that fall between the start_time and end_time query values.
     */
    @GET("fasting/{user_id}/weight")
    suspend fun syncWeight(
        @Path("user_id") userId: Int,
        @Query("start_time") startTime: Int,
        @Query("end_time") endTime: Int
    ): List<Weight>

    @PUT("fasting/{user_id}/weight")
    suspend fun uploadWeight(
            @Path("user_id") userId: Int,
            @Body weight: Weight): Weight

    /**
     * Both the delete and the batch upload type their responses as Any, so callers read no fields
     * from them.
     */
    @DELETE("fasting/{user_id}/weight/{id}")
    suspend fun deleteWeight(
            @Path("user_id") userId: Int,
            @Path("id") weightId: Int): Any

    @PUT("fasting/{user_id}/weight/list")
    suspend fun uploadWeights(
        @Path("user_id") userId: Int,
        @Body request: UpdateWeightRequest
    ): Any

}
