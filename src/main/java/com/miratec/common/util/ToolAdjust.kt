/*
 * Sends Adjust attribution events for login, registration, subscription purchases and ad revenue.
 * Each event is built by adjustEventWithUserInfo, so it carries the current user id and app flag
 * as callback parameters. updateAdvertisementIdAdjustId copies the Adjust id and Google ad id into
 * stored user app info when they are empty and persists the change.
 */
package com.miratec.common.util

import android.content.Context
import android.text.TextUtils

import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.subscription.SubscriptionStatus

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.miratec.base.user.UserRepository
import com.miratec.primebase.entity.model.SkuDetailsModel
import com.miratec.user.LoginScope
import com.miratec.user.di.UserProviderHelper
import com.miratec.util.CommonUtil

object ToolAdjust {


    fun login() {
        Adjust.trackEvent(adjustEventWithUserInfo("xpg11f"))
    }

    fun completeRegister() {
        Adjust.trackEvent(adjustEventWithUserInfo("wfno5v"))
    }


    fun subscribeSuccess(status: SubscriptionStatus, sku: SkuDetailsModel) {
        // Only the two new-subscription flags send events, and any other flag sends nothing. A
        // free trial sends two events, neither with a price.
        if (status.flag == SubscriptionStatus.Flag.NEW_SUBSCRIPTION_FREE_TRIAL.name) {
            Adjust.trackEvent(adjustEventWithUserInfo("osyjrb"))
            Adjust.trackEvent(adjustEventWithUserInfo("fxtaf9")) // 购买成功
        } else if (status.flag == SubscriptionStatus.Flag.NEW_SUBSCRIPTION_PAY.name) {
            // A first paid subscription attaches the SKU price as revenue and also sends the
            // shared purchase event.
            Adjust.trackEvent(
                attachPrice(
                    adjustEventWithUserInfo("3ub6lx"),
                    sku
                )
            ) // 首次支付订阅
            Adjust.trackEvent(adjustEventWithUserInfo("fxtaf9")) // 购买成功
        }
    }

    fun tradplusAdRevenue(revenue: Double) {
        adjustEventWithUserInfo("oknvnd").apply {
            // Revenue is always tagged as USD.
            setRevenue(revenue, "USD")
            Adjust.trackEvent(this)
        }
    }


    suspend fun updateAdvertisementIdAdjustId(uid: Int, userStorage: UserRepository, context: Context) {
        // Without stored app info, nothing is updated.
        val userAppInfo = userStorage.userAppInfo ?: return
        // The Adjust id is written only once. An existing value is kept, and an empty adid from
        // the SDK is skipped.
        if (TextUtils.isEmpty(userAppInfo.adjustId)) {
            val adid = Adjust.getAdid()
            if (!TextUtils.isEmpty(adid)) {
                userAppInfo.adjustId = adid
                userStorage.updateUserAppInfo(uid, userAppInfo)
            }
        }
        if (CommonUtil.isGooglePlayChannel(context) && TextUtils.isEmpty(userAppInfo.advertisementId)) {
            // The Google ad id arrives in a callback, so the save runs in a separate LoginScope
            // coroutine, which may finish after this function returns.
            Adjust.getGoogleAdId(context) {
                userAppInfo.advertisementId = it

                LoginScope.launchWithCatch {
                    userStorage.updateUserAppInfo(uid, userAppInfo)
                }
            }
        }
    }

    private fun attachPrice(event: AdjustEvent, sku: SkuDetailsModel): AdjustEvent {
        event.currency = sku.priceCurrencyCode
        // price is given in micros
        event.revenue = sku.priceAmountMicros.toDouble() / 1_000_000
        return event
    }

    private fun adjustEventWithUserInfo(token: String): AdjustEvent {
        val event = AdjustEvent(token)

        // The user id is read when the event is created, not when it is sent.
        event.addCallbackParameter("userId", UserProviderHelper.getUserRepo().userId.toString())
        event.addCallbackParameter("appFlag", AppFlag.FASTING.value.toString())
        return event
    }

    /**
     * 附加用户信息用于归因
     */
    fun AdjustAdRevenue.attachUserInfo(): AdjustAdRevenue {
        // These are the same parameters that adjustEventWithUserInfo adds, applied to an ad
        // revenue object. It returns the receiver so calls can be chained.
        addCallbackParameter("userId", UserProviderHelper.getUserRepo().userId.toString())
        addCallbackParameter("appFlag", AppFlag.FASTING.value.toString())
        return this
    }
}
