/*
 * Keeps one cached Retrofit instance and rebuilds it whenever the stored base URL no longer
 * matches the one it was built with. getRetrofit is the entry point. initRetrofit builds with the
 * client from initHttpClient, and that client reads interceptorList, so interceptors must be
 * registered before a build to take effect.
 */
package com.belvatix.android.common_network

import android.content.Context
import com.belvatix.android.common_network.converter.NullBodyConverterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitClient {
    private var retrofit: Retrofit? = null
    fun getRetrofit(context: Context): Retrofit {
        if (retrofit == null) {
            retrofit = initRetrofit(context)
        }
        // Rebuild when the current base URL string does not contain the stored one. For example,
        // an instance built for host A is replaced once the stored URL names host B.
        val switchBaseUrl = retrofit?.baseUrl()?.toString()?.contains(RetrofitManager.getBaseUrl())?.not() == true
        if (switchBaseUrl) {
            retrofit = initRetrofit(context)
        }
        return retrofit!!
    }

    private fun initRetrofit(context: Context): Retrofit {
        // Converter factories are tried in order, so NullBodyConverterFactory gets the first
        // chance, scalars come next, and Gson is last.
        val builder = Retrofit.Builder()
            .client(getHttpClient(context))
            .addConverterFactory(NullBodyConverterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(RetrofitManager.getBaseUrl())
        return builder.build()
    }
    private fun getHttpClient(context: Context): OkHttpClient {
        val httpClient = initHttpClient(context)
        return httpClient
    }

    /**
     * Extra interceptors that initHttpClient appends after the built-in ones each time it builds a
     * client.
     */
    val interceptorList = mutableListOf<Interceptor>()
}
