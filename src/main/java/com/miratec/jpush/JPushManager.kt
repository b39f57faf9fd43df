/*
 * Adapts PushService to the app's IPushInterface. init starts the registration that
 * getMessageToken later reads from, and the advertising id is always the empty string.
 */
package com.miratec.jpush

import android.content.Context
import com.miratec.base.push.IPushInterface

/**
 * Push interface of the China build: registers the app with the push service and reports its
 * registration token.
 */
class JPushManager : IPushInterface {

    override fun init(context: Context) {
        // The application context is passed, so no activity context is handed to the push service.
        PushService.register(context.applicationContext)
    }

    /**
     * The registration token, or "" while the app has not been registered yet.
     */
    override suspend fun getMessageToken(): String {
        return PushService.token ?: ""
    }

    /**
     * This build has no advertising id service, so there is no id to report.
     */
    override fun getAdvertisementId(context: Context): String {
        return ""
    }
}
