/*
 * Builds the OkHttpClient that RetrofitClient hands to Retrofit. The module's own interceptors go
 * in first, then any registered in RetrofitClient.interceptorList, and then the ping and timeout
 * settings are applied.
 */
package com.belvatix.android.common_network

import android.content.Context
import com.belvatix.android.common_network.interceptor.HeadersAndQueryParamsInterceptor
import com.belvatix.android.common_network.interceptor.LogInterceptor
import com.belvatix.android.common_network.interceptor.NetworkInterceptor
import com.belvatix.android.common_network.interceptor.QueryParamsInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

fun RetrofitClient.initHttpClient(context: Context): OkHttpClient {
    val builder = OkHttpClient.Builder()
    val queryParamsInterceptor = QueryParamsInterceptor(context.applicationContext)
    val headersAndQueryParamsInterceptor = HeadersAndQueryParamsInterceptor()
    // Application interceptors run in the order added, so the header and query interceptors see
    // each request before NetworkInterceptor and LogInterceptor do.
    builder.addInterceptor(headersAndQueryParamsInterceptor)
        .addInterceptor(queryParamsInterceptor)
        .addInterceptor(NetworkInterceptor())
        .addInterceptor(LogInterceptor())
    // The list is read only while this client is built, so interceptors registered later reach
    // only clients built after them.
    for (interceptor in interceptorList) {
        builder.addInterceptor(interceptor)
    }
    // Pings go out every 3 seconds on HTTP/2 and web socket connections. Connecting may take up to
    // 35 seconds and each read up to 20.
    builder.pingInterval(3, TimeUnit.SECONDS)
        .connectTimeout(35, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
    return builder.build()
}
