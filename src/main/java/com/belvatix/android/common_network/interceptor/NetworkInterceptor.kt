/*
 * Adds a default Accept header and logs, then rethrows, an IOException from the rest of the chain.
 */
package com.belvatix.android.common_network.interceptor

import android.util.Log
import com.belvatix.android.common_network.NetConst
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks for JSON unless the request says otherwise, and logs a request that fails at the network
 * level (no response) before passing the failure on.
 */
class NetworkInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Any Accept value the caller already set, even one not asking for JSON, is kept as is.
        if (request.header("Accept") == null) {
            request = request.newBuilder().header("Accept", "application/json").build()
        }
        return try {
            chain.proceed(request)
        } catch (e: IOException) {
            Log.e(NetConst.TAG, "${request.method} ${request.url} failed: $e")
            // Only IOException is caught; other exceptions pass through unlogged.
            throw e
        }
    }
}
