/*
 * Signs a user in through a third-party provider. It first checks whether the provider's openId
 * already has an account, then takes one of two paths. A new user is registered as a guest with a
 * random encrypted password. The host node and app config are then saved, and author creation runs
 * next to a log job; only after both finish does it navigate to the purpose screen. An existing
 * user's OAuth token is exchanged for a service token, and the loaded user is passed to
 * afterLoginSuccess. A BelvatixException during encryption, or a null service token, makes it
 * return without signing in.
 */
package com.miratec.signin.viewmodels

import android.text.TextUtils
import android.util.Log
import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.exception.BelvatixException
import cn.belvatix.be.model.oauth2.AccessTokenInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.base.BaseApplication
import com.miratec.common.AppConfigManager
import com.miratec.common.CommonNetworkInitializer
import com.miratec.common.util.ToolAdjust
import com.miratec.common.util.getARouterActivityClass
import com.miratec.mmkv.DefaultMMKVManager
import com.belvatix.android.common_network.RetrofitManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

internal suspend fun SignInViewModel.thirdLoginCoroutine(
        coroutineScopeInThirdLogin: CoroutineScope,
        accessTokenInfo: AccessTokenInfo,
        provider: String,
    ) {
        val key1 = accessTokenInfo.openId

        val isWeiXin = provider == "Weixin"
        val isGoo = provider == "Google"

        //是否是第一次登陆（需要先注册）
        val firstLogin = !checkUserExistThirdLogin(key1, provider)
        if (firstLogin) {//第一次登陆
            // The random UUID is never stored or returned; only its encrypted form reaches
            // registration and RetrofitManager.
            val password = UUID.randomUUID().toString()
            val encryptPassword = try {
                PasswordUtils.encryptPassword(password)
            } catch (e: BelvatixException) {
                return
            }
            val result = userRepository.registerGuest(
                key1, encryptPassword
            )

            //设置缓存永久用户ID和加密字符串
            RetrofitManager.setUserId(result.userId.toString())
            RetrofitManager.setEncrypt(encryptPassword)

            // When the "debug" flag in MMKV is true, the location lookup is skipped and the stored
            // host stays unchanged.
            if (!DefaultMMKVManager.INSTANCE.getBoolean("debug", false)) {
                val userLocation =
                    userRepository.getUserLocation(key1, isWeiXin, isGoo)

                Log.e(TAG, "handleDoLogin: >>>url2:${userLocation.url}")

                //本地记录节点
                if (!TextUtils.isEmpty(userLocation.url)) {
                    DefaultMMKVManager.INSTANCE.put("host", userLocation.url)
                    CommonNetworkInitializer.resetNetworkHost()
                }
            }

            //配置信息
            val userDetailInfo = userRepository.getUserDetailInfoFromService(result.userId)
            AppConfigManager.saveAppConfig(
                BaseApplication.instance.applicationContext,
                userRepository.syncAppConfiguration(userDetailInfo.user.id)
            )

            val user = userDetailInfo.user!!

            ToolAdjust.login()
            ToolAdjust.completeRegister()

            // Both jobs run concurrently on IO in the caller's scope. Inside runCatching a thrown
            // error is only logged, so job1 still completes normally. isNewAccount is set whenever
            // createAuthor returns, even when it returns false.
            val job1 = coroutineScopeInThirdLogin.launch(Dispatchers.IO) {
                //创建默认创作号 防止失败
                kotlin.runCatching {//创建默认创作号
                    val createAuthor = userRepository.createAuthor(
                        user.nickname ?: "guest", user
                    )
                    if (!createAuthor) {
                        AppLogger.log("create_default_author_failed")
                    }
                    AppConfigManager.isNewAccount = true
                }.onFailure {//出现异常也要输出到log
                    AppLogger.log(it.toString())
                }
            }

            val job2 = coroutineScopeInThirdLogin.launch(Dispatchers.IO) {
                //记录第三方登陆信息
                Log.d(TAG, "thirdLogin: registered user ${user.id} with $key1")
            }

            //等待两个任务完成后再跳转
            job1.join()
            job2.join()

            ARouter.getInstance().build("/signin/SigninPurpose").navigation()
            getARouterActivityClass("/signin/SigninPurpose") { }
        } else {//不是第一次登陆就 直接登陆

            val userLocation =
                userRepository.getUserLocation(key1, isWeiXin, isGoo)

            // A null service token ends the call here, so no user id or encrypt value is set.
            val serviceAccessToken = userRepository.getServiceAccessToken(
                accessTokenInfo.appId, accessTokenInfo.oauthAccessToken, provider, key1
            ) ?: return

            val user = userRepository.getUserByServiceAccessToken(
                userLocation.userId, serviceAccessToken.token
            )!!
            Log.d(TAG, "thirdLogin: user $user")

            val encryptPassword = try {
                // With no stored password, one is derived from the openId's hashCode, so the same
                // openId always yields the same value before encryption.
                if (user.password.isNullOrEmpty()) {
                    val password = key1.hashCode().toString()
                    PasswordUtils.encryptPassword(password)
                } else {
                    user.password
                }
            } catch (e: BelvatixException) {
                e.printStackTrace()
                return
            }
            // The password is cleared on the user object only after encryptPassword has taken its
            // value, so afterLoginSuccess receives the user without it.
            user.password = null
            RetrofitManager.setUserId(user.id.toString())
            RetrofitManager.setEncrypt(encryptPassword)

            afterLoginSuccess(user)
        }
    }
