package com.miratec.sensor

import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.sa.ClientSaNames.FastingPrimeSource
import cn.belvatix.be.model.sa.RetainTag
import cn.belvatix.be.model.subscription.SubscriptionStatus

import com.miratec.user.di.UserProviderHelper
import com.miratec.util.time.toLongTimestamp
import com.miratec.util.time.TimeUtil

object SensorsUtil {
    const val DEFAULT_VALUE = "Outsize"
    const val NORMAL_VALUE = "Normal"

    /**
     * A null status or an unrecognised member status both map to "Unknown". An active subscription
     * counts as a free trial only when its flag matches the new-subscription free-trial flag name.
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
     * Pairs with a repeated key keep the last value, as in putAll.
     */
    fun traceEvent(eventName: String, vararg param: Pair<String, Any?>) {
        SensorsDataManager.getInstance().track(eventName, mutableMapOf<String, Any?>().apply { putAll(param) })
    }

    fun enterPrimeCenter(source: FastingPrimeSource, activityId: Int = 0, fromAds: Boolean = false) {
        traceEvent("EnterPrimeCenter", "source" to source.name, "activityId" to activityId, "fromAds" to fromAds)
    }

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

    /**
     * Reports at most once per calendar day for a logged-in user. The timestamp is saved before
     * tracking, so a failed track is not retried that day.
     */
    fun reportAppStart() {
        val userRepo = UserProviderHelper.userRepo
        if (userRepo.userId > 0) {
            val key = "last_report_app_start"
            val lastReportTime = UserProviderHelper.userBinding().getLongState(key, 0L)
            val currentTime = System.currentTimeMillis()

            // 今天已经上报过了
            if (TimeUtil.daysBetween(lastReportTime, currentTime) == 0) {
                return
            }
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
