/*
 * Declares Retrofit suspend endpoints for reading and posting subscription status, fetching
 * sign-up and activity plans, looking up a linked account by transaction id, and triggering a
 * plan. Every call takes an integer user id in either the path or the query. Each call suspends
 * until its response is converted into the declared return type.
 */
package com.miratec.prime.repository

import cn.belvatix.be.model.ABTestSubscriptionPlan
import cn.belvatix.be.model.OtherAccount
import cn.belvatix.be.model.ServerResponse
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.subscription.SubscriptionStatus
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PrimeApi {

    /**
     * Sends the given status as the request body and returns the server's generic response.
     */
    @POST("subscription/{user_id}")
    suspend fun checkPrimeStatus(
        @Path("user_id") userId: Int, @Body status: SubscriptionStatus
    ): ServerResponse

    @GET("subscription/{user_id}/status")
    suspend fun getPrimeStatus(
        @Path("user_id") userId: Int
    ): SubscriptionStatus

    @GET("subscription/{user_id}/{token}/status")
    suspend fun getPrimeStatusByToken(
        @Path("user_id") userId: Int, @Path("token") token: String
    ): SubscriptionStatus

    /**
     * The defaults are still sent when they are not overridden: store_type=2, and empty values for
     * ab_param and ab_value.
     */
    @GET("subscription/abtest/{user_id}")
    suspend fun getSignUpPlan(
        @Path("user_id") userId: Int,
        @Query("store_type") storeType: Int = 2,
        @Query("ab_param") abParam: String = "",
        @Query("ab_value") abValue: String = "",
    ): ABTestSubscriptionPlan

    @GET("user/{user_id}/other_account")
    suspend fun getOtherAccount(
        @Path("user_id") userId: Int, @Query("transaction_id") orderId: String
    ): OtherAccount

    /**
     * The response is declared as Any, so callers get no typed result.
     */
    @POST("subscription/{user_id}/trigger")
    suspend fun triggerPlan(
        @Path("user_id") userId: Int,
        @Query("source") source: Int,
    ): Any

    /**
     * Retrofit leaves out a query parameter whose value is null, so source is sent only when it is
     * given. The booleans are sent as true or false.
     */
    @GET("subscription/activity_plans")
    suspend fun getActivityPlan(
        @Query("store_type") store: Int = 2,
        @Query("user_id") userId: Int,
        @Query("source") source: String? = null,
        @Query("expired_page") expiredPage: Boolean = false,
        @Query("cancel_activity") cancelActivity: Boolean = false,
        @Query("ab_param") abParam: String = "",
        @Query("ab_value") abValue: String = "",
    ): SubscriptionActivityPlanInfo
}
