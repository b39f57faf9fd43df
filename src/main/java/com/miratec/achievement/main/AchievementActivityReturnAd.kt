/*
 * Shows an interstitial ad when leaving the achievement screen. The activity finishes once the ad
 * is dismissed, or right away if no ad was shown.
 */
package com.miratec.achievement.main

import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType

internal suspend fun AchievementActivity.showReturnInterstitialAd() {
    val isAdShown = fstAdManager.showInterstitialAutoAd(
        this,
        AdSource.AchievementReturn,
        object : FstAdListener {
            override fun onAdLoaded(
                type: AdType,
                adPlatformType: AdPlatformType,
                source: AdSource
            ) = Unit

            override fun onAdDismiss(
                type: AdType,
                adPlatformType: AdPlatformType,
                source: AdSource,
                info: AdInfo?
            ) {
                finish()
            }
        }
    )
    // A false result means finishing here instead of waiting for the dismiss callback.
    if (!isAdShown) {
        finish()
    }
}
