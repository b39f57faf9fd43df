/*
 * Links the current user to an email and password. linkAccount first stops if the email already
 * belongs to an account, then encrypts the password and sends the bind request. After that it
 * stores the user id and encrypted password on RetrofitManager and refreshes the app configuration
 * and user details. The link screen reads both LiveData outputs: existedUser triggers a warning,
 * and linkSuccess, set only after every step has run, closes the screen. The existence check takes
 * a different route depending on a persisted debug flag.
 */
package com.miratec.signin.link

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.getProgressRequest
import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.exception.BelvatixException
import cn.belvatix.be.model.TemporaryUserBindRequest
import com.miratec.base.BaseApplication
import com.miratec.base.user.UserRepository
import com.miratec.common.AppConfigManager
import com.miratec.common.CommonNetworkInitializer
import com.miratec.mmkv.DefaultMMKVManager
import com.belvatix.android.common_network.RetrofitManager
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LinkAccountViewModel @Inject constructor(
        val userRepository: UserRepository
) : ViewModel() {

    private val _linkSuccess = MutableLiveData<Boolean>()
    val linkSuccess: LiveData<Boolean> = _linkSuccess

    val existedUser = MutableLiveData<Boolean>()

    /**
     * Returns true and publishes existedUser when the account already exists, so the caller can
     * stop; false means linking may proceed.
     */
    private suspend fun checkUserExists(
            countryCode: Int,
            phone: Long,
            email: String?
    ): Boolean {
        // 检测账号是否已经存在。
        // debug环境和release环境分别校验
        if (DefaultMMKVManager.INSTANCE.getBoolean("debug", false)) {
            CommonNetworkInitializer.resetNetworkHost()
            // 临时账号校验，重新设置网络
            val apiResult =
                    userRepository.doesUserExist(countryCode, phone, email)
            // In this branch a successful response on its own counts as the user existing.
            if (apiResult.isSuccessful) {
                existedUser.value = true
                return true
            }
        } else {
            val userId = userRepository.getUserLocation(countryCode, phone, email).userId
            // A userId of 0 means no account was found; a returned userId of 57, for example,
            // counts as existing.
            if (userId != 0) {
                existedUser.value = true
                return true
            }
        }
        return false
    }

    fun linkAccount(email: String, password: String) {
        // Read before the request starts and reused for the bind, credential and configuration
        // calls.
        val userId = userRepository.userId
        getProgressRequest().requestWithProgress(linkSuccess) {
            // Only the email is checked; country code and phone are passed as 0.
            if (checkUserExists(0, 0, email)) return@requestWithProgress
            // 密码加密
            val encrypt: String
            encrypt = try {
                PasswordUtils.encryptPassword(password)
            } catch (e: BelvatixException) {
                // A failed encryption ends the block without setting linkSuccess, so the screen
                // stays open.
                return@requestWithProgress
            }
            val request = TemporaryUserBindRequest().apply {
                this.email = email
                this.password = encrypt
            }
            userRepository.bindTemporaryUser(userId, request)
            // Stored only after the bind call returns, and before the configuration and detail
            // requests that follow.
            RetrofitManager.setUserId(userId.toString())
            RetrofitManager.setEncrypt(encrypt)
            val appContext: Context = BaseApplication.instance.applicationContext
            // 注册成功拉取用户配置表
            val appConfig = userRepository.syncAppConfiguration(userId)
            AppConfigManager.saveAppConfig(appContext, appConfig)
            // 更新用户本地信息
            userRepository.getUserDetailInfoFromService(userId)
            // Set last, so the screen closes only after all the calls above have completed.
            _linkSuccess.value = true
        }
    }

}
