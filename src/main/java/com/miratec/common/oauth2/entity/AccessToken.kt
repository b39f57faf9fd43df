package com.miratec.common.oauth2.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * 微信 access_token 接口返回。
 */

@Parcelize
data class AccessToken(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("expires_in") val expiresIn: Int,
    @SerializedName("refresh_token") val refreshToken: String?,
    val openid: String?,
    val scope: String?,
    val unionid: String?
) : Parcelable
