/*
 * Implements IFstAdManager for TopOn by handing each call to one of four format adapters given at
 * construction. Most show and load calls also pass the current global listener, so an adapter can
 * report both to the app-wide listener and to the caller's listener when one is given. The global
 * listener is the only state held here. setGlobalAdListener swaps it, and later calls pass the new
 * one along.
 */
package com.miratec.adchina

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATSDK
import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.adinterface.IAdAppOpen
import com.miratec.common.ad.adinterface.IAdInterstitial
import com.miratec.common.ad.adinterface.IAdNative
import com.miratec.common.ad.adinterface.IAdReward
import com.miratec.common.ad.adinterface.NativeViewType
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType

/**
 * The China build's ad manager: every ad format goes to its TopOn adapter, and each adapter
 * reports to the global listener as well as to the caller's own listener.
 */
internal class FstChinaAdManager(
    private val interstitialAd: IAdInterstitial,
    private val rewardAd: IAdReward,
    private val appOpenAd: IAdAppOpen,
    private val nativeAd: IAdNative,
) : IFstAdManager {

    // Until the application sets its own, events go to a listener that ignores them.
    private var globalAdListener: FstAdListener = object : FstAdListener {
        override fun onAdLoaded(type: AdType, adPlatformType: AdPlatformType, source: AdSource) {
        }

        override fun onAdDismiss(
            type: AdType,
            adPlatformType: AdPlatformType,
            source: AdSource,
            info: AdInfo?,
        ) {
        }
    }

    /**
     * applicationContext keeps TopOn from holding on to an Activity that was passed in as context.
     */
    override fun initTopOn(context: Context, appId: String, appKey: String) {
        ATSDK.init(context.applicationContext, appId, appKey)
    }

    override fun enableDebug(context: Context) {
        // The context is not used; network logging is turned on for the whole SDK, and nothing
        // here turns it off.
        ATSDK.setNetworkLogDebug(true)
    }

    override val adPlatformType: AdPlatformType = AdPlatformType.TopOn

    override fun getGlobalAdListener(): FstAdListener {
        return globalAdListener
    }

    /**
     * Adapters get the listener as an argument at each call, so a show already under way keeps
     * reporting to the old one.
     */
    override fun setGlobalAdListener(listener: FstAdListener) {
        globalAdListener = listener
    }

    /**
     * Only the interstitial, reward and native queues are checked, in that order; the app-open
     * adapter has no queue check here.
     */
    override fun checkAdQueue() {
        interstitialAd.checkAdQueue()
        rewardAd.checkAdQueue()
        nativeAd.checkAdQueue()
    }

    override fun showNativeAd(
        parent: ViewGroup,
        viewType: NativeViewType,
        source: AdSource,
        result: ((Boolean) -> Unit)?
    ) {
        // Native shows get only the global listener; result is handed to the adapter as it stands.
        nativeAd.showNativeAd(parent, viewType, source, globalAdListener, result)
    }

    override fun showNativeAdWithRecycle(
        parent: ViewGroup,
        viewType: NativeViewType,
        source: AdSource,
        position: Int,
        callback: ((Boolean) -> Unit)?
    ) {
        // This is the same as showNativeAd plus the list position; clearNativeAdWithRecycle is the
        // matching cleanup call.
        nativeAd.showNativeAdWithRecycle(parent, viewType, source, position, globalAdListener, callback)
    }

    override suspend fun loadRewardVideoAuto(context: Context, source: AdSource): Boolean {
        // Loading takes no listener at all, not even the global one; the Boolean is the adapter's
        // own result.
        return rewardAd.loadRewardVideoAd(context, source)
    }

    override suspend fun showRewardVideoAutoAd(
        activity: Activity,
        source: AdSource,
        adListener: FstAdListener?
    ): Boolean {
        // adListener may be null; the global listener is passed alongside it in every case.
        return rewardAd.showRewardVideoAd(activity, source, globalAdListener, adListener)
    }

    override fun loadInterstitialAutoAd(context: Context, source: AdSource) {
        // Nothing returns whether the interstitial loaded, unlike the reward load.
        interstitialAd.loadInterstitialAd(context, source)
    }

    override suspend fun showInterstitialAutoAd(
        activity: FragmentActivity,
        source: AdSource,
        adListener: FstAdListener?
    ): Boolean {
        return interstitialAd.showInterstitialAutoAd(activity, source, globalAdListener, adListener)
    }

    // Banners are switched off since 5.6.0 (see IFstAdManager), so this build has no banner adapter.
    @Deprecated("5.6.0因为banner广告易造成crash所以禁用")
    override fun loadAndShowBannerAd(
        container: ViewGroup,
        source: AdSource,
        lifecycleOwner: LifecycleOwner?,
        adListener: FstAdListener?
    ) {
    }

    /**
     * onAdLoaded is passed through to the adapter; no listener, global or own, takes part in this
     * load.
     */
    override fun loadAppOpenAd(context: Context, source: AdSource, onAdLoaded: ((Boolean) -> Unit)?) {
        appOpenAd.loadAppOpenAd(context, source, onAdLoaded)
    }

    override fun showAppOpenAd(
        activity: Activity,
        source: AdSource,
        container: ViewGroup,
        adListener: FstAdListener
    ) {
        // The adapter takes the container before the source, the reverse of this method's own
        // parameter order.
        appOpenAd.showAppOpenAd(activity, container, source, globalAdListener, adListener)
    }

    override fun isAppOpenAdReady(): Boolean {
        return appOpenAd.isAppOpenAdReady()
    }

    override fun loadNativeAd(context: Context, source: AdSource, adListener: FstAdListener) {
        // Unlike reward and interstitial loading, native loading sends events to both listeners.
        nativeAd.loadNativeAd(context, source, globalAdListener, adListener)
    }

    override fun clearNativeAdWithRecycle() {
        nativeAd.clearNativeAdWithRecycle()
    }

    override fun clearNativeAd(source: AdSource) {
        nativeAd.clearNativeAd(source)
    }

    override fun clearRewardAd(source: AdSource) {
        rewardAd.clearRewardAd(source)
    }

    override fun clearInterstitialAd(source: AdSource) {
        interstitialAd.clearInterstitialAd(source)
    }

    /**
     * Home-page ads are cleared through the app-open adapter.
     */
    override fun clearHomePageAd() {
        appOpenAd.clearHomePageAd()
    }
}
