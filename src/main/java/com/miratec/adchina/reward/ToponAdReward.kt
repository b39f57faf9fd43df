/*
 * Adapts the TopOn auto-loading rewarded video SDK to IAdReward by turning its load callbacks into
 * a suspend Boolean and passing playback events on to two listeners. A successful load puts the
 * placement id into a one-slot queue. Showing takes the id out of that queue, loading on demand if
 * the queue is empty, checks that the ad is ready, then shows it and sends each SDK event to both
 * the per-call and the global listener. The queue is the state that links the two paths, so each
 * show uses up the cached id.
 */
package com.miratec.adchina.reward

import android.app.Activity
import android.content.Context
import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.miratec.adchina.fillToAdErrorInfo
import com.miratec.adchina.fillToAdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.adinterface.IAdReward
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class ToponAdReward : IAdReward {
    /**
     * Capacity 1, so offer drops any extra loaded id while one is already waiting, and at most one
     * ad is cached.
     */
    private val mRewardVideoQueue = ArrayBlockingQueue<String>(1, false)
    private val TAG = "ToponAdReward"

    override suspend fun loadRewardVideoAd(context: Context, source: AdSource): Boolean {
        // An id is already cached, so this reports success without initialising the SDK again.
        if (mRewardVideoQueue.size > 0) {
            return true
        }
        try {
            // Waits at most 3000 ms for a load callback. If none arrives in time, the timeout
            // exception is caught below and the result is false.
            return withTimeout(3000) {
                suspendCancellableCoroutine { continuation ->
                    // Cleared after the first load result so the continuation is resumed only once
                    val callbackRef = AtomicReference<((Boolean) -> Unit)?>({ result: Boolean ->
                        continuation.resume(result)
                    })
                    ATRewardVideoAutoAd.init(context, arrayOf("YOUR_TOPON_PLACEMENT_ID"), object : ATRewardVideoAutoLoadListener {
                        override fun onRewardVideoAutoLoaded(placementId: String) {
                            Log.d(TAG, "onRewardVideoAutoLoaded: $placementId")
                            // The id is queued before the continuation resumes, so a caller that
                            // sees true can poll it at once, as showRewardVideoAd does.
                            mRewardVideoQueue.offer(placementId)
                            callbackRef.get()?.invoke(true)
                            callbackRef.set(null)
                        }

                        override fun onRewardVideoAutoLoadFail(placementId: String?, error: AdError) {
                            Log.e(TAG, "onRewardVideoAutoLoadFail: $placementId ${error.fullErrorInfo}")
                            // A failure queues nothing and resumes with false.
                            callbackRef.get()?.invoke(false)
                            callbackRef.set(null)
                        }
                    })
                }
            }
        } catch (e: TimeoutCancellationException) {
            return false
        }
    }


    override fun clearRewardAd(source: AdSource) {
    }

    override fun checkAdQueue() {
    }

    override suspend fun showRewardVideoAd(activity: Activity, source: AdSource, globalAdListener: FstAdListener, adListener: FstAdListener?): Boolean {
        // Polling removes the id, so each cached id is used for at most one show attempt, whether
        // or not that attempt succeeds.
        var placementId = mRewardVideoQueue.poll()
        if (placementId == null) {
            // The activity serves as the Context for an on-demand load.
            if (loadRewardVideoAd(activity, source)) {
                placementId = mRewardVideoQueue.poll()
            } else {
                return false
            }
        }
        if (placementId != null) {
            // The id has already left the queue, so an ad that is not ready is dropped, and the
            // next call loads again.
            if (!ATRewardVideoAutoAd.isAdReady(placementId)) {
                return false
            }
            // show returns right away and the outcome arrives later through this listener. A true
            // result from this method only means that showing was requested.
            ATRewardVideoAutoAd.show(activity, placementId, object : ATRewardVideoAutoEventListener() {
                override fun onRewardedVideoAdPlayStart(info: ATAdInfo) {
                    // Play start is reported as both a show and a play start. For each event, the
                    // per-call listener is told before the global one.
                    adListener?.onAdShow(AdType.Incentive, AdPlatformType.TopOn, source, info.fillToAdInfo())
                    globalAdListener?.onAdShow(AdType.Incentive, AdPlatformType.TopOn, source, info.fillToAdInfo())
                    adListener?.onAdPlayStart(AdType.Incentive, AdPlatformType.TopOn, source, info.fillToAdInfo())
                    globalAdListener?.onAdPlayStart(AdType.Incentive, AdPlatformType.TopOn, source, info.fillToAdInfo())
                }

                override fun onRewardedVideoAdPlayEnd(info: ATAdInfo) {
                    adListener?.onAdPlayEnd(AdType.Incentive, AdPlatformType.TopOn, source, info.fillToAdInfo())
                    globalAdListener?.onAdPlayEnd(AdType.Incentive, AdPlatformType.TopOn, source, info.fillToAdInfo())
                }

                override fun onRewardedVideoAdPlayFailed(error: AdError, info: ATAdInfo) {
                    // SDK errors are converted with fillToAdErrorInfo, while every other event
                    // passes ATAdInfo through fillToAdInfo.
                    adListener?.onAdError(AdType.Incentive, AdPlatformType.TopOn, source, error.fillToAdErrorInfo())
                    globalAdListener?.onAdError(AdType.Incentive, AdPlatformType.TopOn, source, error.fillToAdErrorInfo())
                }

                override fun onRewardedVideoAdClosed(info: ATAdInfo) {
                    adListener?.onAdDismiss(AdType.Incentive, AdPlatformType.TopOn, source, info.fillToAdInfo())
                    globalAdListener?.onAdDismiss(AdType.Incentive, AdPlatformType.TopOn, source, info.fillToAdInfo())
                }

                override fun onRewardedVideoAdPlayClicked(info: ATAdInfo) {
                    adListener?.onAdClick(AdType.Incentive, AdPlatformType.TopOn, source, info.fillToAdInfo())
                    globalAdListener?.onAdClick(AdType.Incentive, AdPlatformType.TopOn, source, info.fillToAdInfo())
                }

                override fun onReward(info: ATAdInfo) {
                    // The reward arrives as its own callback, apart from play end.
                    adListener?.onAdReward(AdType.Incentive, AdPlatformType.TopOn, source, info.fillToAdInfo())
                    globalAdListener?.onAdReward(AdType.Incentive, AdPlatformType.TopOn, source, info.fillToAdInfo())
                }
            })
        }
        return true
    }
}
