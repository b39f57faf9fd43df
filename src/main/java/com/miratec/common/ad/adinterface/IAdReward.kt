/*
 * Declares the rewarded video contract. Load and show are both suspend functions that return
 * Boolean, so callers await each result in a coroutine.
 */
package com.miratec.common.ad.adinterface

import android.app.Activity
import android.content.Context
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.sensor.AdSource

/**
 * Unlike the interstitial, loading here also suspends.
 */
interface IAdReward {

    // 加载激励广告
    suspend fun loadRewardVideoAd(
        context: Context,
        source: AdSource
    ): Boolean

    // 展示激励广告
    suspend fun showRewardVideoAd(
        activity: Activity,
        source: AdSource,
        globalAdListener: FstAdListener,
        adListener: FstAdListener?
    ): Boolean

    // 清理本地缓存的激励广告
    fun clearRewardAd(source: AdSource)

    // 检查广告队列，包含清除过期广告和对延迟加载的检查和初始化
    fun checkAdQueue()

}
