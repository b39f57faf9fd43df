/*
 * Sets up the shared Retrofit client at startup: base URL, app flag, request language, channel
 * flag and network-state tracking. A configuration-change callback resends the language when the
 * locale changes. It depends on the MMKV initializer because the host is read from MMKV.
 */
package com.miratec.common

import android.content.Context
import android.content.res.Configuration
import androidx.startup.Initializer
import cn.belvatix.be.model.AppFlag
import com.miratec.base.BaseApplication
import com.miratec.base.Callback
import com.miratec.base.tools.network.NetworkLiveData
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.mmkv.library_mmkv.MMKVInitializer
import com.miratec.util.CommonUtil
import com.miratec.util.LanguageManager
import com.belvatix.android.common_network.RetrofitManager

class CommonNetworkInitializer : Initializer<String> {
    override fun create(context: Context): String {
        RetrofitManager.init(context)
        resetNetworkHost()
        RetrofitManager.setLanguage(LanguageManager.getLanguage(context))
        RetrofitManager.isGooglePlayChannel = CommonUtil.isGooglePlayChannel(context)
        NetworkLiveData.instance.init(context)

        (context as? BaseApplication)?.addConfigurationChanged(object : Callback<Configuration> {
            override fun call(t: Configuration) {
                RetrofitManager.setLanguage(LanguageManager.getLanguage(context))
            }
        })
        return "CommonNetwork"
    }


    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(MMKVInitializer::class.java)


    companion object {
        // Public on the companion, so the base URL can be rebuilt from the stored host after
        // startup too.
        fun resetNetworkHost() {
            val host = DefaultMMKVManager.INSTANCE.getString(
                "host", "api.service.example"
            )!!
            RetrofitManager.setBaseUrl("https://$host/v1/")
            RetrofitManager.setAppFlag(AppFlag.FASTING)
        }
    }
}
