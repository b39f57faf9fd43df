/*
 * Records whether a reward ad granted its reward and, when the ad closes, passes that on to the
 * activity's view model.
 */
package com.miratec.recipes.detail

import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType

class RewardAdListener(private val activity: RecipeDetailActivity) : FstAdListener {
  override fun onAdLoaded(type: AdType, adPlatformType: AdPlatformType, source: AdSource) {
  }

  override fun onAdShow(type: AdType, adPlatformType: AdPlatformType, source: AdSource, info: AdInfo?) {
    // Reset on each showing so an earlier reward is not carried over.
    activity.hasReward = false
  }

  override fun onAdReward(type: AdType, adPlatformType: AdPlatformType, source: AdSource, info: AdInfo?) {
    activity.hasReward = true
  }

  override fun onAdDismiss(type: AdType, adPlatformType: AdPlatformType, source: AdSource, info: AdInfo?) {
    // Never set back to false here.
    if (activity.hasReward) {
      activity.viewModel.hasReward.value = true
    }
  }

}
