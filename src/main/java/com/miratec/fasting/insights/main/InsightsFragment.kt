/*
 * Runs the insights screen: a Compose tree fed by InsightsViewModel, plus native ads and a reward
 * video that can unlock a prime course. onResume drives loading: the first resume loads course
 * data and, for non-prime users, loads the content native ad and then the mid native ad; later
 * resumes regenerate the tailored list; every resume reloads the reward ad. Course clicks go
 * through processJump, and the reward video opens when primeRewardAd emits. A dismissal after a
 * reward sets one-time prime and opens the course last stored from primeCourse. Errors show the
 * no-network layout, whose reload button retries the course load.
 */
package com.miratec.fasting.insights.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.CourseDetail
import cn.belvatix.be.model.Language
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
import com.miratec.common.exceptionhandler.NetworkExceptionHandler
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ext.go
import com.miratec.common.ui.BaseFragment
import com.miratec.common.ui.FragmentSelectStateListener
import com.miratec.common.util.PrimeStatusType
import com.miratec.common.util.ScreenUtils
import com.miratec.fasting.insights.databinding.FragmentInsightsBinding
import com.miratec.fasting.insights.databinding.UiInsightsNativeContainerBinding
import com.miratec.fasting.insights.processJump
import com.miratec.util.LanguageManager
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.belvatix.android.common_network.vm.NetWorkException
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * tips 流程
 * 1.首次进入，根据设置语言判断是否显示tips
 */
@AndroidEntryPoint(BaseFragment::class)
class InsightsFragment : Hilt_InsightsFragment<FragmentInsightsBinding>(), FragmentSelectStateListener {

    @Inject
    lateinit var fstAdManager: IFstAdManager

    @Inject
    lateinit var userRepository: UserRepository


    /**
     * Assigned at the end of initView; the hasNativeAd observer checks isInitialized before using
     * it.
     */
    lateinit var adContainer: FrameLayout


    //私有课程实体
    var courseDetail: CourseDetail? = null
    /**
     * Reset to false on each loadRewardAd and replaced by the loadRewardVideoAuto result when that
     * coroutine finishes; it is passed to every processJump call.
     */
    private var rewardAdLoadResult = false
    /**
     * Cleared when the reward video shows and set by onAdReward, so onAdDismiss unlocks only when
     * the reward was earned during that showing.
     */
    private var hasReward = false


    /**
     * Set in initView and handed to processJump on course clicks, so it must be assigned before
     * any course can be clicked.
     */
    private lateinit var primeResultCallback: (PrimeStatusType) -> Unit
    /**
     * Separates the first onResume, which does the initial load, from later resumes, which only
     * refresh the tailored list.
     */
    private var isFirstShow = true
    val viewModel: InsightsViewModel by viewModels()
    override fun getScreenName(): String {
        return "FST_Insights页"
    }

