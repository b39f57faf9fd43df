/*
 * Keeps the signed-in user's account, app-install info and subscription status, caching each in a
 * field and mirroring it as JSON in DefaultMMKVManager, and forwards account requests to IUserApi.
 * At construction loadUserData fills the user and app-info fields from storage, and the many
 * getters read that cached user. Server calls that bring back fresh data write it through saveUser
 * or saveUserAppInfo; saveUser also updates LoginScope's login state. logout and deleteAccount
 * wipe the fields and stored keys through clearData, and logout keeps a small record of the last
 * account under a separate key.
 */
package com.miratec.user

import android.content.Context
import android.text.TextUtils
import android.util.Log

import cn.belvatix.be.model.ABTest
import cn.belvatix.be.model.AppConfigurations
import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.AppPackageInfo
import cn.belvatix.be.model.CreateUserResult
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.FirmwareInfo
import cn.belvatix.be.model.GetUserLocationResult
import cn.belvatix.be.model.LoginRequest
import cn.belvatix.be.model.MobileDeviceInfo
import cn.belvatix.be.model.OtherAccount
import cn.belvatix.be.model.PlatformType
import cn.belvatix.be.model.ResetPasswordRequest
import cn.belvatix.be.model.ServiceAccessToken
import cn.belvatix.be.model.TemporaryUserBindRequest
import cn.belvatix.be.model.UpdatePasswordRequest
import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserAppInfo
import cn.belvatix.be.model.UserDetailInfo
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.UserLabel
import cn.belvatix.be.model.fasting.FastingQuestionnaire
import cn.belvatix.be.model.subscription.SubscriptionStatus

import com.miratec.base.user.UserRepository
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.user.api.IUserApi
import com.miratec.util.CommonUtil
import com.miratec.util.GsonUtil
import com.miratec.util.LanguageManager
import com.miratec.util.VersionManager
import com.miratec.util.time.TimeUtil
import com.belvatix.android.common_network.RetrofitManager

import java.util.TimeZone
import java.util.UUID

import javax.inject.Inject

import kotlin.math.pow

import retrofit2.Response

/**
 * The injected context is used for string resources, device and version details, and for building
 * the Retrofit service in getApi.
 */
