/*
 * Loads TopOn splash ads and shows them as app-open ads, keeping home-page ads in one reusable
 * slot and ads for every other source in a queue that holds a single ad. loadAppOpenAd builds an
 * ATSplashAd, and once it is ready, stores it by source and reports success. showAppOpenAd takes
 * the ad from the same place for its source, checks it is still ready, swaps in a listener that
 * forwards events to both listeners, and shows it. A load for a source must finish before a show
 * for that source can succeed.
 */
package com.miratec.adchina.appopen

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.miratec.adchina.fillToAdErrorInfo
import com.miratec.adchina.fillToAdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.adinterface.IAdAppOpen
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.tencent.bugly.crashreport.CrashReport
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.atomic.AtomicReference

/**
 * A simple wrapper of TopOn's splash ad, used as the AppOpenAd
 */
class ToponAdAppOpen : IAdAppOpen {
    private val TAG = "AdAppOpen"
    /**
     * Holds at most one ad; when it is full, offer returns false and the new ad is dropped, though
     * the load still reports true.
     */
    val mAppOpenAdQueue: ArrayBlockingQueue<ATSplashAd> = ArrayBlockingQueue(1, false)
    /**
     * Each HomePage load overwrites this slot; showing does not empty it, only clearHomePageAd
     * does.
     */
    var homePageAd: ATSplashAd? = null


    /**
     * Looks only at the queue, so a ready homePageAd is not counted.
     */
    override fun isAppOpenAdReady(): Boolean {
        return !mAppOpenAdQueue.isEmpty()
    }

    override fun loadAppOpenAd(context: Context, source: AdSource, onAdLoaded: ((Boolean) -> Unit)?) {
        val builder = ATSplashAd(context, "YOUR_TOPON_SPLASH_PLACEMENT_ID", null, 3000, "")

        // Runs at most once, on load or on load timeout
        val ref: AtomicReference<(() -> Unit)?> = AtomicReference {
            // An ad that is not ready is stored nowhere and onAdLoaded is not called.
            if (builder.isAdReady) {
                if(source==AdSource.HomePage) {
                    homePageAd = builder
                } else {
                    mAppOpenAdQueue.offer(builder)
                }
                onAdLoaded?.invoke(true)
            }
        }

        builder.setAdListener(object : ATSplashAdListener {
            override fun onAdLoaded(p0: Boolean) {
                // Clearing after the first run means a later load or timeout callback finds null
                // and does nothing.
                ref.get()?.invoke()
                ref.set(null)
            }

            // Failure is reported with false and nothing is stored.
            override fun onNoAdError(p0: AdError?) {
                onAdLoaded?.invoke(false)
            }

            override fun onAdShow(p0: ATAdInfo?) {

            }

            override fun onAdClick(p0: ATAdInfo?) {

            }

            override fun onAdDismiss(p0: ATAdInfo?, p1: ATSplashAdExtraInfo?) {

            }

            override fun onAdLoadTimeout() {
                ref.get()?.invoke()
                ref.set(null)
            }
        })

        // The listener is attached before this call so that no load callback is missed.
        builder.loadAd()
    }

    /**
     * Show the loaded AppOpenAd
     */
    override fun showAppOpenAd(
        activity: Activity, container: ViewGroup,
        source: AdSource,
        globalAdListener: FstAdListener,
        adListener: FstAdListener?
    ) {
        val builder: ATSplashAd
        // Home-page ads are read in place and can be shown again until cleared; other sources
        // poll, which removes the ad from the queue.
        if (source == AdSource.HomePage) {
            if (homePageAd == null) {
                adListener?.onAdError(AdType.AppOpen, AdPlatformType.TopOn, source, null)
                globalAdListener?.onAdError(AdType.AppOpen, AdPlatformType.TopOn, source, null)
                return
            }
            builder = homePageAd!!
        } else {
            val tmp = mAppOpenAdQueue.poll()
            if (tmp == null) {
                adListener?.onAdError(AdType.AppOpen, AdPlatformType.TopOn, source, null)
                globalAdListener?.onAdError(AdType.AppOpen, AdPlatformType.TopOn, source, null)
                return
            }
            builder = tmp
        }

        // The failure report carries checkAdStatus output to describe the ad's state.
        if (!builder.isAdReady || container == null) { //if loaded but invalid, it means exception ocurred
            CrashReport.postCatchedException(Throwable("ChinaAppOpen queue polled an invalid AppOpenAd\n${builder.checkAdStatus()}"))
            Log.w(TAG, "showAppOpenAd: state exception ${builder.checkAdStatus()}")
            adListener?.onAdError(AdType.AppOpen, AdPlatformType.TopOn, source, null)
            globalAdListener?.onAdError(AdType.AppOpen, AdPlatformType.TopOn, source, null)
            return
        }

        // Forward the splash ad events to the listeners.
        builder.setAdListener(object : ATSplashAdListener {
            override fun onAdLoaded(isTimeOut: Boolean) {
                adListener?.onAdLoaded(AdType.AppOpen, AdPlatformType.TopOn, source)
                globalAdListener?.onAdLoaded(AdType.AppOpen, AdPlatformType.TopOn, source)
            }

            override fun onAdLoadTimeout() {
                adListener?.onAdTimeOut(AdType.AppOpen, AdPlatformType.TopOn, source)
                globalAdListener?.onAdTimeOut(AdType.AppOpen, AdPlatformType.TopOn, source)
                // Clears the home-page slot whatever the source, so a queued ad timing out also
                // drops a pending home-page ad.
                clearHomePageAd()
            }

            override fun onNoAdError(error: AdError) {
                adListener?.onAdError(
                    AdType.AppOpen,
                    AdPlatformType.TopOn,
                    source,
                    error.fillToAdErrorInfo()
                )

                globalAdListener?.onAdError(
                    AdType.AppOpen,
                    AdPlatformType.TopOn,
                    source,
                    error.fillToAdErrorInfo()
                )

                clearHomePageAd()
            }

            override fun onAdShow(p0: ATAdInfo) {
                adListener?.onAdShow(AdType.AppOpen, AdPlatformType.TopOn, source, p0.fillToAdInfo())
                globalAdListener?.onAdShow(AdType.AppOpen, AdPlatformType.TopOn, source, p0.fillToAdInfo())
            }

            override fun onAdClick(p0: ATAdInfo) {
                adListener?.onAdClick(AdType.AppOpen, AdPlatformType.TopOn, source, p0.fillToAdInfo())
                globalAdListener?.onAdClick(AdType.AppOpen, AdPlatformType.TopOn, source, p0.fillToAdInfo())
            }

            override fun onAdDismiss(p0: ATAdInfo, p1: ATSplashAdExtraInfo?) {
                adListener?.onAdDismiss(AdType.AppOpen, AdPlatformType.TopOn, source, p0.fillToAdInfo())
                globalAdListener?.onAdDismiss(AdType.AppOpen, AdPlatformType.TopOn, source, p0.fillToAdInfo())
                // Dismissal ends the home-page ad's use; the next home-page show needs a new load.
                clearHomePageAd()
            }
        })

        builder.show(activity, container)
    }

    override fun clearHomePageAd() {
        this.homePageAd = null
    }
}
