/*
 * Registers an androidx.startup initializer that starts AppsFlyer through a manager and logs each
 * conversion and app-open attribution entry as key-value pairs. Its create method returns the
 * AppsFlyerLib singleton as the initialized component, and it declares no dependencies on other
 * initializers.
 */
package com.miratec.signin.initializer

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.orhanobut.logger.Logger
import wills.appsflyer_library.BelvatixAppsflyerManager

class AppsflyerInitializer : Initializer<AppsFlyerLib> {

    override fun create(context: Context): AppsFlyerLib {
        // initialize SDK
        BelvatixAppsflyerManager.init(
            context as Application,
            object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(map: Map<String, Any>) {
                    map.keys.forEach { key ->
                        Logger.i("appsflyer from $key ${map[key]}")
                    }

                }

                override fun onConversionDataFail(s: String) {
                }

                override fun onAppOpenAttribution(map: Map<String, String>) {
                    map.keys.forEach { key ->
                        Logger.i("appsflyer from open $key ${map[key]}")
                    }
                }

                override fun onAttributionFailure(s: String) {
                }

            }
        )

        return AppsFlyerLib.getInstance()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
