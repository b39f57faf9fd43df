/*
 * Carries an ad error's code and description, with optional platform details.
 */
package com.miratec.common.ad

data class AdErrorInfo(
    val code: String,
    val desc: String,
    val platformCode: String = "",
    val platformMSG: String = "",
    val fullErrorInfo: String = ""
)
