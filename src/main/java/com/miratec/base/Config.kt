/*
 * Three compile-time crash-report app id strings, split into debug, release and China.
 */
package com.miratec.base

object Config {
    const val CRASH_REPORT_APP_ID_DEBUG = "<crash-report-app-id-debug>"
    const val CRASH_REPORT_APP_ID_RELEASE = "<crash-report-app-id-release>"
    const val CRASH_REPORT_APP_ID_CHINA = "<crash-report-app-id-china>"
}
