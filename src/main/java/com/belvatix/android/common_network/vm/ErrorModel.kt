/*
 * Fields are mutable with defaults, so errorCode reads 0 and errorMsg null until something sets
 * them.
 */
package com.belvatix.android.common_network.vm

/**
 * Error body the API server returns with a failed request, e.g.
 * {"errorCode":10003,"errorMsg":"User doesn't exist"}.
 */
class ErrorModel {
    var errorCode: Int = 0
    var errorMsg: String? = null

    override fun toString(): String = "ErrorModel(errorCode=$errorCode, errorMsg=$errorMsg)"
}
