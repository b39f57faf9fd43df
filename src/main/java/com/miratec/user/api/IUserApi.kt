/*
 * Declares the account-related HTTP endpoints as a Retrofit service interface, where each
 * annotated method becomes one request. Path segments come from @Path arguments, the query string
 * from @Query arguments, headers from @Header arguments and the request body from @Body through
 * the configured converter. All methods but one are suspend functions, so callers run them inside
 * a coroutine and receive the decoded body directly, and a non-2xx status surfaces as an
 * exception. Methods declared to return Response instead expose the status code and headers
 * without throwing on HTTP errors.
 */
package com.miratec.user.api

import cn.belvatix.be.model.ABTest
import cn.belvatix.be.model.AppConfigurations
import cn.belvatix.be.model.AvatarDownloadAddress
import cn.belvatix.be.model.AvatarUploadInfo
import cn.belvatix.be.model.CreateUserResult
import cn.belvatix.be.model.EmailSendRequest
import cn.belvatix.be.model.EmailVerifyCodeInfo
import cn.belvatix.be.model.EmailVerifyRequest
import cn.belvatix.be.model.GetUidResult
import cn.belvatix.be.model.GetUserLocationResult
import cn.belvatix.be.model.LoginRequest
import cn.belvatix.be.model.MobileDeviceInfo
import cn.belvatix.be.model.OtherAccount
import cn.belvatix.be.model.RegistrationLog
import cn.belvatix.be.model.ResetPasswordRequest
import cn.belvatix.be.model.ServerResponse
import cn.belvatix.be.model.ServiceAccessToken
import cn.belvatix.be.model.SmsVerifyInfo
import cn.belvatix.be.model.TemporaryUserBindRequest
import cn.belvatix.be.model.UpdatePasswordRequest
import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserAndPartnerInfo
import cn.belvatix.be.model.UserAppInfo
import cn.belvatix.be.model.UserDetailInfo
import cn.belvatix.be.model.UserLabel
import cn.belvatix.be.model.UserLogUploadInfo
import cn.belvatix.be.model.fasting.FastingQuestionnaire
import cn.belvatix.be.model.kol.KolExchangeExperienceCodeRecord
import cn.belvatix.be.model.subscription.SubscriptionStatus
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Relative paths such as "uid" and "user/0" resolve against the base URL of the Retrofit instance
 * that creates this interface, so the same declarations serve whichever host that instance
 * targets.
 */
interface IUserApi {

    /**
     * 获取用户uid(user id)
     */
    @GET("uid")
    suspend fun getUserId(
            @Query("country_code") countryCode: Int,
            @Query("phone_no") phone_no: Long,
            @Query("weixin_id") weixin_id: Int,
            @Query("qq_id") qq_id: Int,
            @Query("weibo_id") weibo_id: Int,
            @Query("email") email: String?,
            @Query("webOpenUid") webOpenUid: Int
    ): GetUidResult

    /***
     * 获取用户所在地区
     */
    @GET("user_location")
    suspend fun getUserLocation(
            @Query("country_code") country_code: Int,//手机号的国家代码
            @Query("phone_no") phoneNo: Long,//手机号
            @Query("weixin_id") weixinId: String?,//微信
            @Query("google_id") googleId: String?,//谷歌
            @Query("weibo_id") weiboId: String?,//微博
            @Query("qq_id") qqId: String?,//QQ
            @Query("email") email: String?,//email
            @Query("temporary_id") temporaryId: String?,//临时用户ID
            @Header("noAuth") noAuth: Boolean = true
    ): GetUserLocationResult

    @HEAD("user/0")
    suspend fun checkUserExist(
            @Header("noAuth") noauth: Boolean,
            @Query("country_code") country_code: Int,
            @Query("phone_no") phoneNo: Long,
            @Query("weixin_id") weixinId: String?,
            @Query("google_id") googleId: String?,
            @Query("weibo_id") weiboId: String?,
            @Query("qq_id") qqId: String?,
            @Query("email") email: String?,
            @Query("temporary_id") temporaryId: String?
    ): Response<Void>

    /**
     * The country code and number fill path segments, so countryCode 1 and phoneNo 5550100 give
     * "sms_verify_code/1/5550100". With no return type, success is simply the absence of an
     * exception.
     */
    @PUT("sms_verify_code/{country_code}/{phone_no}")
    suspend fun checkSmsVerifyCode(
            @Path("country_code") countryCode: Int,
            @Path("phone_no") phoneNo: Long,
            @Body smsVerifyInfo: SmsVerifyInfo
    )

    @PUT("sms_verify_code/email")
    suspend fun checkEmailCode(@Body emailVerifyCodeInfo: EmailVerifyCodeInfo)

    /**
     * The noAuth argument defaults to true, so a call that omits it still sends the header with
     * the value "true".
     */
    @POST("user")
    suspend fun createUser(
            @Body user: User,
            @Header("noAuth") noAuth: Boolean = true
    ): CreateUserResult

