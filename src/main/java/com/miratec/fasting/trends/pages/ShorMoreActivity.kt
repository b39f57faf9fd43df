/*
 * Shows a trends detail screen with water-intake and activity charts fed by ShowMoreViewModel, and
 * puts an interstitial ad in front of leaving it for users who are not Prime. initData starts the
 * data load and preloads the ad, registerObserver copies each emitted list into its chart card,
 * and initListener sends the back icon through the same back callback as system back. Scrolling
 * and resuming both run an exposure check that reports each chart once per resume. onDestroy
 * clears the ad for this source.
 */
package com.miratec.fasting.trends.pages

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.progressRequest
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ui.BaseActivity
import com.miratec.common.util.ScreenUtils
import com.miratec.fasting.trends.databinding.ActivityShowMoreBinding
import com.miratec.fasting.trends.viewmodels.ShowMoreViewModel
import com.miratec.sensor.SensorsUtil
import com.miratec.widgets.request.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class ShorMoreActivity : Hilt_ShorMoreActivity<ActivityShowMoreBinding>() {
    private val viewModel by viewModels<ShowMoreViewModel>()

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var fstAdManager: IFstAdManager
    /**
     * Enabled from creation, so it takes every back press; the activity finishes on ad dismissal,
     * when no ad is shown, or at once for Prime users.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            //如果不是Prime用户，显示插页广告
            if (!userRepository.isPrime()) {
                viewModel.progressRequest.requestWithProgress(this) {
                    //显示插页广告
                    val isShow = fstAdManager.showInterstitialAutoAd(
                        this@ShorMoreActivity,
                        AdSource.TrendsShowMoreReturn,
                        object : FstAdListener {
                            override fun onAdDismiss(
                                type: AdType,
                                adPlatformType: AdPlatformType,
                                source: AdSource,
                                info: AdInfo?
                            ) {
                                // Finishing waits for the ad to be dismissed, so the screen closes
                                // only after the ad is gone.
                                this@ShorMoreActivity.finish()
                            }

                            override fun onAdLoaded(
                                type: AdType,
                                adPlatformType: AdPlatformType,
                                source: AdSource
                            ) {
                            }
                        })
                    // When showInterstitialAutoAd returns false, finishing here keeps the back
                    // press from doing nothing.
                    if (!isShow) {
                        this@ShorMoreActivity.finish()
                    }
                }
            } else {
                this@ShorMoreActivity.finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sizes the placeholder bars to the device's status bar and action bar heights.
        binding.statusBar.layoutParams.height = ScreenUtils.getStatusBarHeight(this)
        binding.titleBar.layoutParams.height = ScreenUtils.getActionBarSize(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.loadData()
        // The ad is preloaded under the same non-Prime check that the back handler uses.
        if (!userRepository.isPrime()) {
            //加载插页广告
            fstAdManager.loadInterstitialAutoAd(this, AdSource.TrendsShowMoreReturn)
        }
    }

    override fun onDestroy() {
        // Clears the ad for this source before the base class tears down.
        fstAdManager.clearInterstitialAd(AdSource.TrendsShowMoreReturn)
        super.onDestroy()
    }

    override fun initListener(savedInstanceState: Bundle?) {
        onBackPressedDispatcher.addCallback(backPressedCallback)
        binding.ivBack.setOnClickListener {
            // Going through the dispatcher makes the back icon follow the same ad logic as system
            // back.
            onBackPressedDispatcher.onBackPressed()
        }
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            checkChartExpo()
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        viewModel.waterList.observe(this) {
            binding.waterIntakeCard.datas.run {
                // Clearing before addAll replaces the card's list instead of appending to it;
                // refreshData(true) then redraws.
                clear()
                addAll(it)
                binding.waterIntakeCard.refreshData(true)
            }
        }

        viewModel.activityList.observe(this) {
            binding.activityCard.datas.run {
                clear()
                addAll(it)
                binding.activityCard.refreshData(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resetting the flags first means visible charts are reported again each time the screen
        // returns.
        clearChartExpo()
        checkChartExpo()
    }

    /**
     * These record whether each chart's exposure event has been sent since the last resume.
     */
    private var waterExpo = false
    private var activityExpo = false
    private fun clearChartExpo() {
        waterExpo = false
        activityExpo = false
    }

    private fun checkChartExpo() {
        if (!waterExpo) {
            // 饮水图出现
            if (binding.waterIntakeCard.top + binding.waterIntakeCard.height < binding.scrollView.scrollY + binding.scrollView.height) {
                SensorsUtil.traceEvent(
                    "TrendsChartExpo",
                    "chartType" to "WaterIntake"
                )
                waterExpo = true
            }
        }

        if(!activityExpo){
            // 活动图出现
            if (binding.activityCard.top + binding.activityCard.height < binding.scrollView.scrollY + binding.scrollView.height) {
                SensorsUtil.traceEvent(
                    "TrendsChartExpo",
                    "chartType" to "Activity"
                )
                activityExpo = true
            }
        }
    }
}
