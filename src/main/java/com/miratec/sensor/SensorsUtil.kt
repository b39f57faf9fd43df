/*
 * Maps subscription states to report labels and sends named tracking events through
 * SensorsDataManager as maps of properties. reportAppStart sends AppStart at most once per
 * calendar day for a logged-in user, keeping the last send time in the user's stored state. The
 * A/B test helpers build the common user properties, overlay extra entries and hand the request to
 * SensorsDataManager, either with a callback or as suspending functions that resume with the
 * result.
 */
package com.miratec.sensor

import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.sa.ClientSaNames.FastingPrimeSource
import cn.belvatix.be.model.sa.RetainTag
import cn.belvatix.be.model.subscription.SubscriptionStatus

import com.miratec.user.di.UserProviderHelper
import com.miratec.util.time.toLongTimestamp
import com.miratec.util.time.TimeUtil
import android.app.Activity
import androidx.fragment.app.Fragment
import com.miratec.base.BaseApplication
import com.sensorsdata.abtest.OnABTestReceivedData
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object SensorsUtil {
    const val DEFAULT_VALUE = "Outsize"
    const val NORMAL_VALUE = "Normal"

    /**
     * A null status, or a memberStatus that matches none of the three values, gives "Unknown". An
     * active status whose flag equals the free-trial flag name gives "FreeTrail".
     */
    fun reportMemberStatus(status: SubscriptionStatus?): String = when (status?.memberStatus) {
        SubscriptionStatus.Status.INACTIVE.value -> "Unsubscribed"
        SubscriptionStatus.Status.ACTIVE.value -> {
            if (status.flag == SubscriptionStatus.Flag.NEW_SUBSCRIPTION_FREE_TRIAL.name) "FreeTrail" else "Subscribed"
        }

        SubscriptionStatus.Status.EXPIRED.value -> "Expired"
        else -> "Unknown"
    }

    /**
     * The pairs are copied in order, so when a key repeats, the later value wins; null values are
     * kept in the map.
     */
    fun traceEvent(eventName: String, vararg param: Pair<String, Any?>) {
        SensorsDataManager.getInstance().track(eventName, mutableMapOf<String, Any?>().apply { putAll(param) })
    }

    fun enterPrimeCenter(source: FastingPrimeSource, activityId: Int = 0, fromAds: Boolean = false) {
        traceEvent("EnterPrimeCenter", "source" to source.name, "activityId" to activityId, "fromAds" to fromAds)
    }

    /**
     * Unlike the other events, this one sends the source under the key "pageName".
     */
    fun clickSubscribeNow(
        source: FastingPrimeSource, productId: String, activityId: Int = 0, fromAds: Boolean = false
    ) {
        traceEvent(
            "ClickSubscribeNow", "pageName" to source.name, "productId" to productId, "activityId" to activityId, "fromAds" to fromAds
        )
    }

    fun missoutCancel(source: FastingPrimeSource, activityId: Int = 0) {
        traceEvent("MissoutCancel", "source" to source.name, "activityId" to activityId)
    }

    fun missoutExpo(source: FastingPrimeSource, activityId: Int = 0) {
        traceEvent("MissoutExpo", "source" to source.name, "activityId" to activityId)
    }

    fun clickPrimeXIcon(source: FastingPrimeSource, activityId: Int = 0) {
        traceEvent("ClickPrimeXIcon", "source" to source.name, "activityId" to activityId)
    }

    fun reportAppStart() {
        val userRepo = UserProviderHelper.getUserRepo()
        // Only runs for a positive user id.
        if (userRepo.userId > 0) {
            val key = "last_report_app_start"
            // Defaults to 0 when nothing is stored, so the first call always passes the same-day
            // check.
            val lastReportTime = UserProviderHelper.userBinding().getLongState(key, 0L)
            val currentTime = System.currentTimeMillis()

            // 今天已经上报过了
            if (TimeUtil.daysBetween(lastReportTime, currentTime) == 0) {
                return
            }
            // The time is saved before the event is sent, so this method does not send AppStart
            // again the same day.
            UserProviderHelper.userBinding().saveState(key, currentTime)

            SensorsUtil.traceEvent(
                "AppStart",
                "appName" to AppFlag.FASTING.name,
                "retainTagNew" to
                        when (TimeUtil.daysBetween(System.currentTimeMillis(), userRepo.lastLoginTimestamp?.toLongTimestamp() ?: System.currentTimeMillis())) {
                            0 -> RetainTag.NewUsers.retainTagName
                            in 1..7 -> RetainTag.CurrentUsers.retainTagName
                            in 8..30 -> RetainTag.ReactivatedUsers.retainTagName
                            else -> RetainTag.ResurrectedUsers.retainTagName
                        },
                "retainTagOld" to (userRepo.getUserAppInfo()?.retainTag ?: "")
            )
        }
    }


}

