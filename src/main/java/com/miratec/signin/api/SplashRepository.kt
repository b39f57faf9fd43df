/*
 * Fetches splash ads, dialog ads and app configurations by passing each argument unchanged to
 * ISplashApi. Every call asks RetrofitManager for the API through getAppApi, so no API object is
 * kept between calls. Network or parsing errors from Retrofit reach the coroutine caller.
 */
package com.miratec.signin.api

import android.content.Context
import cn.belvatix.be.model.Ad
import cn.belvatix.be.model.AppConfigurations
import com.belvatix.android.common_network.RetrofitManager
import javax.inject.Inject

class SplashRepository @Inject constructor(private val context: Context) {

    private fun getAppApi(): ISplashApi {
        // The cast throws ClassCastException if the returned object is not an ISplashApi.
        return RetrofitManager.getRetrofit(context, ISplashApi::class.java) as ISplashApi
    }

    suspend fun getSplashAd(userId: Int, type: Int, width: Int, height: Int): List<Ad> {
        return getAppApi().getSplashAd(userId, type, width, height)
    }

    suspend fun getDialogAd(userId: Int, type: Int): List<Ad> {
        return getAppApi().getDialogAd(userId, type)
    }

    suspend fun getAppConfigurations(
        userId: Int, appFlag: Int,
        platformType: Int,
        deviceType: Int,
        packageType: Int,
        firmwareType: Int,
        hardwareType: String,
        phoneId: String
    ): AppConfigurations {
        return getAppApi().getAppConfigurations(
            userId,
            appFlag,
            platformType,
            deviceType,
            packageType,
            firmwareType,
            hardwareType,
            phoneId
        )
    }
}
