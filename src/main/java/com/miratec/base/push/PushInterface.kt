/*
 * Declares setup, advertising ID lookup and suspending message token retrieval for push.
 */
package com.miratec.base.push

import android.content.Context

interface PushInterface {
    fun init(context: Context)
    fun getAdvertisementId(context: Context): String?
    suspend fun getMessageToken(): String?
}
