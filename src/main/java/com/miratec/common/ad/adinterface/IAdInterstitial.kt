/*
 * Declares the interstitial ad contract: ads are loaded and cleared per AdSource, and showing
 * takes a global listener plus an optional listener for that one call.
 */
package com.miratec.common.ad.adinterface

import android.app.Activity
import android.content.Context
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.sensor.AdSource

/**
 * showInterstitialAutoAd is a suspend function that returns a Boolean, so callers must await it
 * inside a coroutine.
 */
interface IAdInterstitial {

    // 加载插页广告
    fun loadInterstitialAd(context: Context, source: AdSource)

    // 展示插页广告
    // globalAdListener: 展示时除了 成功和失败的状态外, 其它的所有的广告的状态回调; adListener: 只针对调用它的这次显示
    suspend fun showInterstitialAutoAd(
        activity: Activity,
        source: AdSource,
        globalAdListener: FstAdListener,
        adListener: FstAdListener?
    ): Boolean

    // 清理本地缓存的插页广告
    fun clearInterstitialAd(source: AdSource)

    // 检查广告队列，包含清除过期广告和对延迟加载的检查和初始化
    fun checkAdQueue()

}
