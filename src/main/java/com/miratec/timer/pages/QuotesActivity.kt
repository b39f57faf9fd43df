/*
 * Shows a daily quote on a background picked by weekday, and lets the user like it once and share
 * it. For non-prime users it also preloads an interstitial ad and shows it when the user leaves.
 * initData requests the quote and preloads the ad, and registerObserver renders each quote and
 * handles like results. The back callback decides whether to show the ad or finish at once, and
 * onDestroy clears the ad for the same AdSource.
 */
package com.miratec.timer.pages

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
import com.miratec.common.ext.go
import com.miratec.common.ext.requestGalleryPermission
import com.miratec.sensor.SensorsUtil
import com.miratec.timer.R
import com.miratec.timer.databinding.ActivityTimerQuotesBinding
import com.miratec.timer.viewmodels.QuotesViewModel
import com.miratec.util.time.TimeUtil
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.orhanobut.logger.Logger
import com.miratec.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class QuotesActivity : Hilt_QuotesActivity<ActivityTimerQuotesBinding>() {

    /**
     * Holds the id found by getIdentifier and is passed to the share screen, so the shared image
     * uses the same background.
     */
    var bgId = 0

    @Inject
    lateinit var fstAdManager: IFstAdManager

    @Inject
    lateinit var userRepository: UserRepository

    private val viewModel: QuotesViewModel by viewModels()

    /**
     * Local copy of the quote's count, so a successful like can raise the displayed number without
     * fetching again.
     */
    private var likeCount: Int = 0

    /**
     * Enabled from creation, so it handles every back press, including the close button. Prime
     * users finish at once. Other users finish when the ad is dismissed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!userRepository.isPrime) {
                viewModel.progressRequest.requestWithProgress(this) {
                    val success = fstAdManager.showInterstitialAutoAd(this@QuotesActivity, AdSource.QuotesReturn, object : FstAdListener {
                        override fun onAdLoaded(type: AdType, adPlatformType: AdPlatformType, source: AdSource) {

                        }

                        override fun onAdDismiss(type: AdType, adPlatformType: AdPlatformType, source: AdSource, info: AdInfo?) {
                            this@QuotesActivity.finish()
                        }
                    })
                    // If no ad could be shown, finish right away so the page does not stay open
                    // with nothing on top.
                    if (!success) {
                        this@QuotesActivity.finish()
                    }
                }
            } else {
                this@QuotesActivity.finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        onBackPressedDispatcher.addCallback(backPressedCallback)
        binding.ivClose.setOnClickListener {
            // Routes the close button through the dispatcher so it follows the same ad-or-finish
            // logic as the system back action.
            onBackPressedDispatcher.onBackPressed()
        }
        val week = TimeUtil.getDayOfWeek()
        try { // 按星期几选择背景图
            // For example, a weekday value of 3 looks up the drawable named "quotes3".
            bgId = resources.getIdentifier("quotes$week", "drawable", packageName)
            binding.bg.setImageResource(bgId)
        } catch (e: Exception) {
            Logger.e(e.toString())
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.getQuotes(userRepository.getUserId())
        if (!userRepository.isPrime) {
            // Uses the same AdSource that the back callback shows and onDestroy clears.
            fstAdManager.loadInterstitialAutoAd(this, AdSource.QuotesReturn)
        }
    }

    override fun onDestroy() {
        fstAdManager.clearInterstitialAd(AdSource.QuotesReturn)
        super.onDestroy()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        // Runs on each quote emission. The like listener is attached only when the quote is not
        // already liked by this user.
        viewModel.todayQuote.observe(this) {
            binding.tvContent.text = it.text
            likeCount = it.likeCount
            binding.tvLikeCount.text = it.likeCount.toString()
            binding.ivLike.setImageResource(if (it.isLikedBySelf) R.drawable.ic_favorite_24 else R.drawable.ic_favorite_border_24)
            if (!it.isLikedBySelf) {
                binding.ivLike.click { _ ->
                    viewModel.likeQuote(it.id, userRepository.getUserId())
                }
            }
            viewModel.updateUsp("has_browsed_quotes")
            binding.ivShare.click { _ ->
                requestGalleryPermission { isGranted, _, _ ->
                    if (isGranted) {
                        go("/timer/QuotesShare", { bundle ->
                            bundle.putString("content", it.text)
                            // Sends the weekday background id so the share page can match this
                            // screen.
                            bundle.putInt("extra_id", bgId)
                        })
                    }
                }
            }
        }
        viewModel.likeSuccess.observe(this) {
            // Only a true result updates the UI. False leaves the icon and count unchanged.
            if (it) {
                SensorsUtil.traceEvent("LikeDailyQuotation")
                // Pre-increment stores and shows the new value, so a count of 5 becomes 6.
                // Disabling ivLike blocks a second like.
                binding.tvLikeCount.text = (++likeCount).toString()
                binding.ivLike.setImageResource(R.drawable.ic_favorite_24)
                binding.ivLike.isEnabled = false
            }
        }
    }
}
