/*
 * Builds a TopOn banner view sized to the screen width, forwards its events to two listeners, and
 * tears the view down when the lifecycle owner is destroyed. createView registers this object as a
 * lifecycle observer, creates and sizes the ATBannerView and keeps it in adView. loadAd works only
 * after that and does nothing before it. The per-caller listener is read when each event fires, so
 * it can be set before or after createView. onDestroy detaches and destroys the view and drops
 * both references.
 */
package com.miratec.adchina.banner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.miratec.adchina.fillToAdErrorInfo
import com.miratec.adchina.fillToAdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.adinterface.IAdBannerView
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType

class ToponAdBanner : IAdBannerView, DefaultLifecycleObserver {
    private val TAG = "AdBannerView"
    private var adView: ATBannerView? = null
    private var fstAdListener: FstAdListener? = null

    override fun createView(
        context: Context,
        source: AdSource,
        lifecycleOwner: LifecycleOwner,
        globalAdListener: FstAdListener?
    ): View {
        lifecycleOwner?.lifecycle?.addObserver(this)

        val view = ATBannerView(context)
        view.setPlacementId("YOUR_TOPON_BANNER_PLACEMENT_ID")
        // Dividing by 1 keeps the full screen width in pixels.
        val width = context.resources.displayMetrics.widthPixels/1
        // Height keeps a 6.4:1 ratio; for example, 1080 px wide gives 1080 / 6.4 = 168.75,
        // truncated to 168.
        val height = (width / 6.4f).toInt()
        view.layoutParams = ViewGroup.LayoutParams(width, height)
        // Passes the same width and height to the SDK as local extras under key_width and
        // key_height.
        view.setLocalExtra(hashMapOf<String, Any>().apply {
           put("key_width", width)
           put("key_height", height)
        })
        view.setBannerAdListener(object : ATBannerListener {
            override fun onBannerLoaded() {
                // fstAdListener is read at callback time, so a listener set after createView still
                // receives events.
                fstAdListener?.onAdLoaded(AdType.Banner, AdPlatformType.TopOn, source)
                globalAdListener?.onAdLoaded(AdType.Banner, AdPlatformType.TopOn, source)
            }

            override fun onBannerFailed(error: AdError) {
                fstAdListener?.onAdError(
                    AdType.Banner, AdPlatformType.TopOn,
                    source, error.fillToAdErrorInfo()
                )

                globalAdListener?.onAdError(
                    AdType.Banner, AdPlatformType.TopOn,
                    source, error.fillToAdErrorInfo()
                )
            }

            override fun onBannerClicked(p0: ATAdInfo) {
                fstAdListener?.onAdClick(AdType.Banner, AdPlatformType.TopOn, source, p0.fillToAdInfo())
                globalAdListener?.onAdClick(AdType.Banner, AdPlatformType.TopOn, source, p0.fillToAdInfo())
            }

            override fun onBannerShow(p0: ATAdInfo) {
                fstAdListener?.onAdShow(AdType.Banner, AdPlatformType.TopOn, source, p0.fillToAdInfo())
                globalAdListener?.onAdShow(AdType.Banner, AdPlatformType.TopOn, source, p0.fillToAdInfo())
            }

            override fun onBannerClose(p0: ATAdInfo) {
                fstAdListener?.onAdDismiss(AdType.Banner, AdPlatformType.TopOn, source, p0.fillToAdInfo())
                globalAdListener?.onAdDismiss(AdType.Banner, AdPlatformType.TopOn, source, p0.fillToAdInfo())
            }

            override fun onBannerAutoRefreshed(p0: ATAdInfo) {
                fstAdListener?.onAdBannerAutoRefreshed(AdType.Banner, AdPlatformType.TopOn, source, p0.fillToAdInfo())
                globalAdListener?.onAdBannerAutoRefreshed(AdType.Banner, AdPlatformType.TopOn, source, p0.fillToAdInfo())
            }

            // Auto-refresh failures are not forwarded to either listener.
            override fun onBannerAutoRefreshFail(p0: AdError?) {

            }
        })
        // Only the most recently created view is kept for loadAd and onDestroy.
        this.adView = view
        return view
    }

    override fun loadAd() {
       adView?.loadAd()
    }

    override fun setBannerAdListener(listener: FstAdListener) {
        this.fstAdListener = listener
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Removing the view from its parent before destroy keeps the layout from holding a
        // destroyed view; a view with no ViewGroup parent skips the removal.
        adView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
            adView = null
        }
        fstAdListener = null
        super.onDestroy(owner)
    }

}
