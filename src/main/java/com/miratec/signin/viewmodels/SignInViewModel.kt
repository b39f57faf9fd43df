/*
 * Runs the sign-in, email registration, password-reset and third-party login flows and reports
 * their outcomes to the UI through boolean LiveData flags. Most public entry points first clear
 * their flags, then run their work inside getProgressRequest().requestWithProgress. That work
 * checks whether the account exists, encrypts the password with PasswordUtils, calls
 * UserRepository, stores the user id and encrypted password on RetrofitManager, and ends in
 * afterLoginSuccess or a navigation. The "debug" boolean in DefaultMMKVManager picks, in every
 * check, between a plain existence call and a location lookup that may switch the stored "host"
 * and reset the network host. Body, fasting and weight data are synced through syncBodyData before
 * the app moves on to the next screen.
 */
package com.miratec.signin.viewmodels

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.getProgressRequest
import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.exception.BelvatixException
import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserDetailInfo
import cn.belvatix.be.model.oauth2.AccessTokenInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.base.BaseApplication
import com.miratec.base.MiratecHost
import com.miratec.base.coredata.BodyStatusRepository
import com.miratec.base.coredata.FastingInfoRepository
import com.miratec.base.coredata.WeightRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.AppConfigManager
import com.miratec.common.CommonNetworkInitializer
import com.miratec.common.util.CrashReportManager
import com.miratec.common.util.ToolAdjust
import com.miratec.common.util.getARouterActivityClass
import com.miratec.mmkv.DefaultMMKVManager
import com.belvatix.android.common_network.RetrofitManager
import com.belvatix.android.tool.ToolException
import com.orhanobut.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt supplies the Application and the four repositories; userRepository and TAG are internal, so
 * other code in the module can reach them.
 */
