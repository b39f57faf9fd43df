/*
 * errorMsg also becomes the Exception message, so getMessage returns it; the two-argument
 * constructor leaves the cause null.
 */
package com.belvatix.android.common_network.vm

/**
 * A failed request as the app shows it: the server's (or HTTP) error code and message.
 */
class NetWorkException(
    val errorMsg: String?,
    cause: Throwable?,
    val errorCode: Int
) : Exception(errorMsg, cause) {

    constructor(errorCode: Int, errorMsg: String?) : this(errorMsg, null, errorCode)

    override fun toString(): String = "NetWorkException(errorCode=$errorCode, errorMsg=$errorMsg)"
}
