/*
 * Declares the native ad contract. Ads are loaded per AdSource with a global listener and an
 * optional per-call listener. They are later shown into a parent ViewGroup in a NativeViewType
 * layout, and the outcome comes back through an optional Boolean callback rather than a return
 * value.
 */
package com.miratec.common.ad.adinterface

import android.content.Context
import android.view.ViewGroup
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.sensor.AdSource

/**
 * There are two display paths: showNativeAd for a plain parent, and showNativeAdWithRecycle keyed
 * by a list position. Each has its own clear method.
 */
interface IAdNative {

    // 加载原生广告
    fun loadNativeAd(
        context: Context,
        source: AdSource,
        globalAdListener: FstAdListener,
        adListener: FstAdListener?,
    )

    // 展示原生广告, 结果通过 result 回调
    fun showNativeAd(parent: ViewGroup, viewType: NativeViewType, source: AdSource, globalAdListener: FstAdListener, result: ((Boolean) -> Unit)? = null)

    // 展示原生广告, 与可回收原生广告容器的绑定交互
    fun showNativeAdWithRecycle(
        parent: ViewGroup,
        viewType: NativeViewType,
        source: AdSource,
        position: Int,
        globalAdListener: FstAdListener,
        result: ((Boolean) -> Unit)? = null
    )

    // 清理指定广告位上的原生广告
    fun clearNativeAd(source: AdSource)

    // 清理可回收原生广告的容器广告列表
    fun clearNativeAdWithRecycle()

    // 检查广告队列，包含清除过期广告和对延迟加载的检查和初始化
    fun checkAdQueue()

}
