/*
 * App Startup initializer that starts the Sensors analytics manager with a fixed server URL and
 * the app channel, then returns that singleton as its result.
 */
package com.miratec.common

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.miratec.mmkv.library_mmkv.MMKVInitializer
import com.miratec.sensor.SensorsDataManager
import com.miratec.util.CommonUtil

class SensorsInitializer : Initializer<SensorsDataManager> {
    companion object {
        val SA_SERVER_URL = "https://sa.analytics.example/sa?project=default"

    }

    override fun create(context: Context): SensorsDataManager {
        // The cast throws ClassCastException unless the context passed in is the Application.
        SensorsDataManager.getInstance().init(
            context as Application, SA_SERVER_URL, CommonUtil.getAppChannel(context)
        )
        return SensorsDataManager.getInstance()
    }

    /**
     * Runs only after the MMKV and ARouter initializers have completed.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(MMKVInitializer::class.java, ARouterInitializer::class.java)
}