    /**
     * Trades an access token, provider name and open id from an external sign-in for a service
     * access token; a null appId is left out of the query string.
     */
    @GET("oauth2/service_access_token")
    suspend fun getServiceAccessToken(
            @Header("noAuth") noAuth: Boolean,
            @Query("app_id") appId: String?,
            @Query("access_token") accessToken: String,
            @Query("provider") provider: String,
            @Query("open_id") openId: String
    ): ServiceAccessToken

    /**
     * The authorization header and the noAuth header are both passed explicitly by the caller,
     * with no defaults, alongside the service token from the call above.
     */
    @GET("user/{user_id}")
    suspend fun getUserByServiceAccessToken(
            @Header("noAuth") noauth: Boolean,
            @Header("authorization") authorization: String,
            @Path("user_id") userId: Int,
            @Query("service_access_token") serviceAccessToken: String,
            @Query("third_login") thirdLogin: Boolean
    ): User

    /**
     * Boolean arguments are sent as the query values "true" or "false", one per external account
     * kind.
     */
    @GET("oauth2/check")
    suspend fun checkAccountIsBindThird(
            @Query("country_code") countryCode: Int,
            @Query("phone_no") phoneNo: Long,
            @Query("email") email: String,
            @Query("weixin") isWeixin: Boolean,
            @Query("weibo") isWeibo: Boolean,
            @Query("qq") isQq: Boolean
    ): ServerResponse

    @GET("user/{id}")
    suspend fun getUser(@Path("id") userId: Int): User

    @PUT("user/{id}")
    suspend fun updateUser(
            @Path("id") userId: Int,
            @Body user: User
    )

    /**
     * Targets the fixed path user/0 and identifies the account by the phone_no query value instead
     * of by an id in the path.
     */
    @PUT("user/0")
    suspend fun updateUserUnLoad(
            @Query("phone_no") phoneNo: Long,
            @Body user: User
    )

    /**
     * A GET request that only triggers the code to be sent; the path placeholder phone_id is bound
     * from the phoneNo argument.
     */
    @GET("sms_verify_code/{country_code}/{phone_id}")
    suspend fun sendSmsVerifyCode(
            @Path("country_code") countryCode: Int,
            @Path("phone_id") phoneNo: Long
    )

    @PUT("user/{id}/email")
    suspend fun requestSendEmail(
            @Path("id") userId: Int,
            @Body emailSendRequest: EmailSendRequest
    )

    /**
     * Unlike several calls above, noAuth has no default here, so every caller must choose its
     * value.
     */
    @GET("user/{id}/log")
    suspend fun getUploadLogToken(
            @Path("id") userId: Int,
            @Query("type") type: String,
            @Header("noAuth") noAuth: Boolean
    ): UserLogUploadInfo


    @PUT("mobile_device")
    suspend fun uploadMobileDeviceInfo(@Body mobileDeviceInfo: MobileDeviceInfo): Response<Unit>

    /**
     * login and fastLogin send the same LoginRequest body and both decode a User; they differ only
     * in the path.
     */
    @POST("login")
    suspend fun login(
            @Body loginRequest: LoginRequest,
            @Header("noAuth") noAuth: Boolean = true
    ): User

    @POST("fast_login")
    suspend fun fastLogin(
            @Body loginRequest: LoginRequest,
            @Header("noAuth") noAuth: Boolean = true
    ): User


    @GET("verify_code_access_token")
    suspend fun getServiceAccessTokenByVerifyCode(
            @Query("country_code") country_code: Int,
            @Query("phone_no") phone_no: Long,
            @Query("email") email: String,
            @Query("verify_code") verify_code: Int
    ): ServiceAccessToken

    @PUT("user/{id}/password")
    suspend fun changePassword(
            @Path("id") userId: Int,
            @Body request: UpdatePasswordRequest)



    @PUT("password/phone")
    suspend fun resetPhonePassword(@Body request: ResetPasswordRequest)

    @PUT("password")
    suspend fun resetEmailPassword(@Body requset: ResetPasswordRequest)

    /**
     * Three DELETE methods share the user path and differ only in query flags; deleteSocialAccount
     * and deleteUser send the same three flags in a different parameter order, which only changes
     * their order in the query string.
     */
    @DELETE("user/{user_id}")
    suspend fun deleteAccount(
            @Path("user_id") userId: Int,
            @Query("all") all: Boolean)

    @DELETE("user/{user_id}")
    suspend fun deleteSocialAccount(
            @Path("user_id") userId: Int,
            @Query("weixin") deleteWeixin: Boolean,
            @Query("weibo") deleteWeibo: Boolean,
            @Query("qq") deleteQq: Boolean)

    @DELETE("user/{id}")
    suspend fun deleteUser(@Path("id") userId: Int,
                   @Query("qq") qq: Boolean,
                   @Query("weibo") weibo: Boolean,
                   @Query("weixin") weixin: Boolean)

    /**
     * No body is decoded, so the check passes when the call returns and fails through the
     * exception thrown on an error status.
     */
    @GET("kol")
    suspend fun checkInvitationCode(@Query("invitation_code") invitationCode: String)

    @GET("email")
    suspend fun checkValidateEmail(@Query("email") email: String)


