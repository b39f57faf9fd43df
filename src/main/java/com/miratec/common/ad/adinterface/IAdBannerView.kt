/*
 * Declares a banner ad contract: a view is created bound to a LifecycleOwner, then loaded, and a
 * further listener can be set.
 */
package com.miratec.common.ad.adinterface

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.sensor.AdSource

/**
 * createView returns the View itself, so the caller must add it to its own layout.
 */
interface IAdBannerView {

    // 创建BannerView, 传递 页面唯一标识、广告位区分标识
    fun createView(
        context: Context,
        source: AdSource,
        lifecycleOwner: LifecycleOwner,
        globalAdListener: FstAdListener?
    ): View

    // 加载广告
    fun loadAd()

    // 设置广告加载的 监听器
    fun setBannerAdListener(listener: FstAdListener)
}
