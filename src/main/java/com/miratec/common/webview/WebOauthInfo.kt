/*
 * Holds the user id and optional token serialized for page JavaScript.
 */
package com.miratec.common.webview

data class WebOauthInfo(val userId: Int, val token: String?)
