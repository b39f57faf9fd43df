/*
 * Keeps a pool of TopOn self-rendered native ads for each AdSource and draws them into app
 * layouts. loadNativeAd creates one ATNative loader and one bounded queue per source on first use.
 * Each successful load then asks for the next ad until the queue holds the source's target count,
 * and load, error, impression and click events go to both listeners. The show methods take one ad
 * from that queue, inflate one of four item layouts into a new ATNativeAdView and pass it to a
 * populate method, which binds text, icon and clickable views and puts the result into the parent.
 * A source must be loaded before it can be shown; showing from an empty or never-loaded source
 * reports false, and clearNativeAd destroys the queued ads and drops the loader.
 */
package com.miratec.adchina.native_

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeImageView
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import com.drake.channel.sendEvent
import com.miratec.adchina.fillToAdErrorInfo
import com.miratec.adchina.fillToAdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.adinterface.IAdNative
import com.miratec.common.ad.adinterface.NativeViewType
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.databinding.NativeAdItemLargeBinding
import com.miratec.common.databinding.NativeAdItemSmall2Binding
import com.miratec.common.databinding.NativeAdItemSmallBinding
import com.miratec.common.databinding.NativeAdItemSquareBinding
import com.miratec.util.view.click
import com.tencent.bugly.crashreport.CrashReport
import java.util.concurrent.ArrayBlockingQueue

class ToponAdNative:IAdNative {
    private val TAG = "AdNative"

    /**
     * One ATNative loader per AdSource. It is created on the first loadNativeAd for that source
     * and removed by clearNativeAd; its network listener is replaced on every load call.
     */
    private val atNativeMap = mutableMapOf<AdSource, ATNative>()
    /**
     * Ready ads waiting to be shown, per AdSource. Each queue's capacity equals the source's
     * cacheCount, so offer drops any ad beyond it. Show methods poll from the head, so the oldest
     * ad is shown first.
     */
    private val mNativeAdMap = mutableMapOf<AdSource, ArrayBlockingQueue<NativeAd>>()

