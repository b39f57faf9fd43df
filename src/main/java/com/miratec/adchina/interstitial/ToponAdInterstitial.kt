/*
 * Wraps the TopOn (AnyThink) auto-loading interstitial API behind IAdInterstitial. Preloading
 * registers a listener that parks a loaded placement ID in a one-slot queue. Showing first takes
 * that ID and displays it; otherwise it loads on demand and waits up to three seconds for the SDK
 * to answer. Both paths end in showInterstitalInternal, which checks readiness, starts the ad and
 * relays each SDK event to the per-call listener and then the global listener. The queue is the
 * only state shared between the load and show paths.
 */
package com.miratec.adchina.interstitial

import android.app.Activity
import android.content.Context
import android.util.Log

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.miratec.adchina.fillToAdErrorInfo
import com.miratec.adchina.fillToAdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.adinterface.IAdInterstitial
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.resume

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * topon插屏广告
 */
class ToponAdInterstitial : IAdInterstitial {
    private val TAG = "ToponAdInterstitial"

    /**
     * Holds at most one ready placement ID. With capacity 1, offer returns false and drops the ID
     * when one is already waiting, and poll returns null when the queue is empty.
     */
    private val mInterstitialAdQueue: ArrayBlockingQueue<String> =
        ArrayBlockingQueue<String>(1, false)

    /**
     * Starts SDK auto-loading for the placement. The context is passed to init, while source is
     * not read here, and nothing is queued until the SDK calls back.
     */
    override fun loadInterstitialAd(
        context: Context,
        source: AdSource,
    ) {
        ATInterstitialAutoAd.init(
            context,
            arrayOf("YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID"),
            object : ATInterstitialAutoLoadListener {
                override fun onInterstitialAutoLoaded(placementId: String) {
                    Log.d(TAG, "onInterstitialAutoLoaded: $placementId")
                    mInterstitialAdQueue.offer(placementId)
                }

                // A failed load only logs and leaves the queue as it was, so if the queue is empty
                // the next show falls back to loadAndShow.
                override fun onInterstitialAutoLoadFail(placementId: String?, error: AdError) {
                    Log.e(
                        TAG,
                        "onInterstitialAutoLoadFail: $placementId ${error.getFullErrorInfo()}",
                    )
                }
            },
        )
    }

    override suspend fun showInterstitialAutoAd(
        activity: Activity,
        source: AdSource,
        globalAdListener: FstAdListener,
        adListener: FstAdListener?,
    ): Boolean {
        // poll removes the ID, so each queued ID is used by at most one show call. If the SDK
        // reports that ID not ready, the call returns false without trying loadAndShow.
        val validId = mInterstitialAdQueue.poll()
        validId?.let {
            return showInterstitalInternal(it, activity, adListener, source, globalAdListener)
        }
        // With an empty queue the ad is loaded on the spot, and the caller suspends until it
        // shows, fails or times out.
        return loadAndShow(activity, adListener, source, globalAdListener)
    }

    private suspend fun loadAndShow(
        activity: Activity,
        adListener: FstAdListener?,
        source: AdSource,
        globalAdListener: FstAdListener?,
    ): Boolean {
        try {
            // withTimeout cancels the wait after 3000 ms and throws TimeoutCancellationException,
            // caught below. For example, a load that answers at 3500 ms finds this call has
            // already returned false.
            return withTimeout(3000L) {
                // The AtomicReference holds a one-shot resumer. Cancellation clears it, so a late
                // SDK callback after the timeout finds null and neither resumes the dead
                // continuation nor shows an ad. Each callback also clears it after use, so a
                // second callback cannot resume twice.
                suspendCancellableCoroutine<Boolean> { cont ->
                    val callback = AtomicReference<((Boolean) -> Unit)?>({ b: Boolean -> cont.resume(b) })
                    cont.invokeOnCancellation { callback.set(null) }
                    ATInterstitialAutoAd.init(
                        activity,
                        arrayOf("YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID"),
                        object : ATInterstitialAutoLoadListener {
                            override fun onInterstitialAutoLoaded(placementId: String) {
                                Log.d(TAG, "onInterstitialAutoLoaded: $placementId")
                                // Shows the just-loaded placement and resumes with
                                // showInterstitalInternal's result, so true means the show was
                                // started, not that it finished.
                                callback.get()?.let {
                                    it(
                                        showInterstitalInternal(
                                            validId = placementId,
                                            activity = activity,
                                            adListener = adListener,
                                            source = source,
                                            globalAdListener
                                        )
                                    )
                                }
                                callback.set(null)
                            }

                            override fun onInterstitialAutoLoadFail(
                                placementId: String?,
                                error: AdError
                            ) {
                                Log.e(
                                    TAG,
                                    "onInterstitialAutoLoadFail: $placementId ${error.getFullErrorInfo()}",
                                )
                                // A load failure resumes with false without showing anything.
                                callback.get()?.let {
                                    it(false)
                                }
                                callback.set(null)
                            }
                        },
                    )
                }
            }
        } catch (ex: TimeoutCancellationException) {
            // A timeout is reported as a plain false, and any other exception propagates to the
            // caller.
            return false
        }
    }

