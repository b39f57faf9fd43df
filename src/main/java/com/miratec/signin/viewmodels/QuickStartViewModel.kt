/*
 * Registers a guest account for this device or logs in by a temporary id, then loads the user's
 * details and app configuration and publishes the user. Each public entry runs its work inside
 * getProgressRequest().requestWithProgress. registerAccount either signals an existing
 * registration through alreadyRegister or creates a new guest. Each path that logs a user in ends
 * in afterRegister, which fills userLiveData.
 */
package com.miratec.signin.viewmodels

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.getProgressRequest
import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.exception.BelvatixException
import cn.belvatix.be.model.OtherAccount
import cn.belvatix.be.model.User
import com.miratec.base.BaseApplication
import com.miratec.base.push.IPushInterface
import com.miratec.base.user.UserRepository
import com.miratec.common.AppConfigManager
import com.miratec.common.CommonNetworkInitializer
import com.miratec.common.util.ToolAdjust
import com.miratec.mmkv.DefaultMMKVManager
import com.belvatix.android.common_network.RetrofitManager
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class QuickStartViewModel @Inject constructor(application: Application, val userRepository: UserRepository, private val push : IPushInterface) : AndroidViewModel(application) {

    private val TAG = this.javaClass.simpleName

    val userLiveData = MutableLiveData<User>()
    val regAccountLiveData = MutableLiveData<RegisterAccountInfo>()
    /**
     * Set to a fresh Any when the device already has an account; the value carries no data, only
     * the change matters.
     */
    val alreadyRegister = MutableLiveData<Any>()

    fun register() {
        getProgressRequest().requestWithProgress(userLiveData) {
            // Device info is uploaded only while no positive user id is stored.
            if (userRepository.getUserId() <= 0) {
                userRepository.uploadMobileDeviceInfo()
            }
            registerAccount()
        }
    }


    /**
     * 游客注册，如果此设备已有注册信息，则直接返回
     */
    private suspend fun CoroutineScope.registerAccount() {
        val deviceId = userRepository.getDeviceId().orEmpty()
        // With the "debug" flag set, existence is checked by doseGuestUserExist. Otherwise
        // getUserLocation gives both the user id and an optional host url.
        if(DefaultMMKVManager.INSTANCE.getBoolean("debug",false)){
            val result1 = userRepository.doseGuestUserExist(deviceId, false, false)
            if (result1.isSuccessful) {
                alreadyRegister.value = Any()
                return
            }
        }else{
            val result3 = userRepository.getUserLocation(deviceId, false, false)
            // An empty url keeps the current host; a non-empty one is saved under "host" and the
            // network host is reset.
            if(!TextUtils.isEmpty(result3.url)){
                DefaultMMKVManager.INSTANCE.put("host",result3.url)
                CommonNetworkInitializer.resetNetworkHost()
            }

            // A positive user id means this device is already registered, so no new guest is
            // created.
            if(result3.userId>0){
                alreadyRegister.value = Any()
                return
            }
        }

        // A random UUID serves as the password and is only sent encrypted. If encryption throws
        // BelvatixException, the method returns without updating any LiveData.
        val password = UUID.randomUUID().toString()
        val encryptPassword = try {
            PasswordUtils.encryptPassword(password)
        } catch (e: BelvatixException) {
            return
        }

        val result2 = userRepository.registerGuest(deviceId, encryptPassword)
        // The new id and encrypted password go to RetrofitManager before the location lookup and
        // afterRegister make further calls.
        RetrofitManager.setUserId(result2.userId.toString())
        RetrofitManager.setEncrypt(encryptPassword)

        // In non-debug mode the location is fetched again after registering, so the host can
        // follow the new account.
        if(!DefaultMMKVManager.INSTANCE.getBoolean("debug",false)){
            val result3 = userRepository.getUserLocation(deviceId, false, false)
            Log.e(TAG, "handleDoLogin: >>>url2:"+result3.url )
            if(!TextUtils.isEmpty(result3.url)){
                DefaultMMKVManager.INSTANCE.put("host",result3.url)
                CommonNetworkInitializer.resetNetworkHost()
            }
        }

        afterRegister(result2.userId)
    }

    fun registerAsNewUser(userId: Int) {
        getProgressRequest().requestWithProgress(userLiveData) {
            afterRegister(userId)
        }
    }

    /**
     * Token given to requestWithProgress in place of a LiveData; the login result reaches
     * observers only through userLiveData.
     */
    private val TemporaryRequest = Any()
    //下一次登录
    fun loginUsetemporaryId(temporaryId: String){
        getProgressRequest().requestWithProgress(TemporaryRequest){
            val user = userRepository.fastLogin(temporaryId)
            afterRegister(user.id)
        }
    }

    /**
     * 登录成功后置操作
     * 同步配置
     */
    private suspend fun CoroutineScope.afterRegister(userId: Int) {
        val info = userRepository.getUserDetailInfoFromService(userId)
        val application = BaseApplication.instance.applicationContext

        // The configuration synced for info.user.id is saved before the user is published.
        val configurations = userRepository.syncAppConfiguration(info.user.id)
        AppConfigManager.saveAppConfig(application, configurations)
        val user = info.user!!
        ToolAdjust.login()
        ToolAdjust.completeRegister()

        // The advertisement-id update runs on IO and is joined, so userLiveData is set only after
        // it finishes.
        val job = launch(Dispatchers.IO) {
            val application = getApplication<Application>()
            ToolAdjust.updateAdvertisementIdAdjustId(user.id, userRepository, application)
        }
        job.join()
        userLiveData.value = info.user
    }

    /**
     * Pairs an OtherAccount with a new user id; it is the type held by regAccountLiveData.
     */
    data class RegisterAccountInfo(val originalAccount: OtherAccount, val newUserId: Int)
}
