/*
 * Decides where a launch leads and shows splash ads on the way to the main screen. initView reads
 * any deep-link route, then checkRegisterInfo branches on the user's fasting plan. Users with a
 * plan get the SDKs started, an app-open ad if they are not prime, and then a cached image ad.
 * Users without a plan resume sign-in from saved progress or start again. Every path ends by
 * starting a screen and finishing. skipTo shares adHasSkip, adLink and adjustRoute, so a tap, the
 * countdown end or a failed image load navigates only once.
 */
package com.miratec.signin

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.startup.AppInitializer
import cn.belvatix.be.model.Ad
import com.adjust.sdk.Adjust
import com.miratec.base.BaseApplication
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.AdjustInitializer
import com.miratec.common.BuglyInitializer
import com.miratec.common.SensorsInitializer
import com.miratec.common.ad.AdErrorInfo
import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.deeplink.DeepLinkConstant
import com.miratec.common.ui.BaseActivity
import com.miratec.common.ext.go
import com.miratec.common.util.countdown
import com.miratec.common.util.LinkManager
import com.miratec.common.util.ScreenUtils
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.sensor.SensorsUtil
import com.miratec.signin.api.SignInProgress
import com.miratec.signin.databinding.ActivitySplashBinding
import com.miratec.util.GsonUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.view.click
import com.miratec.util.view.setImageUrl
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

@AndroidEntryPoint(BaseActivity::class)
class SplashStartActivity : Hilt_SplashStartActivity<ActivitySplashBinding>() {

    @Inject
    lateinit var fstAdManager: IFstAdManager

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    /**
     * Set only when the ad image is tapped; skipTo prefers it over adjustRoute.
     */
    private var adLink = ""
    /**
     * Copied from the ad's closeFlag; when false the skip label is not tappable and shows only the
     * seconds left.
     */
    private var adSkip = true
    /**
     * Stays -1 until setAdDisplay copies the ad's duration, which startCount uses as the countdown
     * start.
     */
    private var adDuration = -1

    /**
     * Full-screen overlay for the app-open ad, created on first use and reused afterwards.
     */
    private var adContainer: FrameLayout? = null
    /**
     * Route mapped from a deep-link host; empty means no link is forwarded after navigation.
     */
    private var adjustRoute = ""
    /**
     * One-shot guard so skipTo runs its navigation once, whichever trigger fires first.
     */
    private var adHasSkip = false

    override fun doOnContentView() {
        super.doOnContentView()
        installSplashScreen()
        // Passes the launching deep link to Adjust; onNewIntent does the same for links that reach
        // an existing instance.
        Adjust.appWillOpenUrl(intent.data, applicationContext)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Adjust.appWillOpenUrl(intent.data, applicationContext)
    }

    override fun initData(savedInstanceState: Bundle?) {
        BaseApplication.instance.appStart = true
        SensorsUtil.reportAppStart()
    }

    override fun initView(savedInstanceState: Bundle?) {
        getRouteFromAdjust()
        checkRegisterInfo()
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.tvSkip.click {
            if (adSkip) {
                skipTo()
            }
        }
    }

    private fun getRouteFromAdjust() {
        // Only VIEW intents carry a route; the host is mapped through DeepLinkConstant.
        if (intent?.action == Intent.ACTION_VIEW) {
            intent.data?.host?.let { adjustRoute = DeepLinkConstant.getRouteFromDeepLink(it) }
        }
    }

    private fun getSplashAdFromCache(): Ad? {
        // With the default 0, a missing expiry counts as expired for any positive current
        // timestamp, so no cached ad is shown.
        val expireTime = userBindingRepository.getIntState("key_ad_time_cache", 0)
        if ((TimeUtil.getTimestamp(System.currentTimeMillis()) > expireTime)) return null
        val adString = userBindingRepository.getStringState("key_ad_content_cache", "")
        if (!TextUtils.isEmpty(adString)) {
            return GsonUtil.gson.fromJson(adString, Ad::class.java)
        }
        return null
    }

