/*
 * Lets the user pick a fasting plan from three horizontal card lists and four fixed cards, marking
 * the saved plan as checked and scrolling toward it. Tapping a card opens a time dialog carrying
 * the plan value and logs a ClickFastingPlanCard event. When the "fasting_plan_change" tag is
 * received, finishCheckAd closes the screen, after an interstitial for non-prime users. A
 * "fasting_plan_recommend" event shows the recommended plan, makes it the current plan and re-runs
 * refreshPlan. The shared state is plan, which refreshPlan reads to set check flags, selection
 * badges and the distance offset that the one-time layout listener applies.
 */
package com.miratec.timer.pages

import android.content.res.Resources
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.progressRequest
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.fasting.FastingPlan
import com.drake.channel.receiveEventLive
import com.drake.channel.receiveTagLive
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ext.go
import com.miratec.common.util.convertFastingPlan2Str
import com.miratec.common.util.ScreenUtils
import com.miratec.sensor.SensorsUtil
import com.miratec.timer.R
import com.miratec.timer.adapters.ChangeFastingPlanAdapter
import com.miratec.timer.adapters.ChangeFastingPlanModel
import com.miratec.timer.databinding.ActivityChangeFastingPlanBinding
import com.miratec.timer.viewmodels.ChangeFastingPlanViewModel
import com.miratec.timer.views.CustomPlanTimeDialog
import com.miratec.timer.views.DayPlanTimeDialog
import com.miratec.timer.views.UnlimitedPlanTimeDialog
import com.miratec.timer.views.WeekPlanTimeDialog
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.miratec.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates

