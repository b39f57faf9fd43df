/*
 * Forwards splash-ad, dialog-ad and app-configuration requests to the ISplashApi service obtained
 * from RetrofitManager and returns what each suspend call yields, unchanged.
 */
package com.miratec.fasting.splash.api

import android.content.Context
import cn.belvatix.be.model.Ad
import cn.belvatix.be.model.AppConfigurations
import com.miratec.signin.api.ISplashApi
import com.belvatix.android.common_network.RetrofitManager
import javax.inject.Inject

class SplashRepository @Inject constructor(private val context: Context) {

    /**
     * This is a getter with no backing field, so every call below asks RetrofitManager.getRetrofit
     * again, and the cast assumes it returns an ISplashApi.
     */
    private val appApi: ISplashApi
        get() = RetrofitManager.getRetrofit(context, ISplashApi::class.java) as ISplashApi

    suspend fun getSplashAd(
        userId: Int,
        type: Int,
        width: Int,
        height: Int
    ): List<Ad> {
        return appApi.getSplashAd(userId, type, width, height)
    }

    suspend fun getDialogAd(
        userId: Int,
        type: Int
    ): List<Ad> {
        return appApi.getDialogAd(userId, type)
    }

    suspend fun getAppConfigurations(
        userId: Int,
        appFlag: Int,
        platformType: Int,
        deviceType: Int,
        packageType: Int,
        firmwareType: Int,
        hardwareType: String?,
        phoneId: String?
    ): AppConfigurations {
        // All eight arguments pass through in the same order, and a null hardwareType or phoneId
        // is handed on as is.
        return appApi.getAppConfigurations(userId, appFlag, platformType, deviceType, packageType, firmwareType, hardwareType, phoneId)
    }

}
