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
interface UserRepository {
    /**
     * 用户id
     */
    val userId: Int
    /**
     * 获取用户 昵称
     * @return
     */
    fun getNickname(): String

    /**
     * 获取注册时间（注册于。。年。。月）
     * 和成就页面的注册时间不同
     * @return
     */
    fun getRegisterTime(): Int

    /**
     * 注册所在的时区
     */
    fun getRegisterTimezone(): String

    /**
     * 获取用户头像地址
     * @return
     */
    fun getAvatarAddress(): String

    /**
     * 获取用户所在国家
     */
    fun getCountry(): String

    /**
     * 注册方式，其实是注册时的计道号，用平台名称-注册方式的方式，比如 ：LollyClub-1 BelvaTix-2
     * @return
     */
    fun getDeviceId(): String?

    /**
     * 获取数据源 其实 数据都是通过这个对象获取的
     *
     * @return
     */
    fun getUserAppInfo(): UserAppInfo

    /**
     * 获取用户数据的对象
     *
     * @return
     */
    fun getUserModel(): User

    /**
     * 获取用户最后一次登录时间
     *
     * @return
     */
    fun getLastLoginTimestamp(): Int?

    /**
     * 获取 Prime 状态
     *
     * @return
     */
    fun getPrimeStatus(): SubscriptionStatus

    /**
     * 从服务器获取Prime 状态
     *
     * @return
     */
    suspend fun getPrimeStatusFromServer(userId: Int): SubscriptionStatus?

    /**
     * 保存 Prime 状态
     *
     * @param status
     */
    fun savePrimeStatus(status: SubscriptionStatus)

    /**
     * 是否是 Prime 用户
     *
     * @return
     */
    val isPrime: Boolean

    /**
     * 是否终身会员
     *
     * @return
     */
    fun isLifetimeGoldPrime(): Boolean

    /**
     * 是否限时会员免费
     *
     * @return
     */
    fun isPrimeAllFree(): Boolean

    /**
     * prime 是否过期
     *
     * @return
     */
    fun isPrimeExpired(): Boolean

    /**
     * 限时免费是否过期
     *
     * @return
     */
    fun isFreePrimeExpired(): Boolean

    /**
     * 是否支付过
     * @return
     */
    fun hasPurchased(): Boolean

    /**
     * 保存登录记录
     * @param info
     */
    fun saveLoginRecordInfo(info: OtherAccount)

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
    suspend fun loginWithPhoneNo(countryCode:Int, phone: Long, password: String): User?

    /**
     * 登录邮箱
     *
     * @param email
     * @param password
     * @return
     */
    suspend fun loginWithEmail(email: String?, password: String?): User?

    /**
     * 游客快速登录接口
     * @param temporaryId
     * @return
     */
    suspend fun fastLogin(temporaryId: String): User?

    /**
     * 游客登录
     */
    suspend fun loginAsGuest(temporaryId: String, password: String): User?

    /**
     * 游客注册
     *
     * @param temporaryId
     * @param encrypt
     * @return
     */
    suspend fun registerGuest(temporaryId: String, encrypt: String): CreateUserResult?

    /**
     * 注册普通用户
     *
     * @param email   邮箱
     * @param password     密码
     * @return
     */
    abstract suspend fun registerEmail(email: String, password: String): CreateUserResult?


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
     * 用户 退出接口
     */
    fun logout()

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
    abstract suspend fun syncAppConfiguration(userId: Int): AppConfigurations?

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
    ): Response<Void>?

    /**
     * 获取 用户 基本信息
     */
    suspend fun getUserLocation(
        countryCode: Int,
        phoneNo: Long,
        email: String?
    ): GetUserLocationResult?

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
    ): Response<Void>?

    /**
     * 获取 用户 基本信息
     */
    suspend fun getUserLocation(
        temporaryId: String,
        isWechat: Boolean,
        isGoogle: Boolean
    ): GetUserLocationResult?

    /**
     * 获取 注销记录
     */
    fun getUserLogoutRecord(): User

    /**
     * 更新 本地用户信息 比如 新老用户，测试玩家
     */
    fun updateLocalUserInfo()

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
    suspend fun putQuestionnaires(userId: Int, questionList: List<FastingQuestionnaire>): Any

    /**
     * PUT 用户选择的标签
     */
    suspend fun putUserLabel(userId: Int, userLabels: List<UserLabel>): Any


    /**
     * Stores the fasting plan used in the member record, for example 13:11 or 14:10, as an Int.
     */
    val fastingPlan: Int // 会员使用记录数据 -断食方案 13:11 14:10等

    /**
     * Weight, target values and height are Ints; their units are not fixed here.
     */
    fun getWeight(): Int

    fun getTargetWeight(): Int

    fun getTargetWater(): Int

    fun getFastingHeight(): Int

    /**
     * Returned as an Int, unlike getBirthYear, which returns only the year.
     */
    fun getBirthday(): Int

    fun getBirthYear(): Int

    /**
     * Returned as a Long, matching the phone number parameters of the login and reset methods.
     */
    fun getPhoneNo(): Long

    /**
     * Null when the account has no email.
     */
    fun getEmail(): String?

    /**
     * 试用免费流程中 需要 绑定的 用户的 ID
     * @return Int
     */
    val familyMemberId: Int

    /**
     * 当前用户 是否是 游客
     */
    fun isGuest(): Boolean

}
