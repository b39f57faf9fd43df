/*
 * App Startup initializer that configures Bugly crash reporting with the app channel and starts
 * it. It reads the current process name from /proc and compares it with the package name. Only the
 * main process, or a process whose name cannot be read, uploads reports.
 */
package com.miratec.common

import android.content.Context
import android.os.Process
import android.text.TextUtils
import androidx.startup.Initializer
import com.miratec.util.CommonUtil
import com.tencent.bugly.crashreport.CrashReport
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

class BuglyInitializer : Initializer<String> {
    override fun create(context: Context): String {
        val packageName: String = context.packageName
        val processName: String? = getProcessName(Process.myPid())
        val strategy = CrashReport.UserStrategy(context)
        strategy.setAppChannel(CommonUtil.getAppChannel(context))
        // Only the main process uploads crash reports
        strategy.setUploadProcess(processName == null || processName == packageName)
        CrashReport.setIsDevelopmentDevice(context, false)
        // The app id depends on whether the channel is the Google Play one, and false is the debug
        // flag of initCrashReport.
        CrashReport.initCrashReport(
            context,
            if (CommonUtil.isGooglePlayChannel(context)) "BUGLY_APP_ID_GOOGLE_PLAY" else "BUGLY_APP_ID",
            false,
            strategy
        )
        return "CrashReport"
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    private fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            // readLine returns null for an empty file, and that null is returned unchanged.
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                // cmdline pads the name with NUL characters, which are at or below the space
                // character, so this trim strips them along with whitespace.
                processName = processName.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
        // Reached only after an exception, so create treats the process as the main one.
        return null
    }

}
