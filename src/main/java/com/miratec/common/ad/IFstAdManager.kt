/*
 * Declares the ad manager contract through which callers initialize the ad SDK, set a global
 * FstAdListener, and load, show and clear native, reward video, interstitial, banner and app-open
 * ads, each tagged with an AdSource. Reward video, interstitial and app-open ads each have
 * separate load and show methods. Show calls report back through an optional per-call
 * FstAdListener or an optional Boolean callback.
 */
package com.miratec.common.ad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.miratec.common.ad.adinterface.NativeViewType
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource

/**
 * Contract for the ad manager.
 */
interface IFstAdManager {
    fun initTopOn(context: Context, appId: String, appKey: String)

    fun enableDebug(context: Context)
    val adPlatformType: AdPlatformType
    fun getGlobalAdListener():FstAdListener
    fun setGlobalAdListener(listener: FstAdListener)
    fun checkAdQueue()

    /**
     * The result callback is optional and defaults to null, so callers may omit it.
     */
    fun showNativeAd(
        parent: ViewGroup,
        viewType: NativeViewType,
        source: AdSource,
        result: ((Boolean) -> Unit)? = null
    )

    /**
     * Both position and callback have defaults, so a call needs only parent, viewType and source.
     */
    fun showNativeAdWithRecycle(
        parent: ViewGroup,
        viewType: NativeViewType,
        source: AdSource,
        position: Int = 0,
        callback: ((Boolean) -> Unit)? = null
    )

    /**
     * Both reward video methods suspend, so they must be called from a coroutine, and each returns
     * a Boolean.
     */
    suspend fun loadRewardVideoAuto(context: Context, source: AdSource): Boolean
    suspend fun showRewardVideoAutoAd(
        activity: Activity,
        source: AdSource,
        adListener: FstAdListener? = null
    ): Boolean

    //--- inter start
    fun loadInterstitialAutoAd(context: Context, source: AdSource)
    /**
     * Takes a FragmentActivity, while the reward video show method accepts any Activity.
     */
    suspend fun showInterstitialAutoAd(
        activity: FragmentActivity,
        source: AdSource,
        adListener: FstAdListener? = null
    ):Boolean
    //inter end ----

    //banner start
    @Deprecated("5.6.0因为banner广告易造成crash所以禁用")
    fun loadAndShowBannerAd(
        container: ViewGroup,
        source: AdSource,
        lifecycleOwner: LifecycleOwner? = null,
        adListener: FstAdListener? = null
    )

    //app open start
    fun loadAppOpenAd(context: Context, source: AdSource, onAdLoaded: ((Boolean) ->Unit)? =null)
    /**
     * Unlike the other show methods, the listener here is required and non-null.
     */
    fun showAppOpenAd(activity: Activity, source: AdSource, container: ViewGroup, adListener:FstAdListener)
    fun isAppOpenAdReady():Boolean
    //app open end----
    fun loadNativeAd(context: Context, source: AdSource, adListener: FstAdListener)

    // clear start
    fun clearNativeAdWithRecycle()
    fun clearNativeAd(source: AdSource)
    fun clearRewardAd(source: AdSource)
    fun clearInterstitialAd(source: AdSource)
    fun clearHomePageAd()
    //clear end ----
}
