/*
 * Keeps server-supplied configuration key/value pairs in an in-memory map and persists the whole
 * AppConfigurations as JSON in private SharedPreferences. saveAppConfig fills the map and writes
 * the stored copy. If getSetting runs before any save, it first loads that stored copy under the
 * lock. The volatile flag with double-checked locking keeps the load from running again once it
 * has finished.
 */
package com.miratec.common

import android.content.Context
import android.content.Context.MODE_PRIVATE
import cn.belvatix.be.model.AppConfigurations
import cn.belvatix.be.model.ConfigurationSetting
import com.miratec.base.BaseApplication
import com.miratec.util.GsonUtil
import com.belvatix.android.tool.ToolException

object AppConfigManager {
    private const val APP_CONFIGURATIONS = "APP_CONFIGURATIONS"

    @Volatile
    private var isInitialed = false
    private val lock = Any()
    /**
     * setSetting only adds or overwrites entries, so a key absent from a newer config keeps its
     * earlier value.
     */
    private val configurationSettingMap: HashMap<String, String> = HashMap()

    /**
     * 本次登录是否新建了账号（第三方登录新注册时置为 true）
     */
    var isNewAccount: Boolean = false

    fun saveAppConfig(context: Context, appConfigurations: AppConfigurations) {
        synchronized(lock) {
            setSetting(appConfigurations.configurationSetting)
            context.getSharedPreferences(APP_CONFIGURATIONS, MODE_PRIVATE).edit()
                .putString(APP_CONFIGURATIONS, GsonUtil.gson.toJson(appConfigurations)).apply()
            // Setting the flag here stops a later getSetting from loading the older stored copy
            // over the fresh values.
            isInitialed = true
        }
    }


    private fun setSetting(setting: ConfigurationSetting) {
        setting.keyValuePairs.forEach { pair ->
            configurationSettingMap[pair.key] = pair.value
        }
    }


    fun getSetting(key: String?): String? {
        if (key.isNullOrEmpty()) return null
        // 双重检查锁定（Double-Checked Locking）优化初始化
        if (!isInitialed) {
            synchronized(lock) {
                if (!isInitialed) {
                    val context = BaseApplication.instance
                    val sp = context.getSharedPreferences(APP_CONFIGURATIONS, MODE_PRIVATE)
                    sp.getString(APP_CONFIGURATIONS, null).let {
                        try {
                            val config =
                                GsonUtil.gson.fromJson(it, AppConfigurations::class.java) ?: return null
                            setSetting(config.configurationSetting)
                        } catch (e: Exception) {
                            // A parse failure is only logged, and the flag below is still set, so
                            // the map stays empty until saveAppConfig runs.
                            ToolException.printStackTrace("AppConfigManager", null, e, false)
                        }
                    }
                    isInitialed = true
                }
            }
        }

        return configurationSettingMap[key]
    }


}
