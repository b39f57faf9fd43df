/*
 * Builds settings intents for this package and starts them, retrying with the app details screen
 * when the notification settings screen can't be started. Every start goes through start, which
 * adds the task flag for non-activity contexts and turns ActivityNotFoundException into a false
 * result.
 */
package com.belvatix.android.tool

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View

/**
 * Intents that open system screens for this app.
 */
object ToolIntent {

    /**
     * Opens this app's notification settings; where that screen is missing (before Android 8 or
     * on devices without it) the app details screen is opened instead. A null context does
     * nothing.
     */
    @JvmStatic
    fun jumpToNotificationSetting(context: Context?) {
        if (context == null) return
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            appDetailsIntent(context)
        }
        // Falls back to app details when the first start fails; before O both attempts use the app
        // details intent.
        if (!start(context, intent)) {
            start(context, appDetailsIntent(context))
        }
    }

    /**
     * Same as the Context form, with the context of [view].
     */
    @JvmStatic
    fun jumpToNotificationSetting(view: View) {
        jumpToNotificationSetting(view.context)
    }

    private fun appDetailsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))

    /**
     * Starts the intent, adding NEW_TASK when the context is not an activity; false when no
     * activity can handle it.
     */
    private fun start(context: Context, intent: Intent): Boolean {
        // Starting an activity from an application or service context needs NEW_TASK; the flag is
        // added to the passed intent itself.
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            // report is false, so the listener gets only the tag and message, not the exception.
            ToolException.printStackTrace("ToolIntent", "no activity for ${intent.action}", e, false)
            false
        }
    }
}
