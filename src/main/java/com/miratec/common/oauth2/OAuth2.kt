/*
 * Exchanges a code returned by a third-party login for an AccessTokenInfo through a Retrofit
 * service that is built once, on first use. getAccessToken builds the full request URL itself and
 * queues the call, so the result reaches the caller's Callback asynchronously.
 */
package com.miratec.common.oauth2

import cn.belvatix.be.model.oauth2.AccessTokenInfo
import com.belvatix.android.common_network.RetrofitManager
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 第三方登录授权：用第三方返回的 code 向服务端换取 access token。
 */
object OAuth2 {

    private val api: OAuth2Api by lazy {
        Retrofit.Builder()
            .baseUrl(OAuth2Api.HOST)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(OAuth2Api::class.java)
    }

    /**
     * @param platform 第三方平台名，如 "Weixin"
     * @param code 第三方授权返回的 code
     */
    fun getAccessToken(platform: String, code: String, callback: Callback<AccessTokenInfo>) {
        // The platform name is lowercased and the code goes in as a query parameter, so "Weixin"
        // with code "abc" becomes "<base>oauth2/weixin/access_token?code=abc".
        val url = "${RetrofitManager.getBaseUrl()}oauth2/${platform.lowercase()}/access_token?code=$code"
        api.getAccessTokenByBongmi(url).enqueue(callback)
    }
}