    /**
     * Only an actual change of value reaches the body, and only a change to true shows the mid
     * native ad. Example: true, true shows once; false, true shows again.
     */
    private var hasNativeAd: Boolean by Delegates.observable(false) { _, old, new ->
        if (new == old) {
            return@observable
        }
        if (new && ::adContainer.isInitialized) {
            fstAdManager.showNativeAd(
                adContainer,
                viewType = NativeViewType.Small,
                AdSource.InsightMidNative
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sizes the status bar spacer to the device's real status bar height.
        val params = binding.vStatusBar.layoutParams as ConstraintLayout.LayoutParams
        params.height = ScreenUtils.getStatusBarHeight(requireContext())
        binding.vStatusBar.layoutParams = params

        binding.insightsCompose.setContent {
            FastingTheme {
                InitData(
                    insightsViewModel = viewModel,
                    adContainer = adContainer,
                    onFaqClick = {
                        go(
                            "/me/SupportActivity",
                            {
                                it.putString("source", "Insight")
                            }
                        )
                    },
                    onFeedbackClick = {
                        showEmailDialog()
                    },
                    onDataEmptyHide = {
                        dataEmptyHide()
                    },
                    onCourseClick = {
                        clickCourse(it)
                    },
                    onAdShowCall = { calledAd(it) },
                )
            }
        }

        // Any status other than NonPrime counts as paid: one-time prime is set and the stored
        // courseDetail is opened again; if no course was stored, nothing opens.
        primeResultCallback = { primesStatus ->
            // 付费成功 -> 设置解锁 并跳转到 私有训练页
            if (primesStatus != PrimeStatusType.NonPrime) {
                viewModel.putOneTimePrime(true)
                courseDetail?.apply {
                    processJump(this, viewModel, this@InsightsFragment, rewardAdLoadResult)
                }

            }
        }
        adContainer =
            UiInsightsNativeContainerBinding.inflate(LayoutInflater.from(requireContext()))
                .root
    }

    private val adViewMap = mutableMapOf<NativeViewType, View>()
    private fun calledAd(type: NativeViewType): View {

        // One container is cached per NativeViewType so a second request reuses the shown ad.
        // Example: the first Small call builds a FrameLayout and shows the ad in it; the next
        // Small call returns that same FrameLayout after detaching it, because a View can have
        // only one parent.
        return if (adViewMap.containsKey(type)) {
            //view 不为空 已经展示过了
            adViewMap[type]?.apply {
                if (parent != null) {
                    (parent as ViewGroup).removeView(this)
                }
            }!!
        } else {
            FrameLayout(requireContext()).apply {
                fstAdManager.showNativeAd(this, type, AdSource.InsightContent)
                adViewMap[type] = this
            }
        }

    }

    override fun initListener(savedInstanceState: Bundle?) {
        // The continue button hides the language tips panel.
        binding.tips.tvInsightsDialogContinue.click {
            binding.tips.llTips.visibility = View.GONE
        }
        // Retries the course load after the no-network layout is shown.
        binding.tvReload.click {
            viewModel.loadCourseData()
        }
    }

    private fun showEmailDialog() {
        ContactServiceDialog().show(childFragmentManager)

    }

    private fun dataEmptyHide() {
        binding.llNoNet.visibility = View.GONE
    }

    private fun clickCourse(course: CourseDetail) {
        // Passes primeResultCallback so that a completed purchase goes on into the course.
        processJump(course, viewModel, this, rewardAdLoadResult, primeResultCallback)
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(
            owner = this,
            vm = viewModel,
            handler = object : NetworkExceptionHandler(requireContext()) {
                // Both handlers keep the base handling and also show the no-network layout.
                override fun handleNetworkException(exception: NetWorkException) {
                    super.handleNetworkException(exception)
                    binding.llNoNet.visibility = View.VISIBLE
                }

                override fun handleOtherException(e: Throwable) {
                    super.handleOtherException(e)
                    binding.llNoNet.visibility = View.VISIBLE
                }
            }
        )

        viewModel.run {
            // Tips show only for a language other than Chinese, English or English UK, and only
            // while the stored "insights_language_tips" flag is false; the flag is saved as true
            // before the panel shows. Example: on the first emission in another language the tips
            // show, and on later emissions the flag check returns.
            courseDetailLiveState.observe(this@InsightsFragment) {

                if (LanguageManager.getLanguage(requireContext()) == Language.CHINESE) {
                    return@observe
                }
                if (LanguageManager.getLanguage(requireContext()) == Language.ENGLISH) {
                    return@observe
                }
                if (LanguageManager.getLanguage(requireContext()) == Language.ENGLISH_UK) {
                    return@observe
                }
                //获取设置语言 : 只有是第一次进入该页面且语言不是中文或英语的情况下才显示，其它时候都不
                if (viewModel.userBindingRepo.getBooleanState("insights_language_tips", false)) {
                    return@observe
                }
                viewModel.userBindingRepo.saveState("insights_language_tips", true)
                binding.tips.llTips.visibility = View.VISIBLE
            }
            primeCourse.observe(this@InsightsFragment) {
                // Kept so that a purchase callback or a reward dismissal can open the course
                // later.
                courseDetail = it
            }
            primeRewardAd.observe(this@InsightsFragment) {
                // Each emission shows the reward video; the emitted value is not read.
                showRewardAd()
            }
        }

    }

    override fun bindDataNoNet(savedInstanceState: Bundle?) {
        // Shows the no-network layout when the base class binds the no-network state.
        binding.llNoNet.visibility = View.VISIBLE
    }

    override fun onSelect() {
    }

    override fun onResume() {
        super.onResume()

        if (isFirstShow) {
            isFirstShow = false
            //首次进入
            viewModel.loadCourseData()
            // Prime users skip native ads.
            if (!userRepository.isPrime()) {
                loadFirstAd()
            }
        } else {
            // Refreshes the tailored list in a coroutine that ends with the fragment's lifecycle.
            lifecycleScope.launch {
                viewModel.generalTailoredList()
            }
        }
        // Runs on every resume so a reward video is ready again after one was used; loadRewardAd
        // itself skips prime users.
        loadRewardAd()
    }

    private fun loadSecondAd() {
        fstAdManager.loadNativeAd(requireContext(), AdSource.InsightMidNative, object :
            FstAdListener {
            // Setting the flag to true makes its observer show this ad in adContainer.
            override fun onAdLoaded(type: AdType, platform: AdPlatformType, source: AdSource) {
                hasNativeAd = true
            }

            override fun onAdDismiss(
                type: AdType,
                platform: AdPlatformType,
                source: AdSource,
                info: AdInfo?
            ) {

            }
        })

    }

    /**
     * The mid ad load starts from both onAdLoaded and onAdDismiss, so the two native loads run one
     * after the other.
     */
    private fun loadFirstAd() {
        fstAdManager.loadNativeAd(requireContext(), AdSource.InsightContent, object :
            FstAdListener {
            override fun onAdLoaded(type: AdType, platform: AdPlatformType, source: AdSource) {
                loadSecondAd()
            }

            override fun onAdDismiss(
                type: AdType,
                platform: AdPlatformType,
                source: AdSource,
                info: AdInfo?
            ) {
                loadSecondAd()
            }
        })

    }

    fun loadRewardAd() {
        if (!userRepository.isPrime()) {
            // Cleared before the load starts so a result from an earlier load is not passed on
            // while the new load is still running.
            rewardAdLoadResult = false
            lifecycleScope.launch {
                rewardAdLoadResult = fstAdManager.loadRewardVideoAuto(
                    requireContext(),
                    AdSource.Insights
                )
            }
        }
    }

    private fun showRewardAd() {
        // The video is shown inside requestWithProgress, which wraps the call with the view
        // model's progress request.
        viewModel.progressRequest.requestWithProgress(this) {
            fstAdManager.showRewardVideoAutoAd(
                requireActivity(),
                AdSource.Insights,
                adListener = object : FstAdListener {
                    override fun onAdShow(
                        type: AdType,
                        platform: AdPlatformType,
                        source: AdSource,
                        info: AdInfo?
                    ) {
                        hasReward = false
                    }

                    override fun onAdDismiss(
                        type: AdType,
                        platform: AdPlatformType,
                        source: AdSource,
                        info: AdInfo?
                    ) {
                        // Closing without a reward changes nothing; after a reward, one-time prime
                        // is set, the stored course is opened, and the next reward video is
                        // loaded.
                        if (hasReward) {
                            viewModel.putOneTimePrime(true)
                            courseDetail?.apply {
                                processJump(this, viewModel, this@InsightsFragment, rewardAdLoadResult)
                            }
                            loadRewardAd()
                        }

                    }

                    override fun onAdReward(
                        type: AdType,
                        platform: AdPlatformType,
                        source: AdSource,
                        info: AdInfo?
                    ) {
                        hasReward = true
                    }

                    override fun onAdLoaded(type: AdType, platform: AdPlatformType, source: AdSource) {
                    }
                }
            )
        }
    }

    override fun onDestroyView() {
        // Clears the reward ad and both native ad sources before the view goes away.
        fstAdManager.clearRewardAd(AdSource.Insights)
        fstAdManager.clearNativeAd(AdSource.InsightMidNative)
        fstAdManager.clearNativeAd(AdSource.InsightContent)

        super.onDestroyView()

    }
}
