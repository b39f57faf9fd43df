package com.miratec.common.oauth2.entity

import com.google.gson.annotations.SerializedName

/**
 * 微信 access_token 接口返回。
 */

data class AccessToken(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("expires_in") val expiresIn: Int,
    @SerializedName("refresh_token") val refreshToken: String?,
    val openid: String?,
    val scope: String?,
    val unionid: String?
)
