/*
 * Wraps chain.proceed with a timer, so the logged time covers every later interceptor and the
 * network, not just this one.
 */
package com.belvatix.android.common_network.interceptor

import android.util.Log
import com.belvatix.android.common_network.NetConst
import com.belvatix.android.common_network.RetrofitManager
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each exchange (method, URL, status, time) under NetConst.TAG; in debug mode also the
 * first part of the response body.
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        // If proceed throws, no log line is written here and the exception goes straight to the
        // caller.
        val response = chain.proceed(request)
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        Log.d(NetConst.TAG, "${request.method} ${request.url} -> ${response.code} (${tookMs}ms)")
        if (RetrofitManager.isDebug) {
            // peekBody leaves the body unread for the converters.
            val body = response.peekBody(MAX_LOGGED_BODY).string()
            Log.d(NetConst.TAG, body)
        }
        return response
    }

    private companion object {
        /**
         * A longer body is cut to its first 4096 bytes in the log; a shorter one is logged whole.
         */
        const val MAX_LOGGED_BODY = 4096L
    }
}
