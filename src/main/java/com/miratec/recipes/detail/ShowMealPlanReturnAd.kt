/*
 * Shows the meal-plan-return interstitial ad and then closes the recipe detail activity.
 */
package com.miratec.recipes.detail

import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType

// Finishes the activity when the interstitial is dismissed, or right away if none was shown.
suspend fun RecipeDetailActivity.showMealPlanReturnAd() {
  // A false result takes the immediate finish path below; otherwise finishing waits for
  // onAdDismiss.
  if (!fstAdManager.showInterstitialAutoAd(
      this, AdSource.MealPlanReturn, object : FstAdListener {
        // Loading needs no action; only dismissal matters.
        override fun onAdLoaded(type: AdType, adPlatformType: AdPlatformType, source: AdSource) {

        }

        override fun onAdDismiss(
          type: AdType,
          adPlatformType: AdPlatformType,
          source: AdSource,
          info: AdInfo?
        ) {
          finish()
        }
      })
  ) {
    finish()
  }
}
