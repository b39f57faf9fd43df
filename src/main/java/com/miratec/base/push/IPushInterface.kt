/*
 * Contract for push setup, a suspending message-token fetch, and an advertisement ID lookup.
 */
package com.miratec.base.push

import android.content.Context

interface IPushInterface {
    fun init(context: Context)
    suspend fun getMessageToken(): String
    fun getAdvertisementId(context: Context): String
}
