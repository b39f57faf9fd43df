/*
 * Links subscription backend calls with a billing interface to look up plans, start purchases and
 * keep the user's subscription status in step with the server. Plan lookups fetch the AB test keys
 * for a scene, resolve each key's value in parallel, send at most one key/value pair with the
 * activity-plan request, then have billing turn the returned plans into SKU details.
 * checkPrimeStatus sends a purchase token for server verification and, once confirmed, saves the
 * refreshed status in UserRepository. checkMissoutPurchase collects active and recent purchases,
 * skips tokens already stored in the local token table, and verifies the rest, with an atomic flag
 * controlling entry.
 */
package com.miratec.prime.repository

import android.content.Context

import androidx.fragment.app.FragmentActivity

import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.OtherAccount
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.mall.SaAbParam
import cn.belvatix.be.model.sa.ClientSaNames
import cn.belvatix.be.model.subscription.StoreType
import cn.belvatix.be.model.subscription.SubscriptionPlans
import cn.belvatix.be.model.subscription.SubscriptionStatus

import com.miratec.base.BaseApplication
import com.miratec.base.user.UserRepository
import com.miratec.common.exceptionhandler.NetworkExceptionHandler
import com.miratec.common.util.launchWithCatch
import com.miratec.prime.db.PurchaseToken
import com.miratec.prime.db.PurchaseTokenDao
import com.miratec.primebase.entity.model.SkuDetailsModel
import com.miratec.primebase.inter.IBilling
import com.miratec.primebase.inter.IPrimeApi
import com.miratec.primebase.inter.SubscribeProduct
import com.miratec.sensor.suspendPropertyFastFetchABTest
import com.miratec.user.LoginScope
import com.miratec.util.CommonUtil
import com.miratec.util.GsonUtil
import com.miratec.util.time.toLongTimestamp
import com.belvatix.android.common_network.RetrofitManager
import com.belvatix.android.common_network.vm.NetWorkException
import com.orhanobut.logger.Logger
import com.tencent.bugly.crashreport.CrashReport

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class PrimeRepository(private val context: Context, private val billing: IBilling,
                      private val userRepository: UserRepository,
                      private val purchaseTokenDao: PurchaseTokenDao) {

    /**
     * A custom getter, so RetrofitManager is asked for the service on every access rather than
     * once.
     */
    private val api:IPrimeApi
         get() = RetrofitManager.getRetrofit(context,IPrimeApi::class.java)

    /**
     * Sends the chosen AB pair with the REGISTER source and scene, and returns SKU details for
     * whatever plans come back.
     */
    suspend fun getSignUpPlan(userId:Int): List<SkuDetailsModel> {
        val abParams = getPrimeAbTestParams(SaAbParam.Scene.REGISTER)
        val abTestKeys = abParams.map { it.abParam }.toMutableList()
        val abTestValueList = mutableListOf<Pair<String,String>>()
        // supervisorScope returns only after every launched fetch finishes, and one failed fetch
        // does not cancel the others.
        supervisorScope {
            abTestKeys.forEach { abTestKey ->

                launch {
                    val abTestValue = suspendPropertyFastFetchABTest(abTestKey)
                    // Values are added as each fetch completes, so the list follows completion
                    // order, not key order.
                    abTestValueList.add(abTestKey to abTestValue)
                }
            }
        }
        // pick the first AB test whose value is neither "Outsize" nor "Normal"
        val resultABTest = abTestValueList.firstOrNull { it.second != "Outsize" && it.second != "Normal" }
        // For example, with [("a","Normal"), ("b","X")] this gives pair "b" and params "X". If no
        // entry qualifies, both are sent as empty strings.
        val pair = resultABTest?.first ?: ""
        val params = resultABTest?.second ?: ""
        val activityPlan = api.getActivityPlan(getStoreType(),userId,
            SubscriptionActivityPlan.Source.REGISTER.value.toString(),
            abParam = pair, abValue = params, scene = SaAbParam.Scene.REGISTER.value)
        // A null plan or null plan list returns an empty list without querying billing.
        if(activityPlan?.subscriptionPlansList == null) return emptyList()
        return loadSkuDetail(activityPlan.subscriptionPlansList)
    }

    suspend fun getPrimeStatus(userId:Int):SubscriptionStatus{
        return api.getPrimeStatus(userId)
    }

    /**
     * Returns early if the server already links this token to a user. Otherwise it fills the
     * object from userRepository.primeStatus, posts it, and saves the refreshed status only on a
     * positive boolean reply. Exceptions from the api calls reach the caller.
     */
    suspend fun checkPrimeStatus(userRepository: UserRepository,source:
        ClientSaNames.FastingPrimeSource, activityId:Int,productId:String, token:String, fromAd:Boolean){

        var resultStatus = api.getPrimeStatusByToken(userRepository.userId,token)
        // Any non-zero userId on the status is taken to mean the token is already registered.
        if(resultStatus!= null && resultStatus.userId!=0) return

        val primeStatusRequest = userRepository.primeStatus
        primeStatusRequest.apply {
            transactionToken = token
            // The store type is fixed to Google Play here, whatever getStoreType would return.
            storeType = StoreType.GOOGLE_PLAY.value
            this.productId = productId
            userId = userRepository.userId
            appFlag = AppFlag.FASTING.value
            this.source = source.name
            channel = ClientSaNames.EnterPrimeCenterChannel.Unknown.name
            this.activityId = activityId
            this.fromAds = fromAd
        }
        val response = api.checkPrimeStatus(userRepository.userId, primeStatusRequest)
        if(response == null || !response.isBooleanResponse) return
        resultStatus = api.getPrimeStatus(userRepository.userId)
        if(resultStatus != null) userRepository.savePrimeStatus(resultStatus)

    }

    suspend fun getPrimeStatusByToken(userId:Int,token: String): SubscriptionStatus {
        return api.getPrimeStatusByToken(userId, token)
    }

    /**
     * Same path as getSignUpPlan without AB parameters; a null source is sent as null.
     */
    suspend fun getActivityPlan(userId: Int, source: SubscriptionActivityPlan.Source? = null) : List<SkuDetailsModel> {
        val activityPlan = api.getActivityPlan(getStoreType(),userId,source?.value?.toString())
        if(activityPlan?.subscriptionPlansList == null) return emptyList()
        return loadSkuDetail(activityPlan.subscriptionPlansList)
    }

    /**
     * Returns the raw plan info instead of SKU details, and substitutes a default-constructed info
     * when the api gives null.
     */
    suspend fun getSubscriptionActivityPlanInfo(userId: Int, source: SubscriptionActivityPlan.Source? = null) : SubscriptionActivityPlanInfo {
        val abParams = getPrimeAbTestParams(SaAbParam.Scene.GENERAL)
        val abTestKeys = abParams.map { it.abParam }.toMutableList()
        val abTestValueList = mutableListOf<Pair<String,String>>()
        supervisorScope {
            abTestKeys.forEach { abTestKey ->

                launch {
                    val abTestValue = suspendPropertyFastFetchABTest(abTestKey)
                    abTestValueList.add(abTestKey to abTestValue)
                }
            }
        }
        // pick the first AB test whose value is neither "Outsize" nor "Normal"
        val resultABTest = abTestValueList.firstOrNull { it.second != "Outsize" && it.second != "Normal" }
        val pair = resultABTest?.first ?: ""
        val params = resultABTest?.second ?: ""
        return api.getActivityPlan(getStoreType(),userId,source?.value?.toString(),
            abParam = pair, abValue = params, scene = SaAbParam.Scene.GENERAL.value)
            ?: SubscriptionActivityPlanInfo()
    }

    /**
     * Google Play channel builds use the Google Play store type; every other channel uses Alipay.
     */
    private fun getStoreType(): Int {
        return if(CommonUtil.isGooglePlayChannel(context)){
            StoreType.GOOGLE_PLAY.value
        }else{
            StoreType.ALIPAY.value
        }
    }

    suspend fun triggerPlan(userId: Int, source: SubscriptionActivityPlan.Source){
        api.triggerPlan(userId, source.value)
    }

    /**
     * An empty list returns at once, so billing is never queried with no plans.
     */
    suspend fun loadSkuDetail(planList: List<SubscriptionPlans>) : List<SkuDetailsModel>{
        if(planList.isEmpty()) return emptyList()

        return billing.querySkuDetails(planList)
    }

    suspend fun pay(activity: FragmentActivity, sku: String, source:
        ClientSaNames.FastingPrimeSource, activityId:Int = 0, fromAd:Boolean = false): Pair<Int, String> {
        return billing.subscribe(activity, sku,source, activityId,fromAd)
    }

    fun hasFreeTrialQualifications():Boolean{
        return billing.hasFreeTrialChance()
    }

    suspend fun getOtherAccount(orderId:String,userRepository: UserRepository):OtherAccount{
        return api.getOtherAccount(userRepository.userId,orderId)
    }

    // masks a middle section of the content with asterisks
    fun getSecretContent(content:String):String{
        // For example, with length 9: secretContentLen is 6 and prefixLen is 3, so characters 3 to
        // 5 become "***". replace changes every occurrence of that slice, so "abcabcabc" becomes
        // all asterisks.
        val secretContentLen = content.length*2/3
        val prefixLen = secretContentLen/2
        val secretContent = content.substring(prefixLen,secretContentLen)
        val magicContent = "*".repeat(secretContentLen-prefixLen)
        return content.replace(secretContent,magicContent)
    }

    suspend fun isAutoRenewing(token:String):Boolean{
        return billing.isAutoRenewing(token)
    }

    /**
     * Set while a missed-purchase check is underway, so overlapping calls return without starting
     * another.
     */
    private val isCheckingMissout = AtomicBoolean(false)

    suspend fun checkMissoutPurchase(source:
                                     ClientSaNames.FastingPrimeSource, activityId:Int){

        if (isCheckingMissout.get()) return
        // The get above is only a quick exit. compareAndSet is the real gate, so only one of two
        // racing callers gets through.
        val result = isCheckingMissout.compareAndSet(false,true)
        if(!result) return
        // Runs in LoginScope, not the caller's coroutine, so this function returns without waiting
        // for the check. The error handler clears the flag.
        val job = LoginScope.launchWithCatch(errorHandler = {
            isCheckingMissout.set(false)
        }){

            val activePurchaseList = billing.queryActiveSubscribeList().toMutableList()
            // A purchase that is in both lists appears twice and may be checked twice.
            activePurchaseList.addAll(billing.queryRecentPurchaseList())
            if (activePurchaseList.isEmpty()) return@launchWithCatch
            realHandleMissoutPurchase(activePurchaseList, source,activityId)
        }
        // Clears the flag if the job is already inactive by the time launch returns.
        if (!job.isActive){
            isCheckingMissout.set(false)
        }
    }

    private suspend fun realHandleMissoutPurchase( recentOrder:List<SubscribeProduct>
                                                   , source:
                                                   ClientSaNames.FastingPrimeSource, activityId:Int
    ){
        // When the user is already prime, the server's current token is stored first, so the
        // filter below skips that purchase.
        if(userRepository.isPrime){
            userRepository.getPrimeStatus()?.let {
                val purchaseToken = PurchaseToken(it.transactionToken,it.productId, it.subscriptionStartTimestamp.toLongTimestamp())
                purchaseTokenDao.insert(purchaseToken)
            }
        }

        val needCheckList = ArrayList<SubscribeProduct>()
        recentOrder.forEach {
            val purchaseToken = it.purchaseToken
            // Only tokens with no row in the table go on to server verification.
            val tokenDb = purchaseTokenDao.queryToken(purchaseToken)
            if (tokenDb == null){
                needCheckList.add(it)
            }
        }

        Logger.e("realHandleMissoutPurchase: activePurchaseList: ${recentOrder.joinToString()} needCheckList:${needCheckList.joinToString()}")
        if (needCheckList.isEmpty()) return
        // A token is stored only after checkPrimeStatus returns without throwing, so failed checks
        // are tried again on a later run.
        needCheckList.forEach {
            try {
                checkPrimeStatus(userRepository,source,activityId,it.productId,it.purchaseToken,fromAd = false)
                purchaseTokenDao.insert(PurchaseToken(it.purchaseToken,it.productId,it.purchaseTime))
            }catch (e: Exception){
                val exception = NetworkExceptionHandler.wrapperException(e)
                // Exceptions that are not network errors are rethrown; this ends the loop and
                // passes the exception to launchWithCatch.
                when{
                    exception is NetWorkException ->{
                        Logger.e("realHandleMissoutPurchase: exception code:${exception.errorCode} messsage:${exception.errorMsg}")
                        when(exception.errorCode){

                            // These two error codes still record the token, so it is not sent
                            // again. Any other code is reported and the token stays unrecorded.
                            10006, 20069 ->{
                                purchaseTokenDao.insert(PurchaseToken(it.purchaseToken,it.productId,it.purchaseTime))
                            }
                            else ->{
                                CrashReport.postCatchedException(IllegalStateException("HandleMissoutPurchase exception code:${exception.errorCode}  messsage:${exception.errorMsg}"))
                            }

                        }
                    }
                    else -> throw e
                }

            }
        }

    }

    /**
     * Stores a list of SubscribeProduct as JSON in its own private SharedPreferences file, under a
     * key with the same name as the file.
     */
    object PurchaseUsedRecordHelp{
        const val PURCHASE_USED_RECORD = "prime_purchase_check_record"
        private val purchaseRecordSp by lazy {
            BaseApplication.instance.getSharedPreferences(PURCHASE_USED_RECORD,Context.MODE_PRIVATE)
        }

        fun getUsedRecord(): List<SubscribeProduct>{
            val recordJson = purchaseRecordSp.getString(PURCHASE_USED_RECORD,null)
            return try {
                // A missing entry or a null parse result gives an empty list. A parse exception
                // deletes the stored entry, so the next read starts empty.
                GsonUtil.fromJsonArray(recordJson, SubscribeProduct::class.java)?: emptyList()
            }catch (e:Exception){
                purchaseRecordSp.edit().remove(PURCHASE_USED_RECORD).apply()
                emptyList()
            }
        }

        fun saveUsedRecord(record: List<SubscribeProduct>){
            val json = GsonUtil.gson.toJson(record)
            // Overwrites the whole stored list; apply writes to disk in the background.
            purchaseRecordSp.edit().putString(PURCHASE_USED_RECORD,json).apply()
        }
    }

    suspend fun getPrimeAbTestParams(scene: SaAbParam.Scene) : List<SaAbParam> {
       return api.getPrimeAbTestParams(scene.value)
    }

    /**
     * Called by PrimeInitializer once the application exists. Getting the repository builds the
     * IBilling singleton; the China billing opens no connection in advance, so nothing else starts.
     */
    fun initBilling() {
    }

    /**
     * Ends the billing connection held by the IBilling instance.
     */
    fun finishSession(){
        billing.endConnection()
    }

}
