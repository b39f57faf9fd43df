/*
 * Shows a weekly fasting report: prime users get their real weekly data from
 * WeeklyReportViewModel, while other users see a demo layout behind a lock view that offers a
 * prime purchase or an unlock through a rewarded video ad. The overridden BaseActivity hooks
 * connect the parts: registerObserver binds the view model's LiveData to the report cards, and
 * refreshData switches between the real-data and no-data layouts. selectedTimeMill is shared
 * state, and the week picker, the reward-ad dismissal, the prime result callback and the
 * "update_prime" event all reload data for it. Non-prime users also get interstitial, native and
 * reward ads, which onDestroy clears.
 */
package com.miratec.fasting.trends.weeklyreport

import android.animation.Animator
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.getProgressRequest
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.fasting.FastingPlan
import cn.belvatix.be.model.sa.ClientSaNames
import com.drake.channel.receiveTagLive
import com.miratec.base.theme.FastingTheme
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.adinterface.NativeViewType
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.dialog.appdialog.ContactServiceDialog
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ui.BaseActivity
import com.miratec.common.util.PrimeStatusType
import com.miratec.common.util.ScreenUtils
import com.miratec.database.model.FastingModel
import com.miratec.fasting.trends.databinding.ActivityWeeklyReportBinding
import com.miratec.sensor.SensorsUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

/**
 * With the base class given as the annotation argument, Hilt generates Hilt_WeeklyReportActivity
 * as a subclass of BaseActivity, so this activity extends that generated class instead of
 * BaseActivity directly.
 */
@AndroidEntryPoint(BaseActivity::class)
class WeeklyReportActivity : Hilt_WeeklyReportActivity<ActivityWeeklyReportBinding>() {
    private val viewModel: WeeklyReportViewModel by viewModels()
    /**
     * onAdShow resets this to false and onAdReward sets it to true, so on dismissal it tells
     * whether the most recent showing earned a reward.
     */
    internal var hasReward = false
    /**
     * Compose state, so the lock view recomposes when the reward ad finishes loading; exposureAd
     * and goToPrime also read it.
     */
    internal val rewardAdLoadResult: MutableState<Boolean> = mutableStateOf(false)
    // start of the previous week
    var selectedTimeMill: Long = TimeUtil.getWeekBeginTimeInMillis(System.currentTimeMillis()) - 604800000L
    /**
     * Assigned in initView from the user's fastingPlan, or from value 0 when userModel is null.
     */
    private var plan = FastingPlan.UNKNOWN
    /**
     * Keeps the unlock-exposure event to at most one send until refreshData resets it.
     */
    var adExplored = false
    /**
     * Assigned in initView; goToPrime reads it, so goToPrime must not run before initView.
     */
    lateinit var primeResultCallback: (PrimeStatusType) -> Unit

