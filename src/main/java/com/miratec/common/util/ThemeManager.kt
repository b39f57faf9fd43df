/*
 * Reads the night-mode bits of the current configuration, either to report whether dark mode is
 * active or to choose a status bar style. The styling itself is delegated to ToolImmersionBar.
 */
package com.miratec.common.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration

import com.miratec.common.tools.ToolImmersionBar

object ThemeManager {

    fun isDarkTheme(context: Context): Boolean {
        // Masking with UI_MODE_NIGHT_MASK keeps only the night bits, so an undefined night mode
        // counts as not dark.
        return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    fun adaptiveDarkTheme(activity: Activity) {
        when (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            // Night mode passes false as the second argument. The no-night and undefined cases
            // both use the one-argument call, so they behave the same.
            Configuration.UI_MODE_NIGHT_YES -> ToolImmersionBar.transparentStatusBarWithDarkFont(
                activity,
                false
            )
            Configuration.UI_MODE_NIGHT_NO -> ToolImmersionBar.transparentStatusBarWithDarkFont(
                activity
            )
            else -> ToolImmersionBar.transparentStatusBarWithDarkFont(
                activity
            )
        }
    }

}