    private fun checkRegisterInfo() {
        val userModel = userRepository.getUserModel()
        // A null user model or a missing plan counts as 0 and leads to the sign-in branch.
        val plan = userModel?.fastingPlan ?: 0
        if (plan != 0) {
            initSDK()
            // 有订阅不展示开屏广告
            if (userRepository.isPrime()) {
                // Prime users skip the app-open ad and go straight to the cached-ad check with the
                // 1 s minimum.
                checkAdBeforeToMain()
            } else {
                lifecycleScope.launch {
                    // If the ad loads within 3 s it is shown; otherwise the cached-ad check runs
                    // without the extra 1 s wait.
                    if (loadAppOpenAd()) {
                        showAppOpenAd()
                    } else {
                        checkAdBeforeToMain(false)
                    }
                }
            }
        } else {
            var progressCache = DefaultMMKVManager.INSTANCE.getParcelable("sign_in_progress", SignInProgress::class.java)
            // Progress saved under another version is thrown away, as if none had been saved.
            if (progressCache != null && 1 != progressCache.version) {
                progressCache = null
            }
            if (progressCache != null) {
                initSDK()
                // The next screen depends on saved progress: no purpose leads to the purpose page,
                // exactly 11 selections lead to the plan check, and anything else leads to the
                // input page.
                if (progressCache.purpose.isEmpty()) {
                    goToNextWithMinTime("/signin/SigninPurpose")
                } else if (progressCache.selectIndexList.size == 11) {
                    // 判断是否缓存有生成方案结果
                    val userInfo = userRepository.getUserAppInfo()
                    if (userInfo?.extendInfo.isNullOrEmpty()) {
                        // No stored extendInfo means no generated plan, so progress is cleared and
                        // the questions start over.
                        redoQuestion()
                    } else {
                        goToNextWithMinTime("/signin/signin_generate_plan")
                    }
                } else {
                    goToNextWithMinTime("/signin/signin_register_input_info")
                }
            } else {
                redoQuestion()
            }
        }
    }

    /**
     * Holds the splash for MIN_SHOW_TIME (1000 ms) before navigating; only the main-screen path
     * forwards adjustRoute.
     */
    private fun goToNextWithMinTime(path: String, isMain: Boolean = false) {
        lifecycleScope.launch {
            delay(MIN_SHOW_TIME)
            go(path)
            if (isMain && adjustRoute.isNotEmpty()) {
                delay(500)
                LinkManager.handleLink(adjustRoute)
            }
            finish()
        }
    }

    private suspend fun loadAppOpenAd(): Boolean {
        return try {
            // Turns the callback-based load into a suspend call. If nothing answers within 3000
            // ms, the timeout is caught and the result is false.
            withTimeout(3000L) {
                suspendCancellableCoroutine { continuation ->
                    val ref = AtomicReference<((Boolean) -> Unit)?>({
                        continuation.resume(it)
                    })
                    fstAdManager.loadAppOpenAd(this@SplashStartActivity, AdSource.HomePage) {
                        ref.get()?.let { emitter ->
                            emitter.invoke(it)
                        }
                        ref.set(null)
                    }
                }
            }
        } catch (e: TimeoutCancellationException) {
            false
        }
    }