@HiltViewModel
class SignInViewModel @Inject constructor(
    application: Application,
    internal val userRepository: UserRepository,
    private val bodyStatusRepository: BodyStatusRepository,
    private val weightRepository: WeightRepository,
    private val fastingInfoRepository: FastingInfoRepository
) : AndroidViewModel(application) {

    /**
     * Concatenated directly in front of log text with no separator.
     */
    internal val TAG = SignInViewModel::class.java.simpleName

    /**
     * Cleared at the start of most flows and set to true by checkUserExists when no account is
     * found; it is also the object passed to requestWithProgress.
     */
    private val _notFoundUser = MutableLiveData<Boolean>()
    val notFoundUser: LiveData<Boolean> = _notFoundUser

    /**
     * Set to true by checkUserExistsByRegister when the email or phone is already registered,
     * which stops registerWithEmail.
     */
    private val _existedUser = MutableLiveData<Boolean>()
    val existedUser: LiveData<Boolean> = _existedUser

    /**
     * Reset to false by verifyEmail and set to true only after resetEmailPassword returns.
     */
    private val _verifyEmailSent = MutableLiveData<Boolean>()
    val verifyEmailSent: LiveData<Boolean> = _verifyEmailSent

    /**
     * Becomes true once checkPhoneExist finds an account for the number.
     */
    private val _verifyPhoneExist = MutableLiveData<Boolean>()
    val verifyPhoneExist: LiveData<Boolean> = _verifyPhoneExist


    /**
     * Launches the three syncs in the given scope and returns without waiting, so callers wait
     * through that scope (supervisorScope or job.join). The syncs run in order, body status then
     * fasting then weight. The first exception skips the remaining syncs and is only logged, so
     * sign-in carries on.
     */
    internal suspend fun syncBodyData(scope: CoroutineScope) {
        scope.launch {
            try {
                bodyStatusRepository.syncAllData(true)
                fastingInfoRepository.syncAllData(true)
                weightRepository.syncAllData(true)
            } catch (e: Exception) {
                e.printStackTrace()
                ToolException.printStackTrace(this@SignInViewModel.javaClass, "同步数据失败", e)
            }
        }
    }


    /**
     * Stores whether weightUnit equals 2 under "sign_in_unit_type". It then fetches the detail
     * info from the server and fetches and saves the app configuration for that user id, and only
     * after that chooses the next screen.
     */
    internal suspend fun afterLoginSuccess(user: User) {
        DefaultMMKVManager.INSTANCE.put("sign_in_unit_type", user.weightUnit == 2)
        val userDetailInfo: UserDetailInfo = userRepository.getUserDetailInfoFromService(user.id)
        val sacker = BaseApplication.instance.applicationContext
        val appConfig = userRepository.syncAppConfiguration(userDetailInfo.user.id)
        AppConfigManager.saveAppConfig(sacker, appConfig)
        val userModel = userRepository.getUserModel()
        // A user without a fasting plan has not finished registration yet
        if ((userModel?.fastingPlan ?: 0) != 0) {
            ToolAdjust.login()
            // supervisorScope returns only when the launched sync has finished, so MainActivity
            // opens after the sync attempts; a sync failure is caught inside and does not cancel
            // this flow.
            supervisorScope {
                syncBodyData(this@supervisorScope)
            }
            CrashReportManager.setUserId(user.id)
            ARouter.getInstance().build("/app/MainActivity").navigation()
            getARouterActivityClass("/app/MainActivity") { }
        } else {
            Logger.e("${TAG}fasting user ${userRepository.userId} ==> register info incomplete")
            ARouter.getInstance().build("/signin/SigninPurpose").navigation()
        }
    }

    // Outside debug mode the user's region host is looked up and applied before further requests
    private suspend fun checkUserExists(countryCode: Int, phoneNo: Long, email: String?): Boolean {
        // In debug mode the host is reset first, and existence is judged only by the HTTP success
        // of doesUserExist; any non-success response counts as not found.
        return if (DefaultMMKVManager.INSTANCE.getBoolean("debug", false)) {
            CommonNetworkInitializer.resetNetworkHost()
            val response = userRepository.doesUserExist(countryCode, phoneNo, email)
            if (!response.isSuccessful) {
                _notFoundUser.value = true
                return false
            }
            true
        } else {
            // A userId of 0 means no account. An empty or null url leaves the current host
            // unchanged.
            val location = userRepository.getUserLocation(countryCode, phoneNo, email)
            if (location.userId == 0) {
                _notFoundUser.value = true
                return false
            }
            if (!location.url.isNullOrEmpty()) {
                DefaultMMKVManager.INSTANCE.put("host", location.url)
                CommonNetworkInitializer.resetNetworkHost()
            }
            true
        }
    }

    /**
     * Mirror of checkUserExists for registration, where true means the account is taken. In debug
     * mode a non-success response returns false, so registration proceeds. Neither branch changes
     * the host.
     */
    private suspend fun checkUserExistsByRegister(countryCode: Int, phoneNo: Long, email: String?): Boolean {
        return if (DefaultMMKVManager.INSTANCE.getBoolean("debug", false)) {
            val response = userRepository.doesUserExist(countryCode, phoneNo, email)
            if (!response.isSuccessful) {
                return false
            }
            _existedUser.value = true
            true
        } else {
            val location = userRepository.getUserLocation(countryCode, phoneNo, email)
            if (location.userId != 0) {
                _existedUser.value = true
                return true
            }
            return false
        }
    }

    /**
     * Registers only when the email is not taken. It then stores the credentials, moves to the
     * region host outside debug mode, and saves the app config. It marks login and registration
     * complete, syncs data and opens SigninPurpose.
     */
    fun registerWithEmail(email: String, password: String) {
        _notFoundUser.value = false
        getProgressRequest().requestWithProgress(_notFoundUser) {
            val existance = checkUserExistsByRegister(0, 0, email)
            if (!existance) {
                // A BelvatixException ends the flow with no flag set and no message.
                val encryptedPassword = try {
                    PasswordUtils.encryptPassword(password)
                } catch (e: BelvatixException) {
                    return@requestWithProgress
                }
                val registerResponse = userRepository.registerEmail(email, encryptedPassword)
                // Set right after registration, so RetrofitManager holds them before the location,
                // detail and config requests that follow.
                RetrofitManager.setUserId(registerResponse.userId.toString())
                RetrofitManager.setEncrypt(encryptedPassword)

                if (!DefaultMMKVManager.INSTANCE.getBoolean("debug", false)) {
                    // The location is looked up by email with both provider flags false, the same
                    // call shape checkUserExistThirdLogin uses for Weixin and Google ids.
                    val location = userRepository.getUserLocation(email, false, false)
                    if (!TextUtils.isEmpty(location.url)) {
                        DefaultMMKVManager.INSTANCE.put("host", location.url)
                        CommonNetworkInitializer.resetNetworkHost()
                    }
                }

                val userDetailInfo = userRepository.getUserDetailInfoFromService(registerResponse.userId)
                val sacker = BaseApplication.instance.applicationContext
                val appConfig = userRepository.syncAppConfiguration(userDetailInfo.user.id)
                AppConfigManager.saveAppConfig(sacker, appConfig)
                val user = userDetailInfo.user!!
                ToolAdjust.login()
                ToolAdjust.completeRegister()

                // The sync runs on Dispatchers.IO, and join holds navigation until it finishes, so
                // the purpose screen opens only after the sync attempts.
                val job = launch(Dispatchers.IO) {
                    syncBodyData(this)
                }
                job.join()

                ARouter.getInstance().build("/signin/SigninPurpose").navigation()
                getARouterActivityClass("/signin/SigninPurpose") { }
            }
        }
    }

    /**
     * Stops early when the account is missing (notFoundUser already set) or when encryption fails.
     * Otherwise it logs in with the encrypted password and continues in afterLoginSuccess.
     */
    fun loginWithEmail(email: String, password: String) {
        _notFoundUser.value = false
        getProgressRequest().requestWithProgress(_notFoundUser) {
            val exists = checkUserExists(0, 0, email)
            if (!exists) return@requestWithProgress
            val encryptedPassword = try {
                PasswordUtils.encryptPassword(password)
            } catch (e: BelvatixException) {
                e.printStackTrace()
                return@requestWithProgress
            }
            // After checkUserExists in release mode, this request goes to the region host chosen
            // there.
            val user = userRepository.loginWithEmail(email, encryptedPassword)
            RetrofitManager.setUserId(user.id.toString())
            RetrofitManager.setEncrypt(encryptedPassword)
            afterLoginSuccess(user)
        }
    }

    fun loginWithPhone(countryCode: Int, phoneNo: Long, password: String) {
        _notFoundUser.value = false
        getProgressRequest().requestWithProgress(_notFoundUser) {
            val exists = checkUserExists(countryCode, phoneNo, null)
            if (!exists) return@requestWithProgress
            // Unlike the other flows, a BelvatixException is not caught here and goes to
            // requestWithProgress.
            val encryptedPassword = PasswordUtils.encryptPassword(password)
            val user = userRepository.loginWithPhoneNo(countryCode, phoneNo, encryptedPassword)
            RetrofitManager.setUserId(user.id.toString())
            RetrofitManager.setEncrypt(encryptedPassword)
            afterLoginSuccess(user)
        }

    }

    /**
     * Both branches request the email reset. Outside debug mode the host is then set back to
     * MiratecHost.RELEASE, replacing any regional host that checkUserExists stored.
     */
    fun verifyEmail(email: String) {
        _notFoundUser.value = false
        _verifyEmailSent.value = false
        getProgressRequest().requestWithProgress(_notFoundUser) {
            val exists = checkUserExists(0, 0, email)
            if (!exists) return@requestWithProgress
            if (DefaultMMKVManager.INSTANCE.getBoolean("debug", false)) {
                userRepository.resetEmailPassword(email)
                _verifyEmailSent.value = true
            } else {
                userRepository.resetEmailPassword(email)
                DefaultMMKVManager.INSTANCE.put("host", MiratecHost.RELEASE.host)
                CommonNetworkInitializer.resetNetworkHost()
                _verifyEmailSent.value = true
            }

        }
    }

    /**
     * Only checks existence: verifyPhoneExist is true when an account exists, and notFoundUser is
     * true when none does.
     */
    fun checkPhoneExist(countryCode: Int, phoneNumber: Long) {
        _notFoundUser.value = false
        _verifyPhoneExist.value = false
        getProgressRequest().requestWithProgress(_notFoundUser) {
            val exists = checkUserExists(countryCode, phoneNumber, null)
            if (!exists) return@requestWithProgress
            _verifyPhoneExist.value = true
        }
    }

    /**
     * Resets the phone password with the SMS verify code and the new encrypted password. It then
     * logs in with that same password, so a successful reset goes straight into afterLoginSuccess.
     */
    fun verifyPhone(countryCode: Int, phoneNumber: Long, password: String, verifyCode: Int) {
        _notFoundUser.value = false
        getProgressRequest().requestWithProgress(_notFoundUser) {
            val exists = checkUserExists(countryCode, phoneNumber, null)
            if (!exists) return@requestWithProgress
            val encryptedPassword = try {
                PasswordUtils.encryptPassword(password)
            } catch (e: BelvatixException) {
                return@requestWithProgress
            }
            userRepository.resetPhonePassword(countryCode, phoneNumber, encryptedPassword, verifyCode)
            val user = userRepository.loginWithPhoneNo(countryCode, phoneNumber, encryptedPassword)
            RetrofitManager.setUserId(user.id.toString())
            RetrofitManager.setEncrypt(encryptedPassword)
            afterLoginSuccess(user)
        }
    }

    /**
     * The check's Boolean is the lambda's result, and a fresh Any() is passed instead of a
     * LiveData. The outcome is therefore not written to any of the flags above.
     */
    fun thirdLogin(context: Context, accessTokenInfo: AccessTokenInfo, provider: String) {
        getProgressRequest().requestWithProgress(Any()) {
            checkUserExistThirdLogin(accessTokenInfo.openId, provider)
        }
    }

    /**
     * Provider strings are matched exactly against "Weixin" and "Google"; any other value sends
     * both flags as false. Release mode counts only userId > 0 as found, so 0 or a negative id
     * means no account. A non-empty url still switches the host either way.
     */
    internal suspend fun checkUserExistThirdLogin(oauthId: String, provider: String): Boolean {
        return if (DefaultMMKVManager.INSTANCE.getBoolean("debug", false)) {
            val isWeixin = provider == "Weixin"
            val isGoogle = provider == "Google"
            val response = userRepository.doseGuestUserExist(oauthId, isWeixin, isGoogle)
            response.isSuccessful
        } else {
            val isWeixin = provider == "Weixin"
            val isGoogle = provider == "Google"
            val location = userRepository.getUserLocation(oauthId, isWeixin, isGoogle)
            if (!TextUtils.isEmpty(location.url)) {
                DefaultMMKVManager.INSTANCE.put("host", location.url)
                CommonNetworkInitializer.resetNetworkHost()
            }
            location.userId > 0
        }
    }

    /**
     * Requests an SMS code without the progress variant and sets no flag. verifyPhone later takes
     * a verifyCode for the same country code and number.
     */
    fun sendSmsCode(countryCode: Int, phoneNo: Long) {
        getProgressRequest().requestWithNoProgress(Any()) {
            userRepository.sendSmsVerifyCode(countryCode, phoneNo)
        }
    }
}
