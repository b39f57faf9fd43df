/*
 * Wraps the Retrofit-backed IAppApi so callers make suspend calls with plain values and get parsed
 * models back. Each public method fetches the API proxy from RetrofitManager and forwards its
 * arguments unchanged. The one exception is getAppConfigurations, which also adds package and
 * firmware types worked out from a "debug" flag stored in MMKV. No results are cached here, and
 * the repository holds no state besides the context.
 */
package com.miratec.common.dialog.api

import android.content.Context
import cn.belvatix.be.model.Ad
import cn.belvatix.be.model.AndroidHotUpdateClientText
import cn.belvatix.be.model.AppConfigurations
import cn.belvatix.be.model.AppPackageInfo
import cn.belvatix.be.model.AppUpgradeInfo
import cn.belvatix.be.model.FirmwareInfo
import cn.belvatix.be.model.ServerResponse
import com.miratec.mmkv.DefaultMMKVManager
import com.belvatix.android.common_network.RetrofitManager
import javax.inject.Inject

class AppRepository @Inject constructor(private val context: Context) {
    /**
     * The proxy is fetched again on every request instead of being kept in a field; the result is
     * cast because getRetrofit is given the interface class.
     */
    private fun getAppApi(): IAppApi {
        return RetrofitManager.getRetrofit(context, IAppApi::class.java) as IAppApi
    }

    suspend fun getSplashAd(userId: Int, type: Int, width: Int, height: Int): List<Ad> {
        return getAppApi().getSplashAd(userId, type, width, height)
    }

    suspend fun getDialogAd(userId: Int, type: Int): List<Ad> {
        return getAppApi().getDialogAd(userId, type)
    }

    suspend fun getAppConfigurations(
        userId: Int,
        appFlag: Int,
        platformType: Int,
        deviceType: Int,
        hardwareType: String?,
        phoneId: String?
    ): AppConfigurations {
        // packageType and firmwareInfo are read at this moment, so a change to the MMKV "debug"
        // flag affects the next request without rebuilding the repository.
        return getAppApi().getAppConfigurations(
            userId,
            appFlag,
            platformType,
            deviceType,
            packageType,
            firmwareInfo,
            hardwareType,
            phoneId
        )
    }

    /**
     * Both getters read the same "debug" flag, so the package type and the firmware type are
     * always both DEBUG or both RELEASE.
     */
    private val packageType: Int
        get() = if (DefaultMMKVManager.INSTANCE.getBoolean("debug")) AppPackageInfo.PackageType.DEBUG.value else AppPackageInfo.PackageType.RELEASE.value
    private val firmwareInfo: Int
        get() = if (DefaultMMKVManager.INSTANCE.getBoolean("debug")) FirmwareInfo.FirmwareType.DEBUG.value else FirmwareInfo.FirmwareType.RELEASE.value

    suspend fun getMessageCenterUnreadCount(userId: Int): ServerResponse {
        return getAppApi().getMessageCenterUnreadCount(userId)
    }

    suspend fun findNewVersion(userId: Int): AppUpgradeInfo? {
        return getAppApi().findNewVersion(userId)
    }

    suspend fun loadServerString(versionCode: Int): List<AndroidHotUpdateClientText> {
        return getAppApi().loadServerString(versionCode)
    }
}