/**
 * The Activity receiver is not used; the call goes directly to SensorsDataManager with a default
 * timeout of 3000 ms.
 */
fun <T>Activity.fastFetchABTest(
    experimentName: String,
    defaultValue: T? = null,
    timeoutMillSeconds: Int = 3000,
    callback:OnABTestReceivedData<T>
) =SensorsDataManager.fastFetchABTest(experimentName, defaultValue, timeoutMillSeconds, callback)


/**
 * Extra entries overwrite common properties that have the same key before the request is sent.
 */
fun <T>Activity.propertyFastFetchABTest(
    experimentName: String,
    defaultValue: T? = null,
    extraPropertyMap:Map<String, Any?>?=null,
    callback:OnABTestReceivedData<T>
) {
    val commonProperties = ToolABTest.getCommonProperties(
        BaseApplication.instance,
        UserProviderHelper.getUserRepo()
    )
    extraPropertyMap?.forEach {
        commonProperties[it.key]=it.value
    }
    SensorsDataManager.propertyABTest(experimentName, defaultValue, commonProperties, callback)
}

/**
 * Suspends until onResult is called, then resumes with the result, or else defaultValue, or else
 * "Outsize". If the callback never fires, the coroutine stays suspended until it is cancelled.
 */
suspend fun suspendPropertyFastFetchABTest(
    experimentName: String,
    defaultValue: String?="Outsize",
    extraPropertyMap:Map<String, Any?>?=null,
): String {
    return suspendCancellableCoroutine { continuation ->
        val data = object : OnABTestReceivedData<String?>() {
            override fun onResult(`var`: String?) {
                // After the first resume the continuation is no longer active, so a repeated or
                // late onResult is ignored and does not throw.
                if (continuation.isActive) {
                    continuation.resume(`var` ?: (defaultValue ?: "Outsize"))
                }
            }
        }

        val commonProperties = ToolABTest.getCommonProperties(
            BaseApplication.instance,
            UserProviderHelper.getUserRepo()
        )
        extraPropertyMap?.forEach {
            commonProperties[it.key]=it.value
        }
        SensorsDataManager.propertyABTest(experimentName, defaultValue, commonProperties, data)
    }
}
/**
 * Same as suspendPropertyFastFetchABTest, but it goes through the asynchronous fetch call.
 */
suspend fun suspendPropertyAsyncFetchABTest(
    experimentName: String,
    defaultValue: String?="Outsize",
    extraPropertyMap:Map<String, Any?>?=null,
): String {
    return suspendCancellableCoroutine { continuation ->
        val data = object : OnABTestReceivedData<String?>() {
            override fun onResult(`var`: String?) {
                if (continuation.isActive) {
                    continuation.resume(`var` ?: (defaultValue ?: "Outsize"))
                }
            }
        }
        val commonProperties = ToolABTest.getCommonProperties(BaseApplication.instance, UserProviderHelper.getUserRepo())
        extraPropertyMap?.forEach {
            commonProperties[it.key]=it.value
        }
        SensorsDataManager.propertyAsyncFetchABTest(experimentName, defaultValue, commonProperties, data)
    }
}
fun <T>Fragment.propertyFastFetchABTest(
    experimentName: String,
    defaultValue: T? = null,
    extraPropertyMap:Map<String, Any?>?=null,
    callback:OnABTestReceivedData<T>
) {
    // When the fragment has no activity, the request is skipped and the callback is never invoked.
    activity?.propertyFastFetchABTest(experimentName,defaultValue,extraPropertyMap,callback)
}