    /**
     * Sends the same EmailVerifyRequest body as sendValidateEmailLinked below, only to a different
     * path.
     */
    @PUT("email/code")
    suspend fun sendValidateEmail(@Body emailVerifyRequest: EmailVerifyRequest)

    @PUT("email")
    suspend fun sendValidateEmailLinked(@Body emailVerifyRequest: EmailVerifyRequest)


    /**
     * Both arguments are nullable and are left out of the query string when null, so the request
     * can be made before a user id exists.
     */
    @GET("abtest")
    suspend fun getWelcomeUIABTest(
            @Query("user_id") userId: Int?,
            @Query("phoneId") phoneId: String?): List<ABTest>


    @GET("user/{user_id}/login_log")
    suspend fun getUserContinueLoginDays(@Path("user_id") userId: Int): RegistrationLog

    @GET("kol/{user_id}")
    suspend fun getKolGoods(@Path("user_id") userId: Int): KolExchangeExperienceCodeRecord

    @GET("user/{user_id}/detail")
    suspend fun getUserDetailInfo(@Path("user_id") user_id: Int): UserDetailInfo

    @POST("user/{user_id}/detail")
    suspend fun modifyUserDetailInfo(
            @Path("user_id") user_id: Int,
            @Body userDetailInfo: UserDetailInfo
    )


    /**
     * Every argument is required here, so all eight query values are always present in the
     * request.
     */
    @GET("app_configurations/{user_id}")
    suspend fun getAppConfigurations(
            @Path("user_id") userId: Int,
            @Query("app_flag") appFlag: Int,
            @Query("platform_type") platformType: Int,
            @Query("device_type") deviceType: Int,
            @Query("package_type") packageType: Int,
            @Query("firmware_type") firmwareType: Int,
            @Query("hardware_type") hardwareType: String,
            @Query("phone_id") phoneId: String
    ): AppConfigurations

    @PUT("fasting/{user_id}/questionnaires")
    suspend fun putQuestionnaires(
            @Path("user_id") userId: Int,
            @Body questionList: List<@JvmSuppressWildcards FastingQuestionnaire>
    ): Any?

    @PUT("user/{user_id}/label")
    suspend fun putUserLabel(@Path("user_id") userId: Int,
                     @Body userLabels: List<@JvmSuppressWildcards UserLabel>): Any?

    @PUT("user/{user_id}/user_app_info/flag/{flag}")
    suspend fun putUserAppInfoFlag(
            @Path("user_id") userId: Int,
            @Path("flag") flag: Int,
            @Query("all") all: Boolean
    )

    /**
     * Returning Response<Void> exposes the status code and discards any body.
     */
    @POST("user/{user_id}/user_app_info")
    suspend fun updateUserAppInfo(@Path("user_id") user_id: Int,
                          @Body userAppInfo: UserAppInfo): Response<Void>

    /**
     * Same endpoint as putUserAppInfoFlag, but not a suspend function: the returned Call sends
     * nothing until the caller runs execute() or enqueue(), so it can be used outside a coroutine.
     */
    @PUT("user/{user_id}/user_app_info/flag/{flag}")
    fun saveUserAppInfoFlag(
            @Path("user_id") userId: Int,
            @Path("flag") flag: Int,
            @Query("all") all: Boolean
    ): Call<Void>

    @GET("subscription/{user_id}/status")
    suspend fun getPrimeStatusFromServer(@Path("user_id") userId: Int):SubscriptionStatus

    @GET("{id}/avatar_upload_info")
    suspend fun getAvatarUploadInfo(
            @Path("id") userId: Int
    ):AvatarUploadInfo

    @GET("user/{id}/avatar")
    suspend fun getAvatarAddress(
            @Path("id") userId: Int
    ): AvatarDownloadAddress

    /**
     * Attaches a temporary account to the user given in the path; the request body carries the
     * details of the binding.
     */
    @PUT("user/{user_id}/temporary/bind")
    suspend fun bindTemporaryUser(
            @Path("user_id") userId: Int,
            @Body body: TemporaryUserBindRequest
    )


    @PUT("user/{user_id}/flag/{flag}")
    suspend fun putUserFlag(
            @Path("user_id") userId: Int,
            @Path("flag") flag:Int
    )

    @GET("user/{user_id}/partner")
    suspend fun getUserPartnerInfo(
            @Path("user_id") userId: Int
    ): UserAndPartnerInfo

    /**
     * A null adjustId is left out of the query string, so the request then carries only the user
     * id in the path.
     */
    @GET("user/{user_id}/register/other_account")
    suspend fun getAccountInfoByAdjustId(
            @Path("user_id") userId: Int,
            @Query("adjust_id") adjustId: String?
    ):OtherAccount

    /**
     * Creates the user's default author (creator) profile; the body carries nickname and
     * avatarAddress.
     */
    @POST("user/{user_id}/author")
    suspend fun createAuthor(
            @Path("user_id") userId: Int,
            @Body author: Map<String, @JvmSuppressWildcards Any?>
    ): Response<Unit>
}
