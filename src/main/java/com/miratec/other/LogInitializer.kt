/*
 * Runs as an androidx.startup initializer that sets up AppLog and sends ToolException reports to
 * Logger, and also to CrashReport when a throwable is present. It then registers activity
 * lifecycle callbacks that tell AppLog when the app moves between foreground and background.
 */
package com.miratec.other

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.startup.Initializer
import com.belvatix.android.tool.ToolException
import com.orhanobut.logger.Logger
import com.tencent.bugly.crashreport.CrashReport

class LogInitializer : Initializer<String> {
    // Number of started activities; 0 means the app is in the background
    private var resumedCount = 0
    override fun create(context: Context): String {
        AppLog.initialize(context, "Fasting", false)
        // Reports that carry only a message go to Logger alone; CrashReport receives only non-null
        // throwables.
        ToolException.init(false) { tag: String, msg: String, e: Throwable? ->
            Logger.t(tag)
            Logger.e(msg)
            if (e != null)
                CrashReport.postCatchedException(e)
        }
        (context as Application).registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        return "LogInit"
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    private val activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                // Only the step from 0 to 1 reports foreground: starting a second activity from
                // the first raises the count to 2 without another AppLog call.
                if (resumedCount == 0) {
                    AppLog.changeAppState(true)
                }
                resumedCount++
            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {
                // Stops and starts must pair up, because the count returning to exactly 0 is what
                // reports background.
                resumedCount--
                if (resumedCount == 0) {
                    AppLog.changeAppState(false)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        }
}
