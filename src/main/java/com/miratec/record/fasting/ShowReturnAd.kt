/*
 * Tries to show an interstitial ad when leaving the fasting statistics screen, and finishes the
 * activity once that ad is dismissed.
 */
package com.miratec.record.fasting

import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType

internal suspend fun showReturnAd(activity: FastingHistoryListActivity ) {
    activity.fstAdManager.showInterstitialAutoAd(
        activity,
        AdSource.FastingStatisticsReturn,
        object : FstAdListener {
            // Loading needs no action; only dismissal ends the screen.
            override fun onAdLoaded(
                type: AdType,
                adPlatformType: AdPlatformType,
                source: AdSource
            ) {}

            override fun onAdDismiss(
                type: AdType,
                adPlatformType: AdPlatformType,
                source: AdSource,
                adInfo: AdInfo?
            ) {
                // Finishing here waits for the user to close the ad before the screen goes away.
                activity.finish()
            }
        },
    ).also {
        // No ad was shown, so leave right away
        if (!it) { activity.finish() }
    }
}
