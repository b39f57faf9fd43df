package com.miratec.common.exceptionhandler

/**
 * 接口返回的业务错误：code 为业务错误码，status 为 HTTP 状态码
 */
class MiratecApiResponseException(
    val code: Int?,
    val status: Int?,
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)
