/*
 * Shows a horizontal strip of numbered body status stages for the user's fast, selects the stage
 * that matches elapsed fasting time and fills a detail panel for the selected stage. Fasting data
 * arrives through the view model's fastingInfo LiveData, getInitStatus turns it into status, and
 * clickStep moves the selection, which then drives refreshTitle for the header and refreshStatus
 * for the text, image and lock state. Stages above four stay locked behind a compose upsell unless
 * the user is prime or has a one-time unlock for that step. For non-prime users it loads
 * interstitial, reward and native ads, and onDestroy clears all three.
 */
package com.miratec.timer.pages

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.progressRequest
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.Language
import cn.belvatix.be.model.sa.ClientSaNames
import com.drake.channel.receiveTagLive
import com.miratec.base.compose.PrimeTextButton
import com.miratec.base.theme.FColor
import com.miratec.base.theme.FTypography
import com.miratec.base.theme.FastingTheme
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.util.LinkManager
import com.miratec.common.util.PrimeStatusType
import com.miratec.common.util.ScreenUtils
import com.miratec.database.model.FastingModel
import com.miratec.sensor.SensorsUtil
import com.miratec.timer.R
import com.miratec.timer.adapters.BodyStatusBannerAdapter
import com.miratec.timer.adapters.BodyStatusBannerModel
import com.miratec.timer.databinding.ActivityBodyStatusBannerBinding
import com.miratec.timer.viewmodels.BodyStatusBannerViewModel
import com.miratec.util.LanguageManager
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.belvatix.android.tool.ToolView
import com.miratec.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

/**
 * Hilt activity whose mutable fields are read by the refresh methods below: current is the
 * selected stage, status is the stage computed from fasting time, and the remaining flags track
 * ads and the article card.
 */
