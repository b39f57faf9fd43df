package com.miratec.common.oauth2.entity

/**
 * 微信用户信息。
 */

data class WeixinUser(
    val openid: String,
    val nickname: String,
    val sex: Int
)
