/*
 * Reads the installed package's version code and asks ActivityManager whether any running process
 * of this package is in the foreground. Both functions keep no state and work only from the
 * caller's context.
 */
package com.belvatix.android.tool

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

/**
 * Facts about the running app: its version and whether it is in the foreground.
 */
object ToolApp {

    /**
     * Version code from the installed package, or 0 when it can't be read.
     */
    @JvmStatic
    fun getVersionCode(context: Context): Int {
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            // getLongVersionCode packs versionCodeMajor into the high 32 bits, so toInt keeps only
            // the plain versionCode part.
            PackageInfoCompat.getLongVersionCode(info).toInt()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0
        }
    }

    /**
     * True when one of this app's processes is shown to the user (importance FOREGROUND). A null
     * context answers false.
     */
    @JvmStatic
    fun isAppOnForeground(context: Context?): Boolean {
        if (context == null) return false
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        val processes = activityManager.runningAppProcesses ?: return false
        val packageName = context.packageName
        return processes.any {
            // A process matches when its name equals the package name or its package list includes
            // it, so extra processes of the same package count too.
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                (it.processName == packageName || it.pkgList?.contains(packageName) == true)
        }
    }
}