@AndroidEntryPoint(BaseActivity::class)
class BodyStatusBannerActivity :
    Hilt_BodyStatusBannerActivity<ActivityBodyStatusBannerBinding>() {

    internal val viewModel: BodyStatusBannerViewModel by viewModels()
    /**
     * Set once when the activity is built and renewed only in refreshTitle, so getInitStatus
     * measures elapsed time against this value, in the units that toIntTimestamp produces.
     */
    private var timestamp = System.currentTimeMillis().toIntTimestamp()
    private var startTime = timestamp
    /**
     * Stage derived from elapsed fasting time, from 1 to 10; -1 means no fasting record yet, and
     * in that case refreshTitle leaves the title untouched.
     */
    internal var status = -1
    private var fastingStart = timestamp
    /**
     * Selected stage, counted from 1, so list, link and resource lookups use current - 1 or
     * current directly; it stays -1 until the first clickStep.
     */
    internal var current = -1
    private var showArticle = true
    /**
     * Stage forced by the FAT_BURNING extra; -1 means no override.
     */
    private var fat = -1
    private val bodyStatusAdapter: BodyStatusBannerAdapter by lazy {
        BodyStatusBannerAdapter(BodyStatusAdapterItemClick(this))
    }
    /**
     * These lists are indexed by stage - 1. getInitStatus reads timeList[0] through timeList[8],
     * so timeList needs at least nine entries.
     */
    private val list: List<BodyStatusBannerModel> by lazy { bodyStatusBannerList() }
    private val timeList: List<Int> by lazy { bodyStatusTimeList() }
    private val bodyStatusNames: List<String> by lazy { bodyStatusNameList() }
    private val bodyStatusArticleLink: List<String> by lazy { bodyStatusArticleLinkList() }
    private var timer: CountDownTimer? = null
    private var data: FastingModel? = null
    private val itemDecoration = BodyStatusItemDecoration()

    /**
     * Set when the article link opens and cleared by the next onResume, so the interstitial shows
     * only on return from an article.
     */
    private var backFromArticle = false
    internal var hasReward = false
    private var hasNativeAd by Delegates.observable(false) { _, _, _ ->

    }

    lateinit var primeResultCallback: (type: PrimeStatusType) -> Unit

    @Inject
    lateinit var fstAdManager: IFstAdManager

    @Inject
    lateinit var userRepository: UserRepository
    /**
     * Result of the latest reward video load. It is reset to false at the start of each load,
     * passed to the prime page, and decides whether the unlock exposure event is traced.
     */
    internal var rewardAdLoadResult = false

    /**
     * ivBack routes its click through the dispatcher, so the system back and the toolbar arrow
     * both end here and finish the activity.
     */
    private val backPressedCallback = object : OnBackPressedCallback(
        enabled = true
    ) {
        override fun handleOnBackPressed() {
            finish()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            val params = statusBar.layoutParams as ConstraintLayout.LayoutParams
            params.height = ScreenUtils.getStatusBarHeight(this@BodyStatusBannerActivity)
            val bar = titleBar.layoutParams as ConstraintLayout.LayoutParams
            bar.height = ScreenUtils.getActionBarSize(this@BodyStatusBannerActivity)
            // The article card is offered only for English and Spanish; refreshStatus reads the
            // same flag before filling or toggling clArticle.
            showArticle =
                LanguageManager.getLanguage(this@BodyStatusBannerActivity) == Language.ENGLISH
                        || LanguageManager.getLanguage(this@BodyStatusBannerActivity) == Language.SPANISH

            ToolView.setVisibility(showArticle, clArticle)
            // Handed to the prime page flow. Any result other than NonPrime stores a one-time
            // unlock for the stage selected at that moment and redraws it.
            primeResultCallback = { type ->
                if (type != PrimeStatusType.NonPrime) {
                    viewModel.putOneTimePrimeWithStep(current, true)
                    refreshStatus()
                }
            }
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        with(binding) {
            onBackPressedDispatcher.addCallback(backPressedCallback)

            ivBack.click {
                onBackPressedDispatcher.onBackPressed()
            }

            clArticle.click {
                // Stage n opens the nth link, and the flag tells onResume that the user is coming
                // back from an article.
                backFromArticle = true
                val linkManager = LinkManager
                linkManager.handleLink(bodyStatusArticleLink[current - 1])
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (backFromArticle) {
            backFromArticle = false
            // Only non-prime users get the interstitial, shown inside the view model's progress
            // request wrapper.
            if (!userRepository.isPrime()) {
                viewModel.progressRequest.requestWithProgress(this) {
                    fstAdManager.showInterstitialAutoAd(
                        this@BodyStatusBannerActivity,
                        AdSource.BodyStatusArticleDetail,
                        BodyStatusBannerAdListener(),
                    )
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Preloads the interstitial used after article reads and the reward video used for locked
        // stages; the native ad load below only sets hasNativeAd on success.
        if (!userRepository.isPrime()) {
            fstAdManager.loadInterstitialAutoAd(
                this@BodyStatusBannerActivity,
                AdSource.BodyStatusArticleDetail
            )
            loadRewardAd()
        }

        if (!userRepository.isPrime()) {
            fstAdManager.loadNativeAd(
                this@BodyStatusBannerActivity,
                AdSource.BodyStatusContent,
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
    }

    override fun initArgument(intent: Intent?) {
        // The fat-burning entry point pins the initial stage to 5, and the fastingInfo observer
        // applies this after computing status.
        if (intent != null && intent.getBooleanExtra(FAT_BURNING, false)) {
            fat = 5
        }
    }


    override fun registerObserver(savedInstanceState: Bundle?) {
        with(binding) {
            this@BodyStatusBannerActivity.registerDialogProgress(viewModel)

            receiveTagLive("update_prime") {
                refreshStatus()
            }
            viewModel.fastingInfo.observe(this@BodyStatusBannerActivity) {
                // With no fasting record the title is hidden, stage 1 is shown and status stays
                // -1. Otherwise the record is kept, its start time is saved for the title text and
                // the stage is computed from elapsed time.
                var step = if (it == null) {
                    title.visibility = View.GONE
                    1
                } else {
                    data = it
                    title.visibility = View.VISIBLE
                    fastingStart = it.startTimestamp
                    getInitStatus()
                    status
                }
                // The override replaces only the displayed stage; status keeps the real stage, so
                // refreshTitle shows a countdown only when the two match.
                if (fat != -1) {
                    step = fat
                }
                // The position is step - 1 because stages start at 1; clickStep then marks that
                // item and renders its details.
                rvStatus.scrollToPosition(step - 1)
                clickStep(step)
            }
        }
    }

    // Maps the elapsed fasting time onto a body status stage (1..10).
    private fun getInitStatus() {
        if (data == null) {
            return
        }
        startTime = data!!.startTimestamp
        // This local current shadows the field and holds elapsed time, not a stage.
        val current = timestamp - data!!.startTimestamp
        var index = 0
        // Each bound is inclusive and the next range starts one past it, so stage n covers elapsed
        // times from timeList[n-2]+1 up to timeList[n-1]. For example, an elapsed time of exactly
        // timeList[1] gives 2, and one more gives 3. Anything past timeList[8] is stage 10, and a
        // negative difference (a start later than timestamp) matches no range and also lands on
        // 10.
        when {
            current in 0..timeList[0] -> {
                index = 1
            }

            current in (timeList[0] + 1)..timeList[1] -> {
                index = 2
            }

            current in (timeList[1] + 1)..timeList[2] -> {
                index = 3
            }

            current in (timeList[2] + 1)..timeList[3] -> {
                index = 4
            }

            current in (timeList[3] + 1)..timeList[4] -> {
                index = 5
            }

            current in (timeList[4] + 1)..timeList[5] -> {
                index = 6
            }

            current in (timeList[5] + 1)..timeList[6] -> {
                index = 7
            }

            current in (timeList[6] + 1)..timeList[7] -> {
                index = 8
            }

            current in (timeList[7] + 1)..timeList[8] -> {
                index = 9
            }

            else -> {
                index = 10
            }
        }
        // Qualified so that the result goes to the field rather than to the local elapsed value
        // above.
        this@BodyStatusBannerActivity.status = index
    }

    override fun initAdapter(savedInstanceState: Bundle?) {
        with(binding.rvStatus) {
            layoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )
            adapter = bodyStatusAdapter
            addItemDecoration(itemDecoration)
        }

        bodyStatusAdapter.setList(list)
        // Starts the fasting fetch whose result reaches the fastingInfo observer, and that
        // observer picks the first stage to show.
        viewModel.getFastingInfoData()

    }

    internal fun clickStep(position: Int) {
        // Reselecting the same stage does nothing. The old item is unmarked first so that only one
        // item is flagged current; on the first call current is -1, which fails the range check
        // and skips the unmarking.
        if (position != current) {
            if (current in 0..10) {
                list[current - 1].current = false
                bodyStatusAdapter.notifyItemChanged(current - 1)
            }
            list[position - 1].current = true
            bodyStatusAdapter.notifyItemChanged(position - 1)
            current = position
            refreshTitle()
            // Each new stage starts its detail view at the top.
            binding.nsl.scrollTo(0, 0)
            refreshStatus()
        }
    }

    internal fun refreshTitle() {
        timestamp = System.currentTimeMillis().toIntTimestamp()
        with(binding) {
            if (status != -1) {
                // A live countdown shows only when the selected stage is the one the fast is in
                // and it is not the last stage. The remaining time is timeList[status-1] -
                // elapsed: with a stage end of 100 and 60 elapsed, the timer runs for 40 units.
                // Other stages show the fasting start time instead.
                if (current == status && status != 10) {
                    val time = timeList[status - 1] - (timestamp - startTime)
                    countDownTimer(title, time)
                } else {
                    cancelTimer()
                    title.text = getString(
                        R.string.timer_body_status_time,
                        DateUtils.formatDateTime(
                            this@BodyStatusBannerActivity,
                            fastingStart.toLongTimestamp(), DateUtils.FORMAT_SHOW_TIME
                        )
                    )
                }
            }
        }
    }

    private fun countDownTimer(tvDesc: TextView, duration: Int) {
        // Cancels any earlier timer so that only one timer writes to the title.
        cancelTimer()
        timer = BodyStatusCountDownTimer(
            tvDesc,
            this@BodyStatusBannerActivity,
            duration.toLongTimestamp()
        ).start()
    }

    private fun cancelTimer() {
        timer?.cancel()
    }

    /**
     * Stops the countdown and clears the three ad slots this screen loads before the base teardown
     * runs.
     */
    override fun onDestroy() {
        cancelTimer()
        fstAdManager.clearInterstitialAd(AdSource.BodyStatusArticleDetail)
        fstAdManager.clearRewardAd(AdSource.TimerBodyStatus)
        fstAdManager.clearNativeAd(AdSource.BodyStatusContent)
        super.onDestroy()
    }

    internal fun refreshStatus() {
        with(binding) {
            resources?.let {
                this@BodyStatusBannerActivity.apply {
                    // Resources are looked up by names built from current, so every stage needs
                    // timer_body_status_N, timer_body_status_N_time and the string named in
                    // bodyStatusNames. getIdentifier returns 0 for an unknown name, and getString
                    // then throws.
                    val resourceId = it.getIdentifier(
                        "timer_body_status_$current",
                        "string",
                        packageName
                    )
                    tvStatusTitle.text = getString(resourceId)
                }
            }


            resources?.let {
                this@BodyStatusBannerActivity.apply {
                    val resourceId = it.getIdentifier(
                        "timer_body_status_${current}_time",
                        "string",
                        packageName
                    )
                    tvStatusTime.text = getString(resourceId)
                }
            }
            resources?.let {
                this@BodyStatusBannerActivity.apply {
                    val resourceId = it.getIdentifier(
                        "timer_${bodyStatusNames[current - 1]}",
                        "string",
                        packageName
                    )
                    tvStatusContent.text = getString(resourceId)
                }
            }
            // Full content and the stage image show for prime users, for stages 1 to 4, or for a
            // stage with a stored one-time unlock; any other stage gets the blur and the upsell.
            if (userRepository.isPrime()
                || current <= 4
                || viewModel.getOneTimePrimeWithStep(current)
            ) {
                composeUnlock.visibility = View.GONE
                lockBlur.visibility = View.GONE
                resources?.let {
                    this@BodyStatusBannerActivity.apply {
                        val resourceId = it.getIdentifier(
                            "img_bodystatus_banner_${current}",
                            "drawable",
                            packageName
                        )
                        img.visibility = View.VISIBLE
                        img.setImageResource(resourceId)
                    }

                }
                // Article card contents are per stage: the text comes from timer_body_status_linkN
                // and the cover from body_status_lvN_cover.
                if (showArticle) {
                    resources?.let {
                        this@BodyStatusBannerActivity.apply {
                            val resourceId = it.getIdentifier(
                                "timer_body_status_link${current}",
                                "string",
                                packageName
                            )
                            tvArticle.text = getString(resourceId)
                        }
                    }
                    resources?.let {
                        this@BodyStatusBannerActivity.apply {
                            val resourceId = it.getIdentifier(
                                "body_status_lv${current}_cover",
                                "drawable",
                                packageName
                            )
                            ivArticle.setImageResource(resourceId)
                        }
                    }

                    clArticle.visibility = View.VISIBLE
                }

                tvStatusContent.visibility = View.VISIBLE
            } else {
                img.visibility = View.GONE
                composeUnlock.visibility = View.VISIBLE
                lockBlur.visibility = View.VISIBLE
                // The compose upsell is drawn into composeUnlock. Its button calls goToPrime, and
                // the result comes back through primeResultCallback.
                composeUnlock.setContent {

                    FastingTheme {

                        Box(
                            contentAlignment = Alignment.BottomEnd,
                            modifier = Modifier

                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {

                                Text(
                                    text = stringResource(id = R.string.prime_Become_history),
                                    style = FTypography.title1L,
                                    modifier = Modifier.padding(top = 10.dp),
                                    textAlign = TextAlign.Center
                                )
                                Text(
                                    text = stringResource(id = R.string.prime_Become_history_tips),
                                    color = FColor.Gray500,
                                    modifier = Modifier.padding(top = 8.dp),
                                    style = FTypography.bText1L
                                )


                                PrimeTextButton(
                                    text = stringResource(id = R.string.general_upgradepro),
                                    modifier = Modifier
                                        .padding(top = 28.dp),
                                    textColor = Color(
                                        ContextCompat.getColor(
                                            this@BodyStatusBannerActivity, R.color.black_1a1a1a
                                        )
                                    ),
                                    onClick = {
                                        goToPrime()
                                    }
                                )

                            }
                        }

                    }
                }
                tvStatusContent.visibility = View.GONE
                if (showArticle) {
                    clArticle.visibility = View.GONE
                }
                // The exposure event is logged each time a locked stage is shown, but only while a
                // reward video is loaded.
                if (rewardAdLoadResult) {
                    SensorsUtil.traceEvent(
                        "AllianceAdvertisementsUnlockExpo",
                        "source" to AdSource.TimerBodyStatus.name,
                        "type" to AdType.Incentive.name,
                        "AdType" to fstAdManager.adPlatformType.name
                    )
                }
            }
        }
    }

    internal fun goToPrime() {
        // Passes the reward load result along with the callback that unlocks the current stage on
        // a prime result.
        viewModel.goToPrimePageForResult(
            ClientSaNames.FastingPrimeSource.TimerBodyStatus, rewardAdLoadResult,
            this@BodyStatusBannerActivity, primeResultCallback
        )
    }


    internal fun loadRewardAd() {
        if (!userRepository.isPrime()) {

            // Cleared before loading so that an earlier success is not reported while the new load
            // is pending.
            rewardAdLoadResult = false

            lifecycleScope.launch {
                rewardAdLoadResult = fstAdManager.loadRewardVideoAuto(
                    this@BodyStatusBannerActivity,
                    AdSource.TimerBodyStatus
                )
                // Stages above 4 are the only lockable ones, so only they are redrawn to pick up
                // the new load result and trace the exposure.
                if (current > 4) {
                    refreshStatus()
                }
            }
        }
    }

    internal fun showRewardAd() {
        // Shows the reward video for TimerBodyStatus inside the progress request wrapper; the
        // reward outcome goes to BodyStatusBannerRewardAdListener, which receives this activity.
        viewModel.progressRequest
            .requestWithProgress(this) {
                fstAdManager.showRewardVideoAutoAd(
                    this@BodyStatusBannerActivity,
                    AdSource.TimerBodyStatus,
                    BodyStatusBannerRewardAdListener(this@BodyStatusBannerActivity)
                )
            }
    }


    companion object {
        /**
         * Intent extra key read in initArgument; when it is true, the first shown stage is 5.
         */
        const val FAT_BURNING = "fat_burning"
    }

}