@AndroidEntryPoint(BaseActivity::class)
class ChangeFastingPlanActivity :
    Hilt_ChangeFastingPlanActivity<ActivityChangeFastingPlanBinding>() {

    /**
     * Loads, shows and clears the interstitial and native ads; load, show and clear must use the
     * same AdSource key to reach the same ad.
     */
    @Inject
    lateinit var fstAdManager: IFstAdManager

    /**
     * isPrime() decides whether any ad is loaded or shown, and userModel supplies the saved plan
     * read in initAdapter and written by the recommend change button.
     */
    @Inject
    lateinit var userRepository: UserRepository

    private val viewModel by viewModels<ChangeFastingPlanViewModel>()

    /**
     * Plan currently marked as chosen; it stays UNKNOWN until initAdapter reads the user's saved
     * value, and the recommend event may replace it.
     */
    private var plan = FastingPlan.UNKNOWN
    /**
     * Set only from a recommend event whose value is not UNKNOWN.
     */
    private var recommendPlan = FastingPlan.UNKNOWN

    // Scroll offset applied once the scroll view has been laid out
    private var distance = 0

    private var hasNativeAd by Delegates.observable(false) { _, _, newValue -> }

    override fun initView(savedInstanceState: Bundle?) {
        // Sizes the status bar spacer to the real status bar height so the content starts below
        // it.
        val statusLp = binding.statusBar.layoutParams as ConstraintLayout.LayoutParams
        statusLp.height = ScreenUtils.getStatusBarHeight(this)
        // The listener removes itself first, so it runs on the first layout pass only; scrollTo
        // calls made in refreshPlan before the scroll view has its size may not move it, which is
        // why the stored distance is applied here.
        binding.nsv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.nsv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.nsv.scrollTo(0, distance)
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Prime users get neither ad; both loads are keyed by AdSource so finishCheckAd and
        // onDestroy can find the same ads later.
        if (!userRepository.isPrime()) {
            fstAdManager.loadInterstitialAutoAd(this, AdSource.SwitchFastingPlan)
        }

        if (!userRepository.isPrime()) {
            fstAdManager.loadNativeAd(this, AdSource.ModifyFastingPlanContent, object : FstAdListener {
                override fun onAdLoaded(type: AdType, adPlatformType: AdPlatformType, source: AdSource) {
                    hasNativeAd = true
                }

                override fun onAdDismiss(
                    type: AdType,
                    adPlatformType: AdPlatformType,
                    source: AdSource,
                    info: AdInfo?
                ) {
                }
            })
        }
    }

    override fun onDestroy() {
        // Releases both ads by the sources used to load them, before super.onDestroy runs.
        fstAdManager.clearInterstitialAd(AdSource.SwitchFastingPlan)
        fstAdManager.clearNativeAd(AdSource.ModifyFastingPlanContent)
        super.onDestroy()
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ivBack.click {
            finish()
        }
        // The 5:2 and 6:1 cards open the week dialog with the plan value under the "fasting_plan"
        // key; the dialog reads which weekly plan to edit from that argument.
        binding.fl52.click {
            WeekPlanTimeDialog().apply {
                arguments = Bundle().apply {
                    putInt("fasting_plan", FastingPlan.PLAN_5_TO_2_DAY.value)
                }
            }.show(supportFragmentManager)
            SensorsUtil.traceEvent("ClickFastingPlanCard", "type" to FastingPlan.PLAN_5_TO_2_DAY.name)
        }
        binding.fl61.click {
            WeekPlanTimeDialog().apply {
                arguments = Bundle().apply {
                    putInt("fasting_plan", FastingPlan.PLAN_6_TO_1_DAY.value)
                }
            }.show(supportFragmentManager)
            SensorsUtil.traceEvent("ClickFastingPlanCard", "type" to FastingPlan.PLAN_6_TO_1_DAY.name)
        }
        // The custom and unlimited dialogs get no arguments, so each covers only its own plan.
        binding.flCustom.click {
            CustomPlanTimeDialog().show(supportFragmentManager)
            SensorsUtil.traceEvent("ClickFastingPlanCard", "type" to FastingPlan.PLAN_Custom.name)
        }
        binding.flUnlimited.click {
            UnlimitedPlanTimeDialog().show(supportFragmentManager)
            SensorsUtil.traceEvent("ClickFastingPlanCard", "type" to FastingPlan.PLAN_Unlimited.name)
        }
        binding.llRecommend.click {
            go("/timer/FastingPlanRecommendActivity")
        }
        // Writes plan into the user model and hands it to updateUser; once a recommend event has
        // arrived, plan equals recommendPlan. Nothing happens when userModel is null.
        binding.tvRecommendChange.click {
            userRepository.userModel?.apply {
                fastingPlan = plan.value
                viewModel.updateUser(this)
            }
        }
    }

    /**
     * The three lists share one itemDecoration instance and the same click callback; only the
     * fasters and profasters adapters get the ad manager.
     */
    override fun initAdapter(savedInstanceState: Bundle?) {
        binding.rvBeginners.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = beginnersAdapter
            addItemDecoration(itemDecoration)
        }
        binding.rvFasters.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = fastersAdapter.apply {
                setAdParams(fstAdManager, this@ChangeFastingPlanActivity)
            }
            addItemDecoration(itemDecoration)
        }
        binding.rvProfasters.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = profastersAdapter.apply {
                setAdParams(fstAdManager, this@ChangeFastingPlanActivity)
            }
            addItemDecoration(itemDecoration)
        }
        // The lists go into the adapters before refreshPlan, so the check flags it sets land on
        // the models the adapters display.
        beginnersAdapter.setList(beginnersList)
        fastersAdapter.setList(fastersList)
        profastersAdapter.setList(profastersList)

        // With no user model, 0 is passed to fromValue.
        plan = FastingPlan.fromValue(userRepository.userModel?.fastingPlan ?: 0)
        refreshPlan()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Ties the view model's progress dialog and error handling to this screen, which covers
        // the updateUser request.
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        receiveEventLive<Int>("fasting_plan_recommend") {
            // An UNKNOWN value leaves the recommend views and the current plan untouched.
            if (it == FastingPlan.UNKNOWN.value) return@receiveEventLive
            recommendPlan = FastingPlan.fromValue(it)
            binding.flRecommend.isVisible = true
            binding.tvRecommend.text = getString(
                R.string.recommend_result,
                convertFastingPlan2Str(this@ChangeFastingPlanActivity, recommendPlan)
            )
            binding.llRecommend.isGone = true
            binding.tvRecommendChange.isVisible = true
            binding.tvRecommendChange.text = getString(
                R.string.change_plan_content,
                convertFastingPlan2Str(this@ChangeFastingPlanActivity, recommendPlan)
            )
            // refreshPlan runs only when the recommendation differs, so an equal plan keeps its
            // current checks and scroll position.
            if (recommendPlan != plan) {
                plan = recommendPlan
                refreshPlan()
            }
        }
        receiveTagLive("fasting_plan_change") {
            finishCheckAd()
        }
        viewModel.success.observe(this) {}
    }

    /**
     * Each list pass sets check on every model, true only where it matches plan, remembers that
     * model's index and sets distance by section: beginners 100, fasters 270, profasters 440,
     * fixed cards 610, all scaled by the system density. With density 3.0, 270 becomes 810 px.
     * When more than one block matches, the later one's distance stays. With no match the index
     * stays 0, so that list scrolls back to its first card.
     */
    private fun refreshPlan() {
        var beginnersIndex = 0
        beginnersList.forEachIndexed { index, model ->
            if (model.fastingPlan == plan) {
                model.check = true
                distance = (100 * Resources.getSystem().displayMetrics.density).toInt()
                binding.nsv.scrollTo(0, (100 * Resources.getSystem().displayMetrics.density).toInt())
                beginnersIndex = index
            } else {
                model.check = false
            }
        }
        // notifyDataSetChanged redraws the whole list, because a card whose check flipped either
        // way must change.
        beginnersAdapter.notifyDataSetChanged()
        binding.rvBeginners.scrollToPosition(beginnersIndex)

        var fastersIndex = 0
        fastersList.forEachIndexed { index, model ->
            if (model.fastingPlan == plan) {
                model.check = true
                distance = (270 * Resources.getSystem().displayMetrics.density).toInt()
                binding.nsv.scrollTo(0, (270 * Resources.getSystem().displayMetrics.density).toInt())
                fastersIndex = index
            } else {
                model.check = false
            }
        }
        fastersAdapter.notifyDataSetChanged()
        binding.rvFasters.scrollToPosition(fastersIndex)

        var profastersIndex = 0
        profastersList.forEachIndexed { index, model ->
            if (model.fastingPlan == plan) {
                model.check = true
                distance = (440 * Resources.getSystem().displayMetrics.density).toInt()
                binding.nsv.scrollTo(0, (440 * Resources.getSystem().displayMetrics.density).toInt())
                profastersIndex = index
            } else {
                model.check = false
            }
        }
        profastersAdapter.notifyDataSetChanged()
        binding.rvProfasters.scrollToPosition(profastersIndex)

        // Each fixed card shows its selection badge only for its own plan and hides it otherwise,
        // so a change of plan always clears the old badge.
        if (plan == FastingPlan.PLAN_5_TO_2_DAY) {
            binding.flSelect52.isVisible = true
            distance = (610 * Resources.getSystem().displayMetrics.density).toInt()
            binding.nsv.scrollTo(0, (440 * Resources.getSystem().displayMetrics.density).toInt())
        } else {
            binding.flSelect52.isGone = true
        }
        if (plan == FastingPlan.PLAN_6_TO_1_DAY) {
            binding.flSelect61.isVisible = true
            distance = (610 * Resources.getSystem().displayMetrics.density).toInt()
            binding.nsv.scrollTo(0, (440 * Resources.getSystem().displayMetrics.density).toInt())
        } else {
            binding.flSelect61.isGone = true
        }
        if (plan == FastingPlan.PLAN_Custom) {
            binding.flSelectCustom.isVisible = true
            distance = (610 * Resources.getSystem().displayMetrics.density).toInt()
            binding.nsv.scrollTo(0, (440 * Resources.getSystem().displayMetrics.density).toInt())
        } else {
            binding.flSelectCustom.isGone = true
        }
        if (plan == FastingPlan.PLAN_Unlimited) {
            binding.flSelectUnlimited.isVisible = true
            distance = (610 * Resources.getSystem().displayMetrics.density).toInt()
            binding.nsv.scrollTo(0, (440 * Resources.getSystem().displayMetrics.density).toInt())
        } else {
            binding.flSelectUnlimited.isGone = true
        }
    }

    /**
     * Built on first access; these same instances go to setList and are changed in place by
     * refreshPlan.
     */
    private val beginnersList: List<ChangeFastingPlanModel> by lazy { createBeginnersList() }
    private val beginnersAdapter by lazy {
        ChangeFastingPlanAdapter(::clickFastingPlan)
    }

    private val fastersList: List<ChangeFastingPlanModel> by lazy { createFastersList() }
    private val fastersAdapter by lazy {
        ChangeFastingPlanAdapter(::clickFastingPlan)
    }

    private val profastersList: List<ChangeFastingPlanModel> by lazy { createProfastersList() }
    private val profastersAdapter by lazy {
        ChangeFastingPlanAdapter(::clickFastingPlan)
    }

    private val itemDecoration = FastingPlanItemDecoration()

    /**
     * Called by all three list adapters when a card is tapped; it opens the day dialog with the
     * plan value under "fasting_plan" and logs the same click event as the fixed cards.
     */
    internal fun clickFastingPlan(fastingPlan: FastingPlan) {
        DayPlanTimeDialog().apply {
            arguments = Bundle().apply {
                putInt("fasting_plan", fastingPlan.value)
            }
        }.show(supportFragmentManager)
        SensorsUtil.traceEvent("ClickFastingPlanCard", "type" to fastingPlan.name)
    }

    /**
     * Non-prime users see the interstitial inside the view model's progress request, and the
     * screen closes either when the ad is dismissed or at once if showInterstitialAutoAd returns
     * false; prime users close directly.
     */
    private fun finishCheckAd() {
        if (!userRepository.isPrime()) {
            viewModel.progressRequest.requestWithProgress(this) {
                val result = fstAdManager.showInterstitialAutoAd(
                    this@ChangeFastingPlanActivity,
                    AdSource.SwitchFastingPlan,
                    object : FstAdListener {
                        override fun onAdLoaded(type: AdType, adPlatformType: AdPlatformType, source: AdSource) {
                        }

                        override fun onAdDismiss(
                            type: AdType,
                            adPlatformType: AdPlatformType,
                            source: AdSource,
                            info: AdInfo?
                        ) {
                            // Closing only after dismissal keeps the screen under the ad until the
                            // user leaves it.
                            finish()
                        }
                    }
                )
                // Close directly when no interstitial could be shown
                if (!result) {
                    finish()
                }
            }
        } else {
            finish()
        }
    }
}