    /**
     * Shared display step for both paths. If the SDK says validId is not ready, it returns false
     * and no listener is called. Otherwise it starts the ad and returns true straight away, and
     * later events arrive through the anonymous listener.
     */
    fun showInterstitalInternal(
        validId: String?,
        activity: Activity,
        adListener: FstAdListener?,
        source: AdSource,
        globalAdListener: FstAdListener?,
    ): Boolean {
        if (ATInterstitialAutoAd.isAdReady(validId)) {
            ATInterstitialAutoAd.show(
                activity,
                validId,
                object : ATInterstitialAutoEventListener() {
                    override fun onInterstitialAdClicked(info: ATAdInfo) {
                        adListener?.onAdClick(
                            AdType.Interstitial,
                            AdPlatformType.TopOn,
                            source,
                            info.fillToAdInfo(),
                        )
                        globalAdListener?.onAdClick(
                            AdType.Interstitial,
                            AdPlatformType.TopOn,
                            source,
                            info.fillToAdInfo(),
                        )
                    }

                    override fun onInterstitialAdShow(info: ATAdInfo) {
                        adListener?.onAdShow(
                            AdType.Interstitial,
                            AdPlatformType.TopOn,
                            source,
                            info.fillToAdInfo(),
                        )
                        globalAdListener?.onAdShow(
                            AdType.Interstitial,
                            AdPlatformType.TopOn,
                            source,
                            info.fillToAdInfo(),
                        )
                    }

                    // The SDK close event is reported to listeners as a dismiss.
                    override fun onInterstitialAdClose(info: ATAdInfo) {
                        adListener?.onAdDismiss(
                            AdType.Interstitial,
                            AdPlatformType.TopOn,
                            source,
                            info.fillToAdInfo(),
                        )
                        globalAdListener?.onAdDismiss(
                            AdType.Interstitial,
                            AdPlatformType.TopOn,
                            source,
                            info.fillToAdInfo(),
                        )
                    }

                    override fun onInterstitialAdVideoStart(info: ATAdInfo) {
                        adListener?.onAdPlayStart(
                            AdType.Interstitial,
                            AdPlatformType.TopOn,
                            source,
                            info.fillToAdInfo(),
                        )
                        globalAdListener?.onAdPlayStart(
                            AdType.Interstitial,
                            AdPlatformType.TopOn,
                            source,
                            info.fillToAdInfo(),
                        )
                    }

                    override fun onInterstitialAdVideoEnd(info: ATAdInfo) {
                        adListener?.onAdPlayEnd(
                            AdType.Interstitial,
                            AdPlatformType.TopOn,
                            source,
                            info.fillToAdInfo(),
                        )
                        globalAdListener?.onAdPlayEnd(
                            AdType.Interstitial,
                            AdPlatformType.TopOn,
                            source,
                            info.fillToAdInfo(),
                        )
                    }

                    // Video errors carry an AdError rather than ATAdInfo, so they are converted
                    // with fillToAdErrorInfo and sent as onAdError.
                    override fun onInterstitialAdVideoError(info: AdError) {
                        adListener?.onAdError(
                            AdType.Interstitial,
                            AdPlatformType.TopOn,
                            source,
                            info.fillToAdErrorInfo(),
                        )
                        globalAdListener?.onAdError(
                            AdType.Interstitial,
                            AdPlatformType.TopOn,
                            source,
                            info.fillToAdErrorInfo(),
                        )
                    }
                },
            )
            // True only means the show was requested; whether the ad appeared is reported later
            // through onAdShow.
            return true
        } else {
            return false
        }
    }

    override fun clearInterstitialAd(source: AdSource) {
    }

    override fun checkAdQueue() {
    }
}
