/*
 * Retrofit endpoints that post the current SubscriptionStatus for the user id in the path; the pay
 * call yields the response body as a String, the sign call an AliSignResult.
 */
package com.miratec.chinasubscribe.network

import cn.belvatix.be.model.alipay.AliSignResult
import cn.belvatix.be.model.subscription.SubscriptionStatus
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiService {

    @POST("ali_subscription/pay/{user_id}")
    suspend fun fetchAlipayPayToken(
        @Path("user_id") userId: Int, @Body status: SubscriptionStatus
    ): String

    @POST("ali_subscription/sign/{user_id}")
    suspend fun fetchAlipayContractToken(
        @Path("user_id") userId: Int, @Body status: SubscriptionStatus
    ): AliSignResult

}