    /**
     * Fills the source's queue up to its target count. If the queue is already full, only
     * fstAdListener hears onAdLoaded and no request is made. Otherwise one request starts, and
     * each success asks for the next ad until the queue is full. Express ads are discarded without
     * any callback. A failure reports onAdError to both listeners without retrying.
     */
    override fun loadNativeAd(context: Context, source: AdSource, globalAdListener: FstAdListener, fstAdListener: FstAdListener?) {


        // Target pool size per placement: most sources keep one ad, DietActivityContent keeps ten
        // and the two content sources grouped below keep two. For DietActivityContent the load
        // callback requests again after ads 1 through 9 and stops once the tenth is offered.
        val cacheCount = when (source) {
            AdSource.BodyStatusContent ->1
            AdSource.DietActivityContent ->10
            AdSource.TimerTopNative -> 1
            AdSource.JournalMidNative -> 1
            AdSource.InsightMidNative -> 1
            AdSource.TrendsMidNative -> 1
            AdSource.MeMidNative -> 1
            AdSource.AchievementTopNative -> 1
            AdSource.WeeklyTopNative -> 1
            AdSource.MealListNative -> 1
            AdSource.ModifyFastingPlanContent,AdSource.InsightContent -> 2
            else -> {
                // Sources not listed are still loaded with a pool of one, but each such call is
                // reported to Bugly as a caught exception.
                CrashReport.postCatchedException(Throwable("other AdSource ($source) can not load native ad"))
                1
            }
        }

        // The queue is created once per source with a fixed capacity. Since cacheCount depends
        // only on the source, later calls see the same capacity. The map entry survives
        // clearNativeAd, which only empties it.
        var nativeAdQueue = mNativeAdMap[source]
        if (nativeAdQueue == null) {
            nativeAdQueue = ArrayBlockingQueue(cacheCount, false)
            mNativeAdMap[source] = nativeAdQueue
        }
        //判断是否有广告，有则回调加载成功
        if (nativeAdQueue!!.size >= cacheCount) {
            // Only the per-call listener is notified here; globalAdListener gets no onAdLoaded on
            // this early return.
            fstAdListener?.onAdLoaded(AdType.Native, AdPlatformType.TopOn, source)
            return
        }

        // The loader is reused across calls, so an earlier request still in flight completes on
        // the same ATNative.
        if (!atNativeMap.containsKey(source)) {
            val at = ATNative(
                context,
                "YOUR_TOPON_NATIVE_PLACEMENT_ID", null
            )
            atNativeMap[source] = at
        }
        // setAdListener runs on every call and replaces the previous listener. Callbacks from any
        // pending request therefore go to the listeners and queue captured by the most recent
        // call.
        atNativeMap[source]?.setAdListener(object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                // The loader is read from the map again, so a callback arriving after
                // clearNativeAd removed it returns without doing anything.
                val at = atNativeMap[source] ?: return
                val ad = at.nativeAd ?: return
                // Express (template) ads are not queued and no listener is told. The refill chain
                // also stops here, because makeAdRequest is not called on this path.
                if (ad.isNativeExpress) {
                    return
                }
                //设置native广告监听
                ad.setNativeEventListener(object : ATNativeEventListener {

                    // Impression and click are sent to both listeners, with the ad info converted
                    // by fillToAdInfo; the three video callbacks below are left empty.
                    override fun onAdImpressed(p0: ATNativeAdView?, adInfo: ATAdInfo?) {
                        globalAdListener?.onAdShow(AdType.Native,AdPlatformType.TopOn,source,adInfo?.fillToAdInfo())
                        fstAdListener?.onAdShow(AdType.Native,AdPlatformType.TopOn,source,adInfo?.fillToAdInfo())
                    }

                    override fun onAdClicked(p0: ATNativeAdView?, adInfo: ATAdInfo?) {
                        globalAdListener?.onAdClick(AdType.Native,AdPlatformType.TopOn,source,adInfo?.fillToAdInfo())
                        fstAdListener?.onAdClick(AdType.Native,AdPlatformType.TopOn,source,adInfo?.fillToAdInfo())
                    }

                    override fun onAdVideoEnd(p0: ATNativeAdView?) {
                    }

                    override fun onAdVideoProgress(p0: ATNativeAdView?, p1: Int) {
                    }

                    override fun onAdVideoStart(p0: ATNativeAdView?) {
                    }
                })
                // offer does not block: on a full queue it returns false and the ad is dropped
                // with its event listener still attached.
                nativeAdQueue!!.offer(ad)

                // Keeps requesting while the pool is short. Example: with cacheCount 2, the first
                // ad makes the size 1, so a second request goes out; after the second ad the size
                // is 2 and the chain ends.
                if (nativeAdQueue!!.size < cacheCount) {
                    at.makeAdRequest()
                }
                // Both listeners get onAdLoaded once for each ad that reaches this point, so a
                // pool of ten can report up to ten loads.
                globalAdListener?.onAdLoaded(AdType.Native,AdPlatformType.TopOn,source)
                fstAdListener?.onAdLoaded(AdType.Native,AdPlatformType.TopOn,source)
            }

            // A failure ends the refill chain. Nothing retries until loadNativeAd or
            // showNativeAdWithRecycle calls again.
            override fun onNativeAdLoadFail(p0: AdError) {
                globalAdListener?.onAdError(AdType.Native,AdPlatformType.TopOn,source,p0.fillToAdErrorInfo())
                fstAdListener?.onAdError(AdType.Native,AdPlatformType.TopOn,source,p0.fillToAdErrorInfo())
            }
        })
        //拉取第一条广告
        atNativeMap[source]?.makeAdRequest()
    }

    //展示native广告
    override fun showNativeAd(parent: ViewGroup, viewType: NativeViewType, source: AdSource,globalAdListener: FstAdListener,result: ((Boolean)->Unit)?) {
        // Shows one pooled ad and reports through result whether anything was drawn. It never
        // refills the pool, so the caller must call loadNativeAd again to replace the ad taken
        // here.
        val nativeAdQueue = mNativeAdMap[source]
        if (nativeAdQueue != null) {
            // poll removes the ad from the pool, and nothing puts it back, so this class shows
            // each queued ad at most once.
            var ad = nativeAdQueue?.poll()
            if (ad != null) {
                val inflater =
                    parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                //自渲染布局
                val nativeAdView = ATNativeAdView(parent.context)
                // The wrapper view fills its parent. The inflated item layout is added as its
                // child and later passed to renderAdContainer as the container.
                nativeAdView.setLayoutParams(
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
                // Small and Small2 share the same binding logic through two overloads. Only Large
                // skips the close button and takes no source.
                when (viewType) {
                    NativeViewType.Small -> {
                        val binding = NativeAdItemSmallBinding.inflate(inflater, nativeAdView, false)
                        nativeAdView.addView(binding.root)
                        populateNativeAdViewSmall(ad,nativeAdView,binding,parent,source)
                    }
                    NativeViewType.Small2 -> {
                        val binding = NativeAdItemSmall2Binding.inflate(inflater, nativeAdView, false)
                        nativeAdView.addView(binding.root)
                        populateNativeAdViewSmall(ad,nativeAdView,binding,parent,source)
                    }
                    NativeViewType.Square -> {
                        val binding = NativeAdItemSquareBinding.inflate(inflater, nativeAdView, false)
                        nativeAdView.addView(binding.root)
                        populateNativeAdViewSquare(ad,nativeAdView,binding,parent,source)
                    }
                    NativeViewType.Large -> {
                        val binding = NativeAdItemLargeBinding.inflate(inflater, nativeAdView, false)
                        nativeAdView.addView(binding.root)
                        populateNativeAdViewLarge(ad,nativeAdView,binding,parent)
                    }
                }
                // true is reported after the populate call has attached the ad view to parent.
                result?.invoke(true)
                return
            }
        }
        // Reached when the source was never loaded or its queue is empty.
        result?.invoke(false)
    }

    /**
     * Renders the same way as showNativeAd, then may refill through loadNativeAd with no per-call
     * listener. With no ad: result gets false, then a reload starts. With an ad and a non-null
     * result: result gets true and no reload happens. With an ad and a null result: no callback
     * runs and a reload starts.
     */
    override fun showNativeAdWithRecycle(parent: ViewGroup, viewType: NativeViewType, source: AdSource,position:Int,globalAdListener: FstAdListener,result: ((Boolean)->Unit)?) {
        val nativeAdQueue = mNativeAdMap[source]
        var isOk = false
        if (nativeAdQueue != null) {
            var ad = nativeAdQueue?.poll()
            if (ad != null) {
                val inflater =
                    parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                //自渲染布局
                val nativeAdView = ATNativeAdView(parent.context)
                nativeAdView.setLayoutParams(
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
                when (viewType) {
                    NativeViewType.Small -> {
                        val binding = NativeAdItemSmallBinding.inflate(inflater, nativeAdView, false)
                        nativeAdView.addView(binding.root)
                        populateNativeAdViewSmall(ad,nativeAdView,binding,parent,source)
                    }
                    NativeViewType.Small2 -> {
                        val binding = NativeAdItemSmall2Binding.inflate(inflater, nativeAdView, false)
                        nativeAdView.addView(binding.root)
                        populateNativeAdViewSmall(ad,nativeAdView,binding,parent,source)
                    }
                    NativeViewType.Square -> {
                        val binding = NativeAdItemSquareBinding.inflate(inflater, nativeAdView, false)
                        nativeAdView.addView(binding.root)
                        populateNativeAdViewSquare(ad,nativeAdView,binding,parent,source)
                    }
                    NativeViewType.Large -> {
                        val binding = NativeAdItemLargeBinding.inflate(inflater, nativeAdView, false)
                        nativeAdView.addView(binding.root)
                        populateNativeAdViewLarge(ad,nativeAdView,binding,parent)
                    }
                }
                result?.invoke(true)
                // isOk depends on whether result is non-null, and that decides whether the refill
                // below runs after a successful show.
                isOk = result != null
            }
        }
        if (!isOk) {
            result?.invoke(false)
            // The refill uses parent.context and passes null for fstAdListener, so only
            // globalAdListener hears the outcome of this load.
            loadNativeAd(parent.context,source,globalAdListener,null)
        }
    }

    /**
     * 展示原生广告
     */
    private fun populateNativeAdViewSmall(
        nativeAd: NativeAd,
        nativeAdView: ATNativeAdView,
        binding: NativeAdItemSmallBinding,
        parent: ViewGroup,
        source: AdSource,
    ) {
        // Binds the small layout in this order: close button, title, description, icon, call to
        // action and the AdChoices slot. It then renders, prepares and resumes the ad and replaces
        // parent's children with the wrapper view.
        val adInfo = nativeAd.adMaterial
        val context = parent.context
        val nativePrepareInfo = ATNativePrepareInfo()

        val adTitle = binding.adTitle as TextView
        val adDesc = binding.adDesc as TextView
        val adImage = binding.adImage as FrameLayout
        val adInstall = binding.adInstall as TextView
        val clickViewList = mutableListOf<View>()
        //可点击关闭，不需要可以设置为GONE
        binding.adClose.visibility = View.VISIBLE
        // The close button empties parent and posts a channel event with the AdSource as payload
        // and close_china_native_ad as its tag. No destroy call is made for the ad here.
        binding.adClose.click {
            parent.removeAllViews()
            sendEvent(source, "close_china_native_ad")
        }

        // A null or empty title leaves the view unchanged and keeps it out of the prepare info and
        // the click list. The description below follows the same rule.
        val title = adInfo.title
        if (!TextUtils.isEmpty(title)) {
            adTitle.text = title
            nativePrepareInfo.titleView = adTitle
            clickViewList.add(adTitle)
        }

        val descriptionText = adInfo.descriptionText
        if (!TextUtils.isEmpty(descriptionText)) {
            adDesc.text = descriptionText
            nativePrepareInfo.descView = adDesc
            clickViewList.add(adDesc)
        }

        // An icon view supplied by the SDK is used first. The URL is loaded into an
        // ATNativeImageView only when no icon view exists. With neither, the slot turns INVISIBLE,
        // so the layout keeps its space.
        val adIconView = adInfo.adIconView
        val imageUrl = adInfo.iconImageUrl

        // The slot is cleared first so it holds only this ad's icon; the ATNativeImageView below
        // is created even when it goes unused.
        adImage.removeAllViews()
        val imageView = ATNativeImageView(context)
        if (adIconView != null) {
            adImage.addView(adIconView)
            nativePrepareInfo.iconView = adIconView
            clickViewList.add(adIconView)
            adImage.visibility = View.VISIBLE
        } else if (!TextUtils.isEmpty(imageUrl)) {
            adImage.addView(imageView)
            imageView.setImage(imageUrl)
            nativePrepareInfo.iconView = imageView
            clickViewList.add(imageView)
            adImage.visibility = View.VISIBLE
        } else {
            adImage.visibility = View.INVISIBLE
        }

        // When text exists, it is set and the button is registered as ctaView and made clickable.
        // The GONE assignment after this block then hides the button in every case, so the
        // visibility set here never shows.
        val callToActionText = adInfo.callToActionText
        if (!TextUtils.isEmpty(callToActionText)) {
            adInstall.text = callToActionText
            nativePrepareInfo.ctaView = adInstall
            clickViewList.add(adInstall)
            adInstall.visibility = View.VISIBLE
        } else {
            adInstall.visibility = View.INVISIBLE
        }
        //不需要的可以设置为GONE
        adInstall.visibility = View.GONE

        //广告标识图标：32dp，位于右上角
        val layout =
            FrameLayout.LayoutParams(
                (32 * Resources.getSystem().getDisplayMetrics().density).toInt(),
                (32 * Resources.getSystem().getDisplayMetrics().density).toInt()
            )
        // The AdChoices slot is 32dp square, converted to pixels with the system display density
        // and anchored top-end. For example, density 2.75 gives 32 × 2.75 = 88px.
        layout.gravity = Gravity.END or Gravity.TOP
        nativePrepareInfo.choiceViewLayoutParams = layout
        // Only the views added above (title, description, icon and call to action, when present)
        // are handed to prepare as click targets.
        nativePrepareInfo.clickViewList = clickViewList

        // Rendering into the inflated root, then prepare with the view list and AdChoices layout,
        // then onResume, all run before the wrapper is attached to parent.
        nativeAd.renderAdContainer(nativeAdView, binding.root)
        nativeAd.prepare(nativeAdView, nativePrepareInfo)
        nativeAd.onResume()
        // Removing parent's existing children, such as an earlier ad, leaves the slot showing
        // exactly this one ad view.
        parent.removeAllViews()
        parent.addView(nativeAdView)

    }

    /**
     * 展示原生广告
     */
    private fun populateNativeAdViewSmall(
        nativeAd: NativeAd,
        nativeAdView: ATNativeAdView,
        binding: NativeAdItemSmall2Binding,
        parent: ViewGroup,
        source: AdSource,
    ) {
        // Same binding steps as the small-layout overload, applied to the Small2 binding type,
        // including the close button and its channel event.
        val adInfo = nativeAd.adMaterial
        val context = parent.context
        val nativePrepareInfo = ATNativePrepareInfo()

        val adTitle = binding.adTitle as TextView
        val adDesc = binding.adDesc as TextView
        val adImage = binding.adImage as FrameLayout
        val adInstall = binding.adInstall as TextView
        val clickViewList = mutableListOf<View>()
        //可点击关闭，不需要可以设置为GONE
        binding.adClose.visibility = View.VISIBLE
        binding.adClose.click {
            parent.removeAllViews()
            sendEvent(source, "close_china_native_ad")
        }

        val title = adInfo.title
        if (!TextUtils.isEmpty(title)) {
            adTitle.text = title
            nativePrepareInfo.titleView = adTitle
            clickViewList.add(adTitle)
        }

        val descriptionText = adInfo.descriptionText
        if (!TextUtils.isEmpty(descriptionText)) {
            adDesc.text = descriptionText
            nativePrepareInfo.descView = adDesc
            clickViewList.add(adDesc)
        }

        val adIconView = adInfo.adIconView
        val imageUrl = adInfo.iconImageUrl

        adImage.removeAllViews()
        val imageView = ATNativeImageView(context)
        if (adIconView != null) {
            adImage.addView(adIconView)
            nativePrepareInfo.iconView = adIconView
            clickViewList.add(adIconView)
            adImage.visibility = View.VISIBLE
        } else if (!TextUtils.isEmpty(imageUrl)) {
            adImage.addView(imageView)
            imageView.setImage(imageUrl)
            nativePrepareInfo.iconView = imageView
            clickViewList.add(imageView)
            adImage.visibility = View.VISIBLE
        } else {
            adImage.visibility = View.INVISIBLE
        }

        val callToActionText = adInfo.callToActionText
        if (!TextUtils.isEmpty(callToActionText)) {
            adInstall.text = callToActionText
            nativePrepareInfo.ctaView = adInstall
            clickViewList.add(adInstall)
            adInstall.visibility = View.VISIBLE
        } else {
            adInstall.visibility = View.INVISIBLE
        }
        //不需要的可以设置为GONE
        adInstall.visibility = View.GONE

        //广告标识图标：32dp，位于右上角
        val layout =
            FrameLayout.LayoutParams(
                (32 * Resources.getSystem().getDisplayMetrics().density).toInt(),
                (32 * Resources.getSystem().getDisplayMetrics().density).toInt()
            )
        layout.gravity = Gravity.END or Gravity.TOP
        nativePrepareInfo.choiceViewLayoutParams = layout
        nativePrepareInfo.clickViewList = clickViewList

        nativeAd.renderAdContainer(nativeAdView, binding.root)
        nativeAd.prepare(nativeAdView, nativePrepareInfo)
        nativeAd.onResume()
        parent.removeAllViews()
        parent.addView(nativeAdView)

    }

    /**
     * 展示原生广告
     */
    private fun populateNativeAdViewSquare(
        nativeAd: NativeAd,
        nativeAdView: ATNativeAdView,
        binding: NativeAdItemSquareBinding,
        parent: ViewGroup,
        source: AdSource,
    ) {
        // The square layout gets the same steps: close button, text fields, icon fallback, hidden
        // call to action and the 32dp AdChoices slot, then render, prepare and attach.
        val adInfo = nativeAd.adMaterial
        val context = parent.context
        val nativePrepareInfo = ATNativePrepareInfo()

        val adTitle = binding.adTitle as TextView
        val adDesc = binding.adDesc as TextView
        val adImage = binding.adImage as FrameLayout
        val adInstall = binding.adInstall as TextView
        val clickViewList = mutableListOf<View>()
        //可点击关闭，不需要可以设置为GONE
        binding.adClose.visibility = View.VISIBLE
        binding.adClose.click {
            parent.removeAllViews()
            sendEvent(source, "close_china_native_ad")
        }

        val title = adInfo.title
        if (!TextUtils.isEmpty(title)) {
            adTitle.text = title
            nativePrepareInfo.titleView = adTitle
            clickViewList.add(adTitle)
        }

        val descriptionText = adInfo.descriptionText
        if (!TextUtils.isEmpty(descriptionText)) {
            adDesc.text = descriptionText
            nativePrepareInfo.descView = adDesc
            clickViewList.add(adDesc)
        }

        val adIconView = adInfo.adIconView
        val imageUrl = adInfo.iconImageUrl

        adImage.removeAllViews()
        val imageView = ATNativeImageView(context)
        if (adIconView != null) {
            adImage.addView(adIconView)
            nativePrepareInfo.iconView = adIconView
            clickViewList.add(adIconView)
            adImage.visibility = View.VISIBLE
        } else if (!TextUtils.isEmpty(imageUrl)) {
            adImage.addView(imageView)
            imageView.setImage(imageUrl)
            nativePrepareInfo.iconView = imageView
            clickViewList.add(imageView)
            adImage.visibility = View.VISIBLE
        } else {
            adImage.visibility = View.INVISIBLE
        }

        val callToActionText = adInfo.callToActionText
        if (!TextUtils.isEmpty(callToActionText)) {
            adInstall.text = callToActionText
            nativePrepareInfo.ctaView = adInstall
            clickViewList.add(adInstall)
            adInstall.visibility = View.VISIBLE
        } else {
            adInstall.visibility = View.INVISIBLE
        }
        //不需要的可以设置为GONE
        adInstall.visibility = View.GONE

        //广告标识图标：32dp，位于右上角
        val layout =
            FrameLayout.LayoutParams(
                (32 * Resources.getSystem().getDisplayMetrics().density).toInt(),
                (32 * Resources.getSystem().getDisplayMetrics().density).toInt()
            )
        layout.gravity = Gravity.END or Gravity.TOP
        nativePrepareInfo.choiceViewLayoutParams = layout
        nativePrepareInfo.clickViewList = clickViewList

        nativeAd.renderAdContainer(nativeAdView, binding.root)
        nativeAd.prepare(nativeAdView, nativePrepareInfo)
        nativeAd.onResume()
        parent.removeAllViews()
        parent.addView(nativeAdView)

    }

    /**
     * Large layout binding follows the same steps as the other layouts, except that no close
     * button is set up, so it takes no source.
     */
    private fun populateNativeAdViewLarge(
        nativeAd: NativeAd,
        nativeAdView: ATNativeAdView,
        binding: NativeAdItemLargeBinding,
        parent: ViewGroup,
    ) {
        val adInfo = nativeAd.adMaterial
        val context = parent.context
        val nativePrepareInfo = ATNativePrepareInfo()

        val adTitle = binding.adTitle as TextView
        val adDesc = binding.adDesc as TextView
        val adImage = binding.adImage as FrameLayout
        val adInstall = binding.adInstall as TextView
        val clickViewList = mutableListOf<View>()

        val title = adInfo.title
        if (!TextUtils.isEmpty(title)) {
            adTitle.text = title
            nativePrepareInfo.titleView = adTitle
            clickViewList.add(adTitle)
        }

        val descriptionText = adInfo.descriptionText
        if (!TextUtils.isEmpty(descriptionText)) {
            adDesc.text = descriptionText
            nativePrepareInfo.descView = adDesc
            clickViewList.add(adDesc)
        }

        val adIconView = adInfo.adIconView
        val imageUrl = adInfo.iconImageUrl

        adImage.removeAllViews()
        val imageView = ATNativeImageView(context)
        if (adIconView != null) {
            adImage.addView(adIconView)
            nativePrepareInfo.iconView = adIconView
            clickViewList.add(adIconView)
            adImage.visibility = View.VISIBLE
        } else if (!TextUtils.isEmpty(imageUrl)) {
            adImage.addView(imageView)
            imageView.setImage(imageUrl)
            nativePrepareInfo.iconView = imageView
            clickViewList.add(imageView)
            adImage.visibility = View.VISIBLE
        } else {
            adImage.visibility = View.INVISIBLE
        }

        val callToActionText = adInfo.callToActionText
        if (!TextUtils.isEmpty(callToActionText)) {
            adInstall.text = callToActionText
            nativePrepareInfo.ctaView = adInstall
            clickViewList.add(adInstall)
            adInstall.visibility = View.VISIBLE
        } else {
            adInstall.visibility = View.INVISIBLE
        }
        //不需要的可以设置为GONE
        adInstall.visibility = View.GONE

        //广告标识图标：32dp，位于右上角
        val layout =
            FrameLayout.LayoutParams(
                (32 * Resources.getSystem().getDisplayMetrics().density).toInt(),
                (32 * Resources.getSystem().getDisplayMetrics().density).toInt()
            )
        layout.gravity = Gravity.END or Gravity.TOP
        nativePrepareInfo.choiceViewLayoutParams = layout
        nativePrepareInfo.clickViewList = clickViewList

        nativeAd.renderAdContainer(nativeAdView, binding.root)
        nativeAd.prepare(nativeAdView, nativePrepareInfo)
        nativeAd.onResume()
        parent.removeAllViews()
        parent.addView(nativeAdView)

    }

    /**
     * Destroys every ad still queued for source, empties the queue and drops the loader. Ads
     * already taken by a show method are not touched here. The next loadNativeAd for the source
     * builds a new ATNative and refills the existing queue.
     */
    override fun clearNativeAd(source: AdSource) {
        val nativePool = mNativeAdMap[source]
        if (nativePool != null) {
            val iterator = nativePool.iterator()
            while (iterator.hasNext()) {
                val nativeAd = iterator.next()
                nativeAd.destory()
            }
        }
        // The emptied queue object stays in mNativeAdMap, so its capacity carries over to later
        // loads.
        mNativeAdMap[source]?.clear()
        // After this, a late load callback finds no loader and returns early, unless a new loader
        // has already been created for the source.
        atNativeMap.remove(source)
    }

    /**
     * Empty body: no pool or loader changes when this is called.
     */
    override fun clearNativeAdWithRecycle() {

    }

    /**
     * Empty body: no queue is inspected or refilled by this call.
     */
    override fun checkAdQueue() {

    }
}
