/*
 * Handles ad callbacks for the activity. A reward only sets a flag. Dismissal then reads that flag
 * to either report a temporary prime status or choose a plan to continue with.
 */
package com.miratec.prime.ui

import cn.belvatix.be.model.subscription.SubscriptionPlans

import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.util.PrimeStatusType
import com.miratec.util.CommonUtil

class PrimeNormalAdListener(private val activity: PrimeNormalActivity) : FstAdListener {
    override fun onAdDismiss(
        type: AdType,
        adPlatformType: AdPlatformType,
        source: AdSource,
        info: AdInfo?
    ) {
        // hasReward is set only in onAdReward. It must therefore arrive before dismissal for
        // TempPrime to be reported.
        if (activity.hasReward) {
            activity.callbackPrimeResult(PrimeStatusType.TempPrime)
        } else {
            // When the SKU list is still null, dismissal reports nothing and opens nothing.
            val skuDetailsList = activity.viewModel.skuDetailsList.value
            skuDetailsList?.let { list ->
                val googleChannel = CommonUtil.isGooglePlayChannel(activity)
                // A Google Play channel takes the first model whatever its period. Other channels
                // take the first yearly plan, so a list with no yearly entry ends in NonPrime.
                val nextModel = if (googleChannel) {
                    list.firstOrNull()
                } else {
                    list.firstOrNull {
                        it.plan.period == SubscriptionPlans.Period.YEARLY.value
                    }
                }
                if (nextModel != null) {
                    activity.goAdPageForResult(activity.source.value, nextModel)
                } else {
                    activity.callbackPrimeResult(PrimeStatusType.NonPrime)
                }
            }
        }
    }

    override fun onAdReward(
        type: AdType,
        adPlatformType: AdPlatformType,
        source: AdSource,
        info: AdInfo?
    ) {
        // The flag is never cleared here, so it stays true for later dismissals on the same
        // activity.
        activity.hasReward = true
    }

    override fun onAdLoaded(type: AdType, adPlatformType: AdPlatformType, source: AdSource) {
        // NOOP
    }
}
