/*
 * Offers a companion-level configuration entry point that takes the Application instance.
 */
package com.miratec.fasting.leak

import android.app.Application

class BugsnagLeakUploader  {
    companion object {
        fun configBugsnagLeakUploader(application: Application) {
        }
    }
}
