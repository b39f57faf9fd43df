/*
 * Closes the weight history screen after first trying an interstitial ad for the weight-progress
 * return source. If the ad is shown, the activity finishes when the ad is dismissed; otherwise it
 * finishes at once.
 */
package com.miratec.record.weight

import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType

class ShowReturnAd(private val activity: WeightHistoryListActivity) {

    /**
     * Must run in a coroutine; showAd tells whether showInterstitialAutoAd displayed an ad.
     */
    suspend fun run() {
        val showAd = activity.fstAdManager.showInterstitialAutoAd(
            activity,
            AdSource.WeightProgressReturn,
            object : FstAdListener {
                // Loading needs no action; only dismissal ends the screen.
                override fun onAdLoaded(type: AdType, adPlatformType: AdPlatformType, source: AdSource) {}
                override fun onAdDismiss(type: AdType, adPlatformType: AdPlatformType, source: AdSource, info: AdInfo?) {
                    activity.finish()
                }
            }
        )

        // No ad was shown, so leave right away
        if (showAd.not()) {
            activity.finish()
        }
    }
}
