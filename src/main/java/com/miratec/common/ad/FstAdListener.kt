package com.miratec.common.ad

import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType

/**
 * 广告平台回调接口的定义
 *
 */
interface FstAdListener {
    /**
     * 广告加载成功的回调
     */
    fun onAdLoaded(type: AdType, adPlatformType: AdPlatformType, source: AdSource)

    /**
     * 广告展示的回调
     */
    fun onAdShow(type: AdType,adPlatformType: AdPlatformType,
        source: AdSource,
        info: AdInfo?,
    ) {
    }

    /**
     * 广告关闭的回调
     */
    fun onAdDismiss(
        type: AdType,
        adPlatformType: AdPlatformType,
        source: AdSource,
        info: AdInfo?,
    )

    /**
     * 广告点击的回调
     */
    fun onAdClick(
        type: AdType,
        adPlatformType: AdPlatformType,
        source: AdSource,
        info: AdInfo?,
    ) {
    }

    /**
     * 广告失败的回调
     */
    fun onAdError(
        type: AdType,
        adPlatformType: AdPlatformType,
        source: AdSource,
        e: AdErrorInfo?,
    ) {
    }

    /**
     * 广告超时的回调
     */
    fun onAdTimeOut(type: AdType,adPlatformType: AdPlatformType, source: AdSource) {}

    /**
     * 广告播放结束的回调
     */
    fun onAdPlayEnd(
        type: AdType,
        adPlatformType: AdPlatformType,
        source: AdSource,
        info: AdInfo?,
    ) {
    }
    /**
     * 广告奖励的回调
     */
    fun onAdReward(
        type: AdType,
        adPlatformType: AdPlatformType,
        source: AdSource,
        info: AdInfo?,
    ) {
    }

    /**
     * 广告开始播放的回调
     */
    fun onAdPlayStart(
        type: AdType,
        adPlatformType: AdPlatformType,
        source: AdSource,
        info: AdInfo?,
    ) {
    }
    /**
     * 广告自动刷新的回调
     */
    fun onAdBannerAutoRefreshed(
        type: AdType,
        adPlatformType: AdPlatformType,
        source: AdSource,
        info: AdInfo,
    ) {
    }
}