    private fun showAppOpenAd() {
        // The overlay goes on the decor view's root so it covers the whole activity.
        val contentView: ViewGroup = window.decorView.rootView as ViewGroup
        if (adContainer == null) {
            adContainer = FrameLayout(this)
            adContainer?.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Detached from any earlier parent first, because addView rejects a view that already has
        // one.
        adContainer?.run {
            (parent as? ViewGroup)?.removeView(this)
        }
        contentView.addView(adContainer)
        fstAdManager.showAppOpenAd(this, AdSource.HomePage, adContainer!!, object : FstAdListener {
            override fun onAdLoaded(
                adType: AdType,
                adPlatformType: AdPlatformType,
                adSource: AdSource
            ) {
            }

            override fun onAdDismiss(
                adType: AdType,
                adPlatformType: AdPlatformType,
                adSource: AdSource,
                adInfo: AdInfo?
            ) {
                // On dismiss the overlay is removed and the cached-ad check runs without the 1 s
                // minimum; on error the same check keeps its default minimum.
                adContainer?.removeAllViews()
                (adContainer?.parent as? ViewGroup)?.removeView(adContainer)
                checkAdBeforeToMain(false)
            }

            override fun onAdError(
                adType: AdType,
                adPlatformType: AdPlatformType,
                adSource: AdSource,
                adErrorInfo: AdErrorInfo?
            ) {
                adContainer?.removeAllViews()
                (adContainer?.parent as? ViewGroup)?.removeView(adContainer)
                checkAdBeforeToMain()
            }
        })
    }

    private fun redoQuestion() {
        // Clears saved sign-in progress, then restarts at the agreement screen.
        DefaultMMKVManager.INSTANCE.removeValueForKey("sign_in_progress")
        goToNextWithMinTime("/signin/PrivateAgreementStartActivity")
    }

    private fun setAdDisplay(ad: Ad) {
        // Views are counted per ad link under keyShowTime + link. Example: displayTimes 3 with a
        // stored count of 2 shows the ad and saves 3, and the next launch skips it.
        val showTimes = ad.displayTimes
        if (showTimes <= 0) {
            skipTo()
            return
        }
        val realShowTime = userBindingRepository.getIntState(keyShowTime + ad.link, 0)
        if (realShowTime >= showTimes) {
            skipTo()
            return
        }
        // These must be set before startCount, which reads both.
        adSkip = ad.closeFlag
        adDuration = ad.duration
        binding.ivAdv.click {
            adLink = ad.link
            skipTo()
            // 埋点
            SensorsUtil.traceEvent(
                "ClickOpenScreenAd",
                "type" to (if (ad.activity) "Price" else "Normal"),
                "advertisementId" to ad.id
            )
        }
        // The count goes up before the image loads, so a failed load still uses up a view.
        userBindingRepository.saveState(keyShowTime + ad.link, realShowTime + 1)
        binding.ivAdv.visibility = View.VISIBLE
        binding.tvSkip.visibility = View.VISIBLE
        val params = binding.tvSkip.layoutParams as RelativeLayout.LayoutParams
        // Puts the skip label below the status bar plus 20 dp, e.g. 60 px extra at density 3.0.
        params.topMargin = ScreenUtils.getStatusBarHeight(this) + (20 * Resources.getSystem().displayMetrics.density).toInt()

        // The countdown starts while the image is still loading, so the ad duration includes the
        // load time.
        startCount()
        binding.ivAdv.setImageUrl(ad.imageUrl) { success ->
            if (success) {
                // 埋点
                SensorsUtil.traceEvent(
                    "OpenScreenAdExpo",
                    "type" to (if (ad.activity) "Price" else "Normal"),
                    "advertisementId" to ad.id
                )
            } else {
                // A failed image load goes straight to the main screen.
                skipTo()
            }
        }
    }

    private fun startCount() {
        if (adSkip) {
            // Skippable ads show the skip text before the seconds; others show only the seconds.
            binding.tvSkip.text = getString(R.string.lhtest_button_skip) + adDuration + " s"
        } else {
            binding.tvSkip.text = "$adDuration s"
        }
        // Each tick redraws the label; the finish step shows 0 and calls skipTo.
        lifecycleScope.countdown(
            adDuration,
            onTick = {
                if (adSkip) {
                    binding.tvSkip.text = getString(R.string.lhtest_button_skip) + it + " s"
                } else {
                    binding.tvSkip.text = "$it s"
                }
            },
            onFinish = {
                if (adSkip) {
                    binding.tvSkip.text = getString(R.string.lhtest_button_skip) + "0 s"
                } else {
                    binding.tvSkip.text = "0 s"
                }
                skipTo()
            }
        )
    }

    /**
     * Public, because it is the single exit for the splash-ad path. Only one link is handed to
     * LinkManager, and adLink wins over adjustRoute.
     */
    fun skipTo() {
        if (adHasSkip) return
        adHasSkip = true
        go("/app/MainActivity")
        if (adLink.isNotEmpty()) {
            lifecycleScope.launch {
                delay(500)
                LinkManager.handleLink(adLink)
            }
        } else if (adjustRoute.isNotEmpty()) {
            lifecycleScope.launch {
                delay(500)
                LinkManager.handleLink(adjustRoute)
            }
        }
        finish()
    }

    private fun initSDK() {
        // Runs only for users with a plan or saved sign-in progress; a launch with neither skips
        // it.
        AppInitializer.getInstance(this).initializeComponent(BuglyInitializer::class.java)
        AppInitializer.getInstance(this).initializeComponent(SensorsInitializer::class.java)
        AppInitializer.getInstance(this).initializeComponent(AdjustInitializer::class.java)
    }

    /**
     * Shows the cached splash ad when one is valid. Otherwise it opens the main screen, with the 1
     * s minimum when needMinTime is true, or at once with adjustRoute forwarded when it is false.
     */
    private fun checkAdBeforeToMain(needMinTime: Boolean = true) {
        val splashAd = getSplashAdFromCache()
        if (splashAd == null) {
            if (needMinTime)
                goToNextWithMinTime("/app/MainActivity", true)
            else {
                go("/app/MainActivity")
                if (adjustRoute.isNotEmpty()) {
                    lifecycleScope.launch {
                        delay(500)
                        LinkManager.handleLink(adjustRoute)
                    }
                }
                finish()
            }
        } else {
            setAdDisplay(splashAd)
        }
    }

    companion object {
        /**
         * Prefix for per-link view counters kept in userBindingRepository.
         */
        const val keyShowTime = "key_ad_show_times_"

        /**
         * Minimum splash time in milliseconds before goToNextWithMinTime navigates.
         */
        private const val MIN_SHOW_TIME = 1000L
    }
}
