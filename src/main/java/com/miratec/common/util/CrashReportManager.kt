/*
 * Forwards the numeric user id to Bugly crash reports as a string.
 */
package com.miratec.common.util

import com.tencent.bugly.crashreport.CrashReport

object CrashReportManager {

    fun setUserId(userId: Int) {
        CrashReport.setUserId(userId.toString())
    }
}
