/*
 * Retrofit declaration of the app's HTTP endpoints, with paths relative to the base URL that
 * RetrofitManager configures. Splash and dialog ads share the "ad" endpoint and differ only in
 * their query parameters, with size parameters sent only for splash ads. The user ID goes into the
 * URL path for configurations and into a query parameter everywhere else. The nullable
 * hardware_type and phone_id are left out of the URL when null.
 */
package com.miratec.common.dialog.api

import cn.belvatix.be.model.Ad
import cn.belvatix.be.model.AndroidHotUpdateClientText
import cn.belvatix.be.model.AppConfigurations
import cn.belvatix.be.model.AppUpgradeInfo
import cn.belvatix.be.model.ServerResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface IAppApi {
    /**
     * 获取启动页广告
     */
    @GET("ad")
    suspend fun getSplashAd(
        @Query("userId") userId: Int,
        @Query("type") type: Int,
        @Query("width") width: Int,
        @Query("height") height: Int
    ): List<Ad>

    /**
     * 获取弹窗广告
     */
    @GET("ad")
    suspend fun getDialogAd(@Query("userId") userId: Int, @Query("type") type: Int): List<Ad>

    /**
     * 获取配置
     */
    @GET("app_configurations/{user_id}")
    suspend fun getAppConfigurations(
        @Path("user_id") userId: Int,
        @Query("app_flag") appFlag: Int,
        @Query("platform_type") platformType: Int,
        @Query("device_type") deviceType: Int,
        @Query("package_type") packageType: Int,
        @Query("firmware_type") firmwareType: Int,
        @Query("hardware_type") hardwareType: String?,
        @Query("phone_id") phoneId: String?
    ): AppConfigurations

    /**
     * Returns the generic ServerResponse wrapper instead of a typed model, so callers must pull
     * out the count themselves.
     */
    @GET("message_center/unread/count")
    suspend fun getMessageCenterUnreadCount(@Query("user_id") userId: Int): ServerResponse

    /**
     * Declared nullable, so AppRepository.findNewVersion passes a null result straight on to its
     * caller.
     */
    @GET("app_version/upgrade_verion_info_meesage")
    suspend fun findNewVersion(@Query("user_id") userId:Int): AppUpgradeInfo?

    /**
     * 获取语言包
     */
    @GET("client_text/android_hot_update")
    suspend fun loadServerString(
        @Query("build_no") versionCode:Int
    ): List<AndroidHotUpdateClientText>
}
