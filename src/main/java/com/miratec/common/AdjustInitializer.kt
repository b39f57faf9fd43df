/*
 * Starts the Adjust SDK through App Startup and reports to Adjust's production environment.
 */
package com.miratec.common

import android.content.Context
import androidx.startup.Initializer
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig

class AdjustInitializer : Initializer<String> {
    override fun create(context: Context): String {
        Adjust.onCreate(AdjustConfig(context, "ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION))
        return "Adjust"
    }

    /**
     * Empty, so Adjust may start before or after ARouter.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
