package com.miratec.common.oauth2.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 微信用户信息。
 */

@Parcelize
data class WeixinUser(
    val openid: String,
    val nickname: String,
    val sex: Int
) : Parcelable
