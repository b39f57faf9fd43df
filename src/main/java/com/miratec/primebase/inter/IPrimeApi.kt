/*
 * Retrofit service for the subscription backend, where every method suspends and its annotations
 * build a request relative to the configured base URL. User ids fill {user_id} path segments or a
 * user_id query, and other arguments become query parameters. checkPrimeStatus is the one call
 * that sends a request body, serialized by the configured converter. Default values let callers
 * leave out store_type, scene and the ab parameters.
 */
package com.miratec.primebase.inter

import cn.belvatix.be.model.ABTestSubscriptionPlan
import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.OtherAccount
import cn.belvatix.be.model.ServerResponse
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.WebAccessToken
import cn.belvatix.be.model.mall.SaAbParam
import cn.belvatix.be.model.subscription.SubscriptionStatus
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Interpolated at compile time into the annotation paths below, so changing it moves every
 * subscription endpoint. For example, "$SUBSCRIPTION/{user_id}/status" resolves to
 * "subscription/{user_id}/status".
 */
const val SUBSCRIPTION = "subscription"

interface IPrimeApi {
    /**
     * 升级VIP
     */
    @POST("$SUBSCRIPTION/{user_id}")
    suspend fun checkPrimeStatus(
        @Path("user_id") userId: Int,
        @Body status: SubscriptionStatus
    ): ServerResponse

    /**
     * The orderId argument goes out under the query name transaction_id.
     */
    @GET("user/{user_id}/other_account")
    suspend fun getOtherAccount(
        @Path("user_id") userId: Int,
        @Query("transaction_id") orderId: String,
    ): OtherAccount


    @GET("web_access_token")
    suspend fun getWebAccessToken(): WebAccessToken
    /**
     * 触发原生弹窗
     */
    @POST("$SUBSCRIPTION/{user_id}/trigger")
    suspend fun triggerPlan(
        @Path("user_id") userId: Int,
        @Query("source") source: Int,
    ): Any

    /**
     * Looks up status by user alone; the next method narrows the lookup by a token placed in the
     * path.
     */
    @GET("$SUBSCRIPTION/{user_id}/status")
    suspend fun getPrimeStatus(@Path("user_id") userId: Int): SubscriptionStatus
    /**
     * Retrofit URL-encodes the token as a path segment by default, so reserved characters in it do
     * not split the path.
     */
    @GET("$SUBSCRIPTION/{user_id}/{token}/status")
    suspend fun getPrimeStatusByToken(@Path("user_id") userId: Int,@Path("token") token: String): SubscriptionStatus

    /**
     * 根据渠道获取新人优惠
     */
    @GET("$SUBSCRIPTION/activity_plans")
    suspend fun getActivityPlan(
        @Query("store_type") store: Int = 2,
        @Query("user_id") userId: Int,
        @Query("source") source: String? = null,
        @Query("expired_page") expiredPage: Boolean = false,
        @Query("cancel_activity") cancelActivity: Boolean = false,
        @Query("ab_param") abParam: String = "",
        @Query("ab_value") abValue: String = "",
        @Query("scene") scene: Int = 0
    ): SubscriptionActivityPlanInfo?


    @GET("$SUBSCRIPTION/abtest/{user_id}")
    suspend fun getSignUpPlan(
        @Path("user_id") userId: Int,
        @Query("store_type") storeType: Int = 2,
        @Query("ab_param") abParam: String = "",
        @Query("ab_value") abValue: String = "",
        @Query("scene") scene: Int = 0
    ): ABTestSubscriptionPlan?

    @GET("sa_ab_param")
    suspend fun getPrimeAbTestParams(
        @Query("scene") scene: Int,
        @Query("store_type") storeType: Int = 2,
        @Query("app_flag") appFlag: Int = AppFlag.FASTING.value
    ): List<SaAbParam>
}