    @Inject
    lateinit var fstAdManager: IFstAdManager

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * 返回拦截，尝试插屏广告
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // For non-prime users, if showInterstitialAutoAd returns false the activity finishes at
        // once; otherwise it finishes from onAdDismiss. Prime users skip the ad and finish
        // directly.
        override fun handleOnBackPressed() {
            if (!userRepository.isPrime()) {
                viewModel.getProgressRequest().requestWithProgress(this) {
                    if (!fstAdManager.showInterstitialAutoAd(
                        this@WeeklyReportActivity,
                        AdSource.ClickWeeklyReport,
                        object : FstAdListener {
                            override fun onAdLoaded(
                                type: AdType,
                                adPlatformType: AdPlatformType,
                                source: AdSource
                            ) {
                            }

                            override fun onAdDismiss(
                                type: AdType,
                                adPlatformType: AdPlatformType,
                                source: AdSource,
                                info: AdInfo?
                            ) {
                                // Finishing waits until the interstitial closes, so the ad is not
                                // cut off by the activity going away.
                                finish()
                            }

                        }
                    )) finish()
                }

            } else {
                finish()
            }
        }
    }

    /**
     * Preloads the interstitial used by the back handler, but only for non-prime users;
     * loadRewardAd does its own prime check.
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (!userRepository.isPrime()) {
            fstAdManager.loadInterstitialAutoAd(this, AdSource.ClickWeeklyReport)
        }
        loadRewardAd()
    }

    /**
     * Releases the three ad sources this screen loads before the base teardown runs.
     */
    override fun onDestroy() {
        fstAdManager.clearInterstitialAd(AdSource.ClickWeeklyReport)
        fstAdManager.clearRewardAd(AdSource.WeeklyReport)
        fstAdManager.clearNativeAd(AdSource.WeeklyTopNative)
        super.onDestroy()
    }

    /**
     * Sizes the status-bar spacer and the title bar to the device's status-bar height and
     * action-bar size.
     */
    override fun initView(savedInstanceState: Bundle?) {
        (binding.statusBar.layoutParams as ConstraintLayout.LayoutParams).height =
            ScreenUtils.getStatusBarHeight(this)
        (binding.titleBar.layoutParams as ConstraintLayout.LayoutParams).height =
            ScreenUtils.getActionBarSize(this)
        binding.noData.setContent { WeeklyReportNoData() }
        // The lock view reads rewardAdLoadResult.value, so its reward option follows the load
        // result, and its two callbacks go to goToPrime and showRewardAd.
        binding.lock.setContent {
            FastingTheme {
                WeeklyReportLockView(
                    rewardAdLoadResult.value,
                    ::goToPrime,
                    ::showRewardAd
                )
            }
        }
        // Every scroll of the demo content checks again whether the lock view has come far enough
        // into view to log an exposure.
        binding.snlDemoData.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            exposureAd()
        }
        binding.weekSelectedView.setCoroutineScope(lifecycleScope)
        // Prime users fetch the chosen week. Non-prime users only switch to the demo layout if it
        // is not already visible, because showDemoData would otherwise run exposureAd again. The
        // callback always returns true.
        binding.weekSelectedView.weekSelectedCallback = { it ->
            selectedTimeMill = it
            if (userRepository.isPrime()) {
                viewModel.getWeeklyReportData(selectedTimeMill)
            } else {
                if (binding.snlDemoData.visibility != VISIBLE) {
                    showDemoData()
                }
            }
            true
        }
        // apply is used here only to read fastingPlan from a userModel that may be null.
        userRepository.userModel.apply {
            plan = FastingPlan.fromValue(this?.fastingPlan ?: 0)
        }
        // Non-prime users start on the demo layout. The native ad is shown later through
        // hasNativeAd when onAdLoaded fires.
        if (!userRepository.isPrime()) {
            showDemoData()
            fstAdManager.loadNativeAd(
                this, AdSource.WeeklyTopNative,
                object : FstAdListener {
                    override fun onAdLoaded(
                        type: AdType,
                        adPlatformType: AdPlatformType,
                        source: AdSource
                    ) {
                        hasNativeAd = true
                    }

                    override fun onAdDismiss(
                        type: AdType,
                        adPlatformType: AdPlatformType,
                        source: AdSource,
                        info: AdInfo?
                    ) {
                    }
                }
            )
        }
        // Any result other than NonPrime means the user gained prime, so the report for the
        // current week is fetched.
        primeResultCallback = {
            if (it != PrimeStatusType.NonPrime) {
                viewModel.getWeeklyReportData(selectedTimeMill)
            }
        }

    }

    /**
     * Shows the native ad only on a false-to-true change, so repeated onAdLoaded calls do not fill
     * the container again.
     */
    private var hasNativeAd by Delegates.observable(false) { _, oldValue, newValue ->
        if (newValue != oldValue && newValue) {
            binding.adContainer.visibility = VISIBLE
            fstAdManager.showNativeAd(
                binding.adContainer,
                NativeViewType.Small,
                AdSource.WeeklyTopNative
            )
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // The back icon goes through the dispatcher, so it takes the same interstitial path as a
        // system back press.
        onBackPressedDispatcher.addCallback(backPressedCallback)
        binding.ivBack.click {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.ivUnuseful.click {
            // A dislike opens the contact-service dialog and logs a RateAttitude event with
            // attitude Dislike.
            ContactServiceDialog().show(supportFragmentManager)
            SensorsUtil.traceEvent(
                eventName = "RateAttitude",
                "source" to "WeeklyReport",
                "attitude" to "Dislike"
            )
        }
        binding.ivUseful.click {
            // A like plays the praise animation over the content and logs the matching Like event.
            binding.blaWeeklyPrise.visibility = VISIBLE
            binding.blaWeeklyPrise.playAnimation()
            SensorsUtil.traceEvent(
                eventName = "RateAttitude",
                "source" to "WeeklyReport",
                "attitude" to "Like"
            )
        }
        binding.blaWeeklyPrise.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // The animation view is hidden again once it ends, so it does not stay over the
                // report.
                binding.blaWeeklyPrise.visibility = GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Ties the view model's requests to the progress dialog and to the error handler.
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        // When the "update_prime" event arrives, the report for the selected week is fetched
        // again.
        receiveTagLive("update_prime") {
            viewModel.getWeeklyReportData(selectedTimeMill)
        }
        viewModel.weight.observe(this) {
            binding.cardFasting.setWeight(it)
            binding.cardWeight.setWeight(it)
            binding.cardNutrition.setWeight(it)
            binding.cardSummary.setWeight(it)
        }
        viewModel.fastingList.observe(this) {
            refreshData(it)
        }
        viewModel.lastWeight.observe(this) {
            binding.cardWeight.setLastWeight(it)
            binding.cardNutrition.setLastWeight(it)
        }
        viewModel.dietList.observe(this) {
            binding.cardNutrition.refreshKal(it)
            binding.cardSummary.refreshKal(it)
        }
        viewModel.lastDietList.observe(this) {
            binding.cardNutrition.refreshKalChange(it)
        }
        // Only prime users fetch data at start; non-prime users stay on the demo layout set in
        // initView.
        if (userRepository.isPrime()) {
            viewModel.getWeeklyReportData(selectedTimeMill)
        }
    }

    /**
     * For example, a null or empty list shows the no-data layout, while a non-empty list shows the
     * real layout and passes the list and week start to the fasting and summary cards.
     */
    private fun refreshData(data: List<FastingModel>?) {
        if (!data.isNullOrEmpty()) {
            hasData()
            binding.cardFasting.refreshData(data, selectedTimeMill)
            binding.cardSummary.refreshFastingData(data, selectedTimeMill)
        } else {
            showNoEnoughData()
        }
        // Resetting this lets a later demo view log its exposure again.
        adExplored = false
    }

    private fun showNoEnoughData() {
        binding.ivBg.visibility = GONE
        binding.ivBgWhite.visibility = VISIBLE
        binding.noData.visibility = VISIBLE
        binding.snlDemoData.visibility = GONE
        binding.snlHasData.visibility = GONE
    }

    private fun showDemoData() {
        binding.ivBg.visibility = GONE
        binding.ivBgWhite.visibility = VISIBLE
        binding.noData.visibility = GONE
        binding.snlDemoData.visibility = VISIBLE
        binding.snlHasData.visibility = GONE
        exposureAd()
    }

    private fun hasData() {
        binding.ivBg.visibility = VISIBLE
        binding.ivBgWhite.visibility = GONE
        binding.noData.visibility = GONE
        binding.snlDemoData.visibility = GONE
        binding.snlHasData.visibility = VISIBLE
        // Each new dataset starts with the report scrolled to the top.
        binding.snlHasData.scrollTo(0, 0)
    }

    /**
     * Sets the state to false before loading, so the lock view hides the reward option until the
     * suspend call reports success. Prime users skip the load entirely.
     */
    internal fun loadRewardAd() {
        if (!userRepository.isPrime()) {
            rewardAdLoadResult.value = false
            lifecycleScope.launch {
                rewardAdLoadResult.value = fstAdManager.loadRewardVideoAuto(
                    this@WeeklyReportActivity,
                    AdSource.WeeklyReport,
                )
            }
        }
    }

    internal fun showRewardAd() {
        // The show call runs with the progress dialog, and any reward is only acted on in
        // onAdDismiss.
        viewModel.getProgressRequest().requestWithProgress(this) {
            fstAdManager.showRewardVideoAutoAd(
                this@WeeklyReportActivity,
                AdSource.WeeklyReport,
                object : FstAdListener {
                    override fun onAdLoaded(
                        type: AdType,
                        adPlatformType: AdPlatformType,
                        source: AdSource
                    ) {
                    }

                    override fun onAdShow(
                        type: AdType,
                        adPlatformType: AdPlatformType,
                        source: AdSource,
                        info: AdInfo?
                    ) {
                        // Clears any reward left from an earlier showing, so a dismissal without a
                        // new reward does nothing.
                        hasReward = false
                    }

                    override fun onAdReward(
                        type: AdType,
                        adPlatformType: AdPlatformType,
                        source: AdSource,
                        info: AdInfo?
                    ) {
                        hasReward = true
                    }

                    override fun onAdDismiss(
                        type: AdType,
                        adPlatformType: AdPlatformType,
                        source: AdSource,
                        info: AdInfo?
                    ) {
                        // Only a rewarded viewing fetches the week's data and preloads the next
                        // reward ad; closing early leaves the screen locked.
                        if (hasReward) {
                            //加载下一个广告
                            viewModel.getWeeklyReportData(selectedTimeMill)
                            loadRewardAd()
                        }
                    }

                }
            )
        }
    }

    internal fun goToPrime() {
        // Passes whether a reward ad is currently loaded, along with the callback that fetches
        // data once prime is gained.
        viewModel.goToPrimePageForResult(
            ClientSaNames.FastingPrimeSource.WeeklyReport,
            rewardAdLoadResult.value,
            hostActivity = this,
            subscribeCallback = primeResultCallback
        )
    }

    private fun exposureAd() {
        // Fires when 70% of the lock view lies above the demo scroll view's visible bottom. For
        // example, with lock top 1000 and height 200 the threshold is 1140; a 800-high view
        // scrolled to 400 reaches 1200, so the event is logged once. It requires a loaded reward
        // ad.
        if (!adExplored && rewardAdLoadResult.value
            && (binding.lock.top + (binding.lock.height * 0.7))
            < (binding.snlDemoData.height + binding.snlDemoData.scrollY)
        ) {
            adExplored = true
            SensorsUtil.traceEvent(
                "AllianceAdvertisementsUnlockExpo",
                "source" to AdSource.WeeklyReport.name,
                "type" to AdType.Incentive.name,
                "AdType" to fstAdManager.adPlatformType.name
            )
        }
    }

}
