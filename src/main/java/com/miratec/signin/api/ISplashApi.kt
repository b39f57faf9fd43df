/*
 * Declares Retrofit endpoints as suspending GET calls, so they must run inside a coroutine. Splash
 * and dialog ads share the ad path and differ only in whether width and height are sent. App
 * configurations put the user id in the path and the device details in the query.
 */
package com.miratec.signin.api

import cn.belvatix.be.model.Ad
import cn.belvatix.be.model.AppConfigurations
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ISplashApi {
    @GET("ad")
    suspend fun getSplashAd(
        @Query("userId")
        userId: Int,
        @Query("type")
        type: Int,
        @Query("width")
        width: Int,
        @Query("height")
        height: Int
    ): List<Ad>

    /**
     * Uses the same path as getSplashAd but sends no size parameters.
     */
    @GET("ad")
    suspend fun getDialogAd(
        @Query("userId")
        userId: Int,
        @Query("type")
        type: Int
    ): List<Ad>

    @GET("app_configurations/{user_id}")
    suspend fun getAppConfigurations(
        @Path("user_id")
        userId: Int,
        @Query("app_flag")
        appFlag: Int,
        @Query("platform_type")
        platformType: Int,
        @Query("device_type")
        deviceType: Int,
        @Query("package_type")
        packageType: Int,
        @Query("firmware_type")
        firmwareType: Int,
        @Query("hardware_type")
        hardwareType: String,
        @Query("phone_id")
        phoneId: String
    ): AppConfigurations
}
