/*
 * Decides whether banner and insert ad entrances are open by reading integer bitmasks from
 * AppConfigManager and testing a source's bit value against them.
 */
package com.miratec.common

import cn.belvatix.be.model.ConfigurationSetting
import cn.belvatix.be.model.fasting.FastingAdSwitchSource
import cn.belvatix.be.model.fasting.FastingInsertAdSwitchSource

object AdSwitchConfig {


    /********************** Banner 广告开关 *******************************************/


    private fun getBannerAdConfigValue(): Int {
        // toInt throws on non-numeric text, and both that and a missing key fall back to 0.
        return try {
            AppConfigManager
                .getSetting(ConfigurationSetting.KeyType.AD_SWITCH_CONFIG.name)
                ?.toInt()
                ?: 0
        } catch (e: Exception) {
            0
        }
    }

    fun isBannerAdEntranceOpen(ad: FastingAdSwitchSource): Boolean {
        val adValue = getBannerAdConfigValue()
        // Every bit of ad.value must be set in the config. For example, config 5 (binary 101)
        // opens a source with value 4 but not one with value 2. With config 0 every source is
        // closed except one whose value is 0.
        return (adValue and ad.value) == ad.value
    }

    /************************* Insert 广告开关*********************************************/


    private fun getInsertAdConfigValue(): Int {
        return try {
            AppConfigManager
                .getSetting(ConfigurationSetting.KeyType.INSERT_AD_SWITCH_CONFIG.name)
                ?.toInt()
                ?: 0
        } catch (e: Exception) {
            0
        }
    }

    fun isInsertAdEntranceOpen(ad: FastingInsertAdSwitchSource): Boolean {
        val adValue = getInsertAdConfigValue()
        return (adValue and ad.value) == ad.value
    }
}