class UserRepositoryImpl @Inject constructor(private val context: Context) :
    UserRepository {

    private val TAG = "UserRepository"

    /**
     * Returns the id stored under "deviceid", or creates one the first time: a random UUID with
     * its dashes removed (32 hex characters), stored so later calls return the same value.
     */
    override fun getDeviceId(): String {
        val deviceId = DefaultMMKVManager.INSTANCE.getString("deviceid", "")
        if (!TextUtils.isEmpty(deviceId)) return deviceId!!
        val id =
            UUID.randomUUID().toString().replace("-", "")
        DefaultMMKVManager.INSTANCE.put("deviceid", id)
        return id
    }

    /**
     * The same endpoint takes the temporary id in a different argument slot per sign-in kind:
     * third for WeChat, fourth for Google, eighth otherwise. WeChat is checked first, so it wins
     * when both flags are true.
     */
    override suspend fun getUserLocation(temporaryId: String, isWechat: Boolean, isGoogle: Boolean): GetUserLocationResult {
        return if (isWechat) {
            getApi()
                .getUserLocation(0, 0L, temporaryId, null, null, null, null, null)
        } else if (isGoogle) {
            getApi()
                .getUserLocation(0, 0L, null, temporaryId, null, null, null, null)
        } else {
            getApi()
                .getUserLocation(0, 0L, null, null, null, null, null, temporaryId)
        }

    }

    /**
     * Looks up by phone or email; the country code and number fill the first two slots and the
     * email the seventh.
     */
    override suspend fun getUserLocation(countryCode: Int, phoneNo: Long, email: String?): GetUserLocationResult {
        return getApi()
            .getUserLocation(countryCode, phoneNo, null, null, null, null, email, null)
    }

    /**
     * phoneId falls back to temporaryId when no "deviceid" is stored yet, and no device id is
     * created here, unlike registerEmail, which calls getDeviceId.
     */
    override suspend fun registerGuest(temporaryId: String, encrypt: String): CreateUserResult {
        val user = User()
        user.temporaryId = temporaryId
        user.countryCode = 0
        user.verifyCode = 0
        user.password = encrypt
        user.createTime = TimeUtil.getTimestamp(System.currentTimeMillis())
        user.registerTimezone = TimeZone.getDefault().id
        user.nickname = context.getString(R.string.default_user_name)
        user.phoneId = DefaultMMKVManager.INSTANCE.getString("deviceid", temporaryId)
        return getApi().createUser(user)
    }

    override suspend fun registerEmail(email: String, password: String): CreateUserResult {
        val user = User()
        user.countryCode = 0
        user.verifyCode = 0
        user.email = email
        // Email accounts get a random negative placeholder phone number
        val prefix = CommonUtil.randomInt(9)
        // If the two randomInt calls return 3 and 5, phoneNo becomes -(3 × 1_000_000_000 + 5) =
        // -3000000005. Being non-positive it never counts as a phone in isGuest, while the email
        // set above keeps the account out of the guest case.
        user.phoneNo = -(prefix * 10.0.pow(9).toLong() + CommonUtil.randomInt(9))
        user.password = password
        user.createTime = TimeUtil.getTimestamp(System.currentTimeMillis())
        user.registerTimezone = TimeZone.getDefault().id
        user.nickname = context.getString(R.string.default_user_name)
        user.phoneId = getDeviceId()
        return getApi().createUser(user)
    }

    /**
     * Stores both the user and the app info from the response, so the cached getters and isGuest
     * reflect the server copy afterwards.
     */
    override suspend fun getUserDetailInfoFromService(userId: Int): UserDetailInfo {
        val userDetailInfo = getApi().getUserDetailInfo(userId)
        saveUser(userDetailInfo.user)
        saveUserAppInfo(userDetailInfo.userAppInfo)

        return userDetailInfo
    }

    /**
     * The leading true and the id slots match the ones used by getUserLocation for the same
     * sign-in kinds; the caller reads the result from the Response status.
     */
    override suspend fun doseGuestUserExist(temporaryId: String, isWechat: Boolean, isGoogle: Boolean): Response<Void> {
        return if (isWechat) {
            getApi().checkUserExist(true, 0, 0L, temporaryId, null, null, null, null, null)
        } else if (isGoogle){
            getApi().checkUserExist(true, 0, 0L, null, temporaryId, null, null, null, null)
        } else {
            getApi().checkUserExist(true, 0, 0L, null, null, null, null, null, temporaryId)
        }
    }

    override suspend fun doesUserExist(countryCode: Int, phone: Long, email: String?): Response<Void> {
        return getApi().checkUserExist(true, countryCode, phone, null, null, null, null, email, null)
    }

    /**
     * Each login variant fills only the fields of one identity in LoginRequest. The User returned
     * is passed back without being cached or stored here.
     */
    override suspend fun loginWithEmail(email: String?, password: String?): User {
        val loginRequest = LoginRequest()
        loginRequest.email = email
        loginRequest.password = password
        return getApi().login(loginRequest)
    }

    override suspend fun loginWithPhoneNo(
        countryCode: Int,
        phone: Long,
        password: String
    ): User {
        val loginRequest = LoginRequest()
        loginRequest.countryCode = countryCode
        loginRequest.phoneNo = phone
        loginRequest.password = password
        return getApi().login(loginRequest)
    }

    override suspend fun loginAsGuest(temporaryId: String, password: String): User {
        val loginRequest = LoginRequest()
        loginRequest.temporaryId = temporaryId
        loginRequest.password = password
        return getApi().login(loginRequest)
    }

    override suspend fun resetEmailPassword(email: String) {
        val resetPasswordRequest = ResetPasswordRequest()
        resetPasswordRequest.email = email
        getApi().resetEmailPassword(resetPasswordRequest)
    }

    /**
     * The password field carries the value named encrypt, together with the SMS verification code
     * for that phone number.
     */
    override suspend fun resetPhonePassword(
        countryCode: Int,
        phoneNumber: Long,
        encrypt: String,
        verifyCode: Int,
    ) {
        val resetPasswordRequest = ResetPasswordRequest()
        resetPasswordRequest.countryCode = countryCode
        resetPasswordRequest.phoneNo = phoneNumber
        resetPasswordRequest.verifyCode = verifyCode
        resetPasswordRequest.password = encrypt
        getApi().resetPhonePassword(resetPasswordRequest)
    }

    override suspend fun bindTemporaryUser(
        userId: Int,
        request: TemporaryUserBindRequest,
    ) {
        getApi().bindTemporaryUser(userId, request)
    }

    /**
     * The build type comes from the "debug" flag in storage, not from the compiled build, so
     * toggling that flag switches between the DEBUG and RELEASE values.
     */
    fun getPackageType(): Int {
        val packageType = if (DefaultMMKVManager.INSTANCE.getBoolean("debug")) {
            AppPackageInfo.PackageType.DEBUG

        } else {
            AppPackageInfo.PackageType.RELEASE
        }
        return packageType.value
    }

    fun getFirmwareInfo(): Int {
        val type = if (DefaultMMKVManager.INSTANCE.getBoolean("debug")) {
            FirmwareInfo.FirmwareType.DEBUG
        } else {
            FirmwareInfo.FirmwareType.RELEASE
        }
        return type.value
    }

    /**
     * Fetches the app configurations for this app, platform and build type.
     */
    override suspend fun syncAppConfiguration(userId: Int): AppConfigurations {
        // The device id is read directly with an empty default, so this call sends no id if
        // getDeviceId has never run; the firmware and package values follow the stored "debug"
        // flag.
        return getApi().getAppConfigurations(
            userId,
            AppFlag.FASTING.value,
            PlatformType.ANDROID.value,
            DeviceType.INVALID_DEVICE.value,
            getPackageType(),
            getFirmwareInfo(),
            "",
            DefaultMMKVManager.INSTANCE.getString("deviceid", "")
        )
    }

    override suspend fun updateUserAppInfo(
        userId: Int,
        userAppInfo: UserAppInfo,
    ): Boolean {
        // A user id of 0 is what getUserId returns when no user is loaded, so the request is
        // skipped and false returned.
        if (userId == 0) {
            Log.e(TAG, "updateUserAppInfo failed! cause userId is 0!!!!!! ")
            return false
        }
        // When both an FCM and a JiGuang registration id are present, the JiGuang one is
        // overwritten with a single space, so only the FCM id is sent with a value.
        if (!TextUtils.isEmpty(userAppInfo.fcmRegId) && !TextUtils.isEmpty(userAppInfo.jiguangRegId)) {
            userAppInfo.jiguangRegId = " "
        }
        // The Xiaomi id is overwritten with a single space on every call, whatever the caller
        // passed.
        userAppInfo.xiaomiRegId = " "
        val response = getApi().updateUserAppInfo(userId, userAppInfo)
        // The local copy is replaced only after a successful response; on failure the stored app
        // info stays as it was.
        if (response.isSuccessful) {
            saveUserAppInfo(userAppInfo)
            return true
        }
        return false
    }

    override suspend fun changePassword(userId: Int, request: UpdatePasswordRequest) {
        getApi().changePassword(userId, request)
    }

    /**
     * Cache for the signed-in user. This declaration must stay above the init block: Kotlin runs
     * initializers in source order, so moving it below would reset the value loadUserData just
     * read.
     */
    private var user: User? = null
    override fun getUserModel(): User? {
        // Returns the cached instance itself, so changes callers make to it show at once in every
        // getter but reach storage only through updateLocalUserInfo or saveUser.
        if (user == null) {
            val userJson = DefaultMMKVManager.INSTANCE.getString("user_info", "")
            user = GsonUtil.gson.fromJson(userJson, User::class.java)
        }
        return user
    }

    /**
     * 获取上一次退出登录的账户信息
     */
    override fun getUserLogoutRecord(): User? {
        val userJson = DefaultMMKVManager.INSTANCE.getString("user_logout_record", "")
        return try {
            GsonUtil.gson.fromJson(userJson, User::class.java)
        } catch (e: Exception) {
            DefaultMMKVManager.INSTANCE.removeValueForKey("user_logout_record")
            null
        }
    }

    override fun getUserId(): Int {
        // These getters all read the cached user and return 0 or an empty string when no user is
        // loaded.
        return getUserModel()?.id ?: 0
    }

    override fun getFamilyMemberId(): Int {
        return getUserModel()?.selfMemberId ?: 0
    }

    override fun getPhoneNo(): Long {
        return getUserModel()?.phoneNo ?: 0
    }

    override fun getEmail(): String {
        return getUserModel()?.email ?: ""
    }

    /**
     * In-memory copy of the subscription status, set only by savePrimeStatus.
     */
    private var subscriptionStatus: SubscriptionStatus? = null

    override fun savePrimeStatus(status: SubscriptionStatus) {
        val json = GsonUtil.gson.toJson(status)
        DefaultMMKVManager.INSTANCE.put(subsKey, json)
        subscriptionStatus = status
    }

    /**
     * A status read from storage is returned without being kept in the field, so each call parses
     * the JSON again until savePrimeStatus runs. With nothing stored, a new default
     * SubscriptionStatus is returned.
     */
    override fun getPrimeStatus(): SubscriptionStatus {
        subscriptionStatus?.also {
            return it
        }
        val subsJson = DefaultMMKVManager.INSTANCE.getString(subsKey)

        val status = if (!TextUtils.isEmpty(subsJson)) {
            GsonUtil.gson.fromJson(subsJson, SubscriptionStatus::class.java)
        } else {
            SubscriptionStatus()
        }
        return status
    }

    override fun isPrime(): Boolean {
        val subModel = getPrimeStatus()
        return subModel.memberStatus == SubscriptionStatus.Status.ACTIVE.value
    }

    override fun isLifetimeGoldPrime(): Boolean {
        val subModel = getPrimeStatus()
        return subModel.goldPrimeFlag == 1
    }

    /**
     * Counts as all free when the membership is active and there is no expiry time; for example,
     * memberStatus ACTIVE with expiredTimestamp 0 gives true.
     */
    override fun isPrimeAllFree(): Boolean {
        val subModel = getPrimeStatus()
        return isPrime() && subModel.expiredTimestamp == 0
    }

    /**
     * Any positive expiry time counts as a purchase, whatever the current member status.
     */
    override fun hasPurchased(): Boolean {
        val subModel = getPrimeStatus()
        return subModel.expiredTimestamp > 0
    }

    override fun isPrimeExpired(): Boolean {
        val subModel = getPrimeStatus()
        return subModel.memberStatus == SubscriptionStatus.Status.EXPIRED.value

    }

    /**
     * True only for an expired membership whose trigger type is REGISTER, the kind granted at
     * sign-up.
     */
    override fun isFreePrimeExpired(): Boolean {
        val subModel = getPrimeStatus()
        return subModel.triggerType == SubscriptionStatus.TriggerType.REGISTER.value &&
                subModel.memberStatus == SubscriptionStatus.Status.EXPIRED.value

    }

    /**
     * A guest has no positive phone number and no email but does have a temporary id; with no user
     * loaded the answer is false.
     */
    override fun isGuest(): Boolean {
        val currentUser = getUserModel()
        return currentUser != null
                && currentUser.phoneNo <= 0
                && TextUtils.isEmpty(currentUser.email)
                && !TextUtils.isEmpty(currentUser.temporaryId)
    }

    /**
     * The id, email and phone are read from the field before clearData sets it to null.
     */
    override fun logout() {
        val id = user?.id
        val email = user?.email
        val phoneNumber = user?.phoneNo ?: 0
        clearData()
        // The logout record is written only when the cached user had both an id and an email, so
        // an account without an email leaves no record.
        if (id != null && email != null) {
            val user = User()
            user.id = id
            user.email = email
            user.phoneNo = phoneNumber
            DefaultMMKVManager.INSTANCE.put("user_logout_record", GsonUtil.gson.toJson(user))
        }
        LoginScope.changeLoginState(false)
    }

    /**
     * The local data is cleared only if the server call returns without throwing. Unlike logout,
     * no logout record is written and LoginScope is not changed here.
     */
    override suspend fun deleteAccount(usedId: Int) {
        getApi().deleteAccount(usedId, true)
        clearData()
    }

    /**
     * 保存其他登录账户信息
     */
    override fun saveLoginRecordInfo(info: OtherAccount) {
        val user = User()
        user.id = info.userId
        user.email = info.email
        user.phoneNo = info.phoneNo
        user.temporaryId = info.temporaryId
        DefaultMMKVManager.INSTANCE.put("user_logout_record", GsonUtil.gson.toJson(user))
    }

    override fun getAvatarAddress(): String {
        return getUserModel()?.avatarAddress ?: ""
    }

    override fun getRegisterTimezone(): String {
        return getUserModel()?.registerTimezone ?: ""
    }

    /**
     * The server copy is updated first, then the same object is cached, stored and used to set the
     * login state from its id.
     */
    override suspend fun updateUser(userModel: User) {
        val id = userModel.id
        getApi().updateUser(id, userModel)
        saveUser(userModel)
    }

    /**
     * Cache for the app-install info; like user, it must be declared above init.
     */
    private var userAppInfo: UserAppInfo? = null
    override fun getUserAppInfo(): UserAppInfo? {
        // Each call refreshes the cached object in place with current device details and a login
        // time of now, but nothing is written to storage, so getLastLoginTimestamp still returns
        // the stored value. Nothing is refreshed when no info is cached.
        userAppInfo?.apply {
            this.appFlag = AppFlag.FASTING.value
            this.carrier = CommonUtil.getProvidersName(context)
            this.phoneId = getDeviceId()
            this.phoneType = CommonUtil.getPhoneType()
            this.phoneOSVersion = CommonUtil.getPhoneOSVersion()
            this.appVersion = VersionManager.getVersionName(context)
            this.appChannel = CommonUtil.getAppChannel(context)
            this.language = LanguageManager.getLanguage(context).value
            this.lastLoginTimestamp = TimeUtil.getTimestamp(System.currentTimeMillis())
        }
        return userAppInfo
    }

    /**
     * Reads the stored JSON rather than the cached field; returns 0 when nothing is stored and
     * null when the stored JSON parses to null.
     */
    override fun getLastLoginTimestamp(): Int? {
        val appInfoJson = DefaultMMKVManager.INSTANCE.getString("user_app_info", null)
        if (!TextUtils.isEmpty(appInfoJson)) {
            val appInfo = GsonUtil.gson.fromJson(appInfoJson, UserAppInfo::class.java)
            return appInfo?.lastLoginTimestamp
        }
        return 0
    }

    override suspend fun getAccountInfoByAdjustId(userId: Int, adjustServerId: String?): OtherAccount {
        return getApi().getAccountInfoByAdjustId(userId, adjustServerId)
    }

    override suspend fun fastLogin(temporaryId: String): User {
        val loginRequest = LoginRequest()
        loginRequest.temporaryId = temporaryId
        return getApi().fastLogin(loginRequest)
    }

    override fun getCountry(): String {
        return getUserModel()?.country ?: ""
    }

    override fun getRegisterTime(): Int {
        return getUserModel()?.createTime ?: 0
    }

    override fun getBirthYear(): Int {
        return getUserModel()?.birthYear ?: 0
    }

    override fun getBirthday(): Int {
        return getUserModel()?.birthday ?: 0
    }


    override fun getNickname(): String {
        return getUserModel()?.nickname ?: ""
    }

    /**
     * The Retrofit service is fetched from RetrofitManager on every call instead of being held in
     * a field.
     */
    private fun getApi(): IUserApi {
        return RetrofitManager.getRetrofit(context, IUserApi::class.java)
    }

    /**
     * Fills the user and app-info caches once at construction, before any getter runs.
     */
    init {
        loadUserData()
    }

    /**
     * Stored values that are missing or empty leave the fields null.
     */
    private fun loadUserData() {
        val userJson = DefaultMMKVManager.INSTANCE.getString("user_info", null)
        if (!TextUtils.isEmpty(userJson)) {
            user = GsonUtil.gson.fromJson(userJson, User::class.java)
        }

        val userAppJson = DefaultMMKVManager.INSTANCE.getString("user_app_info", null)
        if (!TextUtils.isEmpty(userAppJson)) {
            userAppInfo = GsonUtil.gson.fromJson(userAppJson, UserAppInfo::class.java)
        }
    }

    /**
     * The login state is true only when the saved user has a positive id.
     */
    private fun saveUser(user: User) {
        this.user = user
        DefaultMMKVManager.INSTANCE.put("user_info", GsonUtil.gson.toJson(user))
        LoginScope.changeLoginState(getUserId() > 0)
    }

    /**
     * Persists the cached user, for changes made directly on the object returned by getUserModel;
     * does nothing when no user is loaded.
     */
    override fun updateLocalUserInfo() {
        if (user != null) {
            DefaultMMKVManager.INSTANCE.put("user_info", GsonUtil.gson.toJson(user))
        }
    }

    private fun saveUserAppInfo(userAppInfo: UserAppInfo) {
        this.userAppInfo = userAppInfo
        DefaultMMKVManager.INSTANCE.put("user_app_info", GsonUtil.gson.toJson(userAppInfo))
    }

    /**
     * Removes the stored user, app info and sign-in progress, and passes an empty string to
     * RetrofitManager.setEncrypt; the subscription status key is left in place.
     */
    private fun clearData() {
        user = null
        userAppInfo = null
        DefaultMMKVManager.INSTANCE.removeValueForKey("user_info")
        DefaultMMKVManager.INSTANCE.removeValueForKey("user_app_info")
        DefaultMMKVManager.INSTANCE.removeValueForKey("sign_in_progress")
        RetrofitManager.setEncrypt("")
    }

    override suspend fun getWelcomeUIABTest(userId: Int?, phoneId: String?): List<ABTest> {
        return getApi().getWelcomeUIABTest(userId, phoneId)
    }

    /**
     * Collects the same device details that getUserAppInfo writes, using getDeviceId so an id
     * exists before the upload.
     */
    override suspend fun uploadMobileDeviceInfo(): Response<Unit> {
        val mobileDeviceInfo = MobileDeviceInfo()
        mobileDeviceInfo.appFlag = AppFlag.FASTING.value
        mobileDeviceInfo.appChannel = CommonUtil.getAppChannel(context)
        mobileDeviceInfo.appVersion = VersionManager.getVersionName(context)
        mobileDeviceInfo.carrier = CommonUtil.getProvidersName(context)
        mobileDeviceInfo.insertTimestamp = TimeUtil.getTimestamp(System.currentTimeMillis())
        mobileDeviceInfo.phoneId = getDeviceId()
        mobileDeviceInfo.phoneOSVersion = CommonUtil.getPhoneOSVersion()
        mobileDeviceInfo.phoneType = CommonUtil.getPhoneType()
        return getApi().uploadMobileDeviceInfo(mobileDeviceInfo)
    }

    override suspend fun putUserLabel(userId: Int, userLabels: List<UserLabel>): Any? {
        return getApi().putUserLabel(userId, userLabels)
    }

    override suspend fun putQuestionnaires(userId: Int, questionList: List<FastingQuestionnaire>): Any? {
        return getApi().putQuestionnaires(userId, questionList)
    }

    /**
     * extendInfo holds a JSON string that is parsed on every call to get the water goal; the inner
     * return leaves the method with that value, and 0 is returned when there is no app info or no
     * extendInfo.
     */
    override fun getTargetWater(): Int {
        val userAppInfo = getUserAppInfo()
        return userAppInfo?.extendInfo?.let {
            return GsonUtil.gson.fromJson(it, UserExtendInfo::class.java).fastingWaterGoal
        } ?: 0
    }

    override fun getWeight(): Int {
        return getUserModel()?.weight ?: 0
    }

    override fun getTargetWeight(): Int {
        return getUserModel()?.targetWeight ?: 0
    }

    override fun getFastingHeight(): Int {
        return getUserModel()?.fastingHeight ?: 0
    }

    override fun getFastingPlan(): Int {
        return getUserModel()?.fastingPlan ?: 0
    }

    override suspend fun getPrimeStatusFromServer(userId: Int): SubscriptionStatus {
        return getApi().getPrimeStatusFromServer(userId)
    }

    override suspend fun getServiceAccessToken(
        appId: String?,
        accessToken: String,
        provider: String,
        openId: String,
    ): ServiceAccessToken {
        return getApi().getServiceAccessToken(true, appId, accessToken, provider, openId)
    }

    /**
     * Sends the fixed "OAuth2" literal together with the user id and the service token from
     * getServiceAccessToken.
     */
    override suspend fun getUserByServiceAccessToken(userId: Int, serviceAccessToken: String): User {
        return getApi().getUserByServiceAccessToken(
            true,
            "OAuth2",
            userId,
            serviceAccessToken,
            true
        )
    }

    override suspend fun sendSmsVerifyCode(countryCode: Int, phoneNo: Long) {
        getApi().sendSmsVerifyCode(countryCode, phoneNo)
    }


    companion object {
        /**
         * Storage key for the subscription status JSON, used by savePrimeStatus and
         * getPrimeStatus.
         */
        const val subsKey = "subsKey"
    }

    /**
     * Sends the nickname with the given user's avatar address to that user's id and reports
     * whether the HTTP response was successful.
     */
    override suspend fun createAuthor(nickname: String, user: User): Boolean {
        val author = mapOf("nickname" to nickname, "avatarAddress" to user.avatarAddress)
        return getApi().createAuthor(user.id, author).isSuccessful
    }
}
