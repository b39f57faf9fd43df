package com.miratec.base.user

import cn.belvatix.be.model.ABTest
import cn.belvatix.be.model.AppConfigurations
import cn.belvatix.be.model.CreateUserResult
import cn.belvatix.be.model.GetUserLocationResult
import cn.belvatix.be.model.OtherAccount
import cn.belvatix.be.model.ServiceAccessToken
import cn.belvatix.be.model.TemporaryUserBindRequest
import cn.belvatix.be.model.UpdatePasswordRequest
import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserAppInfo
import cn.belvatix.be.model.UserDetailInfo
import cn.belvatix.be.model.UserLabel
import cn.belvatix.be.model.fasting.FastingQuestionnaire
import cn.belvatix.be.model.subscription.SubscriptionStatus
import retrofit2.Response

/**
 * Holds the current user's locally cached data together with the server calls for login,
 * registration, Prime status and account management.
 */
interface UserRepository : UserRepositoryGetters {
    /**
     * 从服务器获取Prime 状态
     *
     * @return
     */
    suspend fun getPrimeStatusFromServer(userId: Int): SubscriptionStatus?

    /**
     * 更新用户属性
     *
     * @param userModel
     */
    suspend fun updateUser(userModel: User)

    /**
     * 更新用户属性
     *
     * @param userAppInfo
     */
    suspend fun updateUserAppInfo(userId:Int,userAppInfo: UserAppInfo): Boolean

    /**
     * 手机号登录现有用户
     *
     * @param countryCode 国家码
     * @param phone 手机号
     * @param password 用户密码
     * @return
     */
    suspend fun loginWithPhoneNo(countryCode:Int, phone: Long, password: String): User

    /**
     * 登录邮箱
     *
     * @param email
     * @param password
     * @return
     */
    suspend fun loginWithEmail(email: String?, password: String?): User

    /**
     * 游客快速登录接口
     * @param temporaryId
     * @return
     */
    suspend fun fastLogin(temporaryId: String): User

    /**
     * 游客登录
     */
    suspend fun loginAsGuest(temporaryId: String, password: String): User

    /**
     * 游客注册
     *
     * @param temporaryId
     * @param encrypt
     * @return
     */
    suspend fun registerGuest(temporaryId: String, encrypt: String): CreateUserResult

    /**
     * 注册普通用户
     *
     * @param email   邮箱
     * @param password     密码
     * @return
     */
    abstract suspend fun registerEmail(email: String, password: String): CreateUserResult


    /**
     * 获取 服务Token 通过 第三方 Token
     *
     * @param appId
     * @param accessToken
     * @param provider
     * @param openId
     */
    abstract suspend fun getServiceAccessToken(
        appId: String?,
        accessToken: String,
        provider: String,
        openId: String
    ): ServiceAccessToken

    /**
     * Exchanges the service token from getServiceAccessToken for the user it belongs to.
     */
    abstract suspend fun getUserByServiceAccessToken(
        userId: Int,
        serviceAccessToken: String
    ): User


    /**
     * 发送手机验证码
     *
     * @param countryCode
     * @param phoneNo
     */
    abstract suspend fun sendSmsVerifyCode(countryCode: Int, phoneNo: Long)

    /**
     * 一键式登录流程以获取临时用户 ID
     *
     * @param request
     */
    suspend fun bindTemporaryUser(userId: Int, request: TemporaryUserBindRequest): Unit?

    /**
     * 重置邮箱密码
     *
     * @param email
     */

    abstract suspend fun resetEmailPassword(email: String)


    /**
     * 更改密码
     *
     * @param userId
     * @param request
     */

    abstract suspend fun changePassword(
        userId: Int,
        request: UpdatePasswordRequest
    )


    /**
     * 从云端调取业务配置
     */
    abstract suspend fun syncAppConfiguration(userId: Int): AppConfigurations

    /**
     * 重置手机密码
     *
     * @param countryCode
     * @param phoneNumber
     * @param password
     * @param verifyCode
     */

    suspend fun resetPhonePassword(
        countryCode: Int,
        phoneNumber: Long,
        password: String,
        verifyCode: Int
    )
    /**
     * 删除用户
     *
     * @param userId
     */
    suspend fun deleteAccount(
        userId: Int
    )

    /**
     * AB 测试
     *
     * @param userId
     * @param phoneId
     * @return
     */
    abstract suspend fun getWelcomeUIABTest(userId: Int?, phoneId: String?): List<ABTest>?

    /**
     * 检测手机号 邮箱 是否存在
     *
     * @param countryCode
     * @param phone
     * @param email
     * @return
     */
    suspend fun doesUserExist(
        countryCode: Int,
        phone: Long,
        email: String?
    ): Response<Void>

    /**
     * 获取 用户 基本信息
     */
    suspend fun getUserLocation(
        countryCode: Int,
        phoneNo: Long,
        email: String?
    ): GetUserLocationResult

    /**
     * 从服务端获取 UserDetailInfo
     */

    suspend fun getUserDetailInfoFromService(userId: Int): UserDetailInfo

    /**
     * 检测游客账号是否存在
     */
    suspend fun doseGuestUserExist(
        temporaryId: String,
        isWechat: Boolean,
        isGoogle: Boolean
    ): Response<Void>

    /**
     * 获取 用户 基本信息
     */
    suspend fun getUserLocation(
        temporaryId: String,
        isWechat: Boolean,
        isGoogle: Boolean
    ): GetUserLocationResult

    /**
     * 上传手机和设备信息
     *
     * @return
     */
    suspend fun uploadMobileDeviceInfo(): Response<Unit>

    /**
     * 通过 Adjust ID 获取账户信息
     *
     * @return
     */
    suspend fun getAccountInfoByAdjustId(
        userId: Int, adjustServerId: String?
    ): OtherAccount

    /**
     * PUT 的问卷信息
     *
     * @return
     */
    suspend fun putQuestionnaires(userId: Int, questionList: List<FastingQuestionnaire>): Any?

    /**
     * PUT 用户选择的标签
     */
    suspend fun putUserLabel(userId: Int, userLabels: List<UserLabel>): Any?

    /**
     * Creates the default author (creator) profile of a newly registered user; false when the
     * server refuses it.
     */
    suspend fun createAuthor(nickname: String, user: User): Boolean
}
