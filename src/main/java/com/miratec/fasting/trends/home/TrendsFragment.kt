/*
 * Builds the Trends tab, filling the summary texts, the BMI marker and the chart cards from the
 * LiveData of TrendsViewModel, and asking the view model to refresh whenever a matching channel
 * tag arrives. Start and goal weights come straight from UserRepository, while every other figure
 * comes from the view model. On the first resume of a non-prime user it loads one native ad. While
 * the page is resumed and scrolled, it traces a one-time exposure event per chart card, and it
 * decides whether the weekly-report entry shows as an animation or a static icon from stored click
 * and dot state.
 */
package com.miratec.fasting.trends.home

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.sa.ClientSaNames
import com.drake.channel.receiveTagLive
import com.drake.channel.sendTag
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.adinterface.NativeViewType
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.dialog.appdialog.GlobalToastViewModel
import com.miratec.common.ext.go
import com.miratec.common.ui.BaseFragment
import com.miratec.common.ui.FragmentSelectStateListener
import com.miratec.common.util.ScreenUtils
import com.miratec.common.util.toWeightWithUnit
import com.miratec.fasting.trends.R
import com.miratec.fasting.trends.databinding.FragmentHomeTrendsBinding
import com.miratec.sensor.SensorsUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.view.click
import com.tencent.bugly.crashreport.CrashReport
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.delay

@AndroidEntryPoint(BaseFragment::class)
class TrendsFragment : Hilt_TrendsFragment<FragmentHomeTrendsBinding>(), FragmentSelectStateListener {

    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var fstAdManager: IFstAdManager

    private val viewModel: TrendsViewModel by viewModels()

    private val mainViewModel: GlobalToastViewModel by activityViewModels()

    private var isFirstShow = true

    /**
     * Acts only on a change from false to true: the container is made visible and the loaded ad is
     * shown into it. Setting true again does nothing, and nothing here sets it back to false, so
     * the ad is shown at most once per fragment instance.
     */
    private var hasNativeAd by Delegates.observable(false) { _, old, new ->
        if (new != old && new) {
            binding.adContainer.visibility = View.VISIBLE
            fstAdManager.showNativeAd(binding.adContainer, NativeViewType.Small, AdSource.TrendsMidNative)
        }
    }

    /**
     * Exposure flags, one per chart card. Each becomes true once its event is traced, so scrolling
     * does not repeat it, and onResume clears all five so a later resume can trace each card
     * again.
     */
    private var bodystatusExpo = false
    private var dietExpo = false
    private var fastingExpo = false
    private var correlationsExpo = false
    private var weightExpo = false

    override fun initView(savedInstanceState: Bundle?) {
        (binding.titleBar.layoutParams as ConstraintLayout.LayoutParams).height = ScreenUtils.getStatusBarHeight(requireContext())
        binding.bodyStatusCard.setOnUnLockClickListener {
            viewModel.goToPrimePage(ClientSaNames.FastingPrimeSource.TrendsBodyStatus)
        }
        binding.correlationCard.setOnUnLockClickListener {
            viewModel.goToPrimePage(ClientSaNames.FastingPrimeSource.Correlations)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The block waits until the fragment is resumed. A missing user model or a missing weight
        // shows "-" instead of a value, and only then is the view model asked to load its data.
        lifecycleScope.launchWhenResumed {
            binding.tvStartWeight.text = userRepository.userModel?.weight?.toWeightWithUnit(requireContext())
                ?: "-"
            binding.tvGoalWeight.text = userRepository.userModel?.targetWeight?.toWeightWithUnit(requireContext())
                ?: "-"
            viewModel.loadData()
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // The weekly report has two entries. Only this animated one re-checks the dot and sends
        // the update tag. The click time is saved first, so checkWeeklyClick then finds it at or
        // after this week's start and switches back to the static icon.
        binding.blaWeekly.click {
            go("/trends/WeeklyReportActivity")
            userBindingRepository.saveState("weekly_report_click_time", System.currentTimeMillis())
            checkWeeklyClick()
            sendTag("update_click_weekly_report")
        }
        binding.ivWeekly.click {
            // The static entry also stores the click time but leaves the icons and other listeners
            // untouched.
            go("/trends/WeeklyReportActivity")
            userBindingRepository.saveState("weekly_report_click_time", System.currentTimeMillis())
        }
        // Every scroll change re-runs the exposure check, so a card is traced as soon as its
        // bottom enters the viewport.
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            checkChartExpo()
        }
        binding.tvShowMore.click {
            go("/trends/ShowMoreActivity")
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing before checking means every card already in view is traced again on each
        // resume.
        clearChartExpo()
        checkChartExpo()
        // isFirstShow is cleared only when a load is actually started. A prime user's resume
        // leaves it true, so a later resume without prime can still load the ad.
        if (isFirstShow && !userRepository.isPrime) {
            isFirstShow = false
            fstAdManager.loadNativeAd(requireContext(), AdSource.TrendsMidNative, object : FstAdListener {
                override fun onAdLoaded(type: AdType, adPlatformType: AdPlatformType, source: AdSource) {
                    hasNativeAd = true
                }

                override fun onAdDismiss(type: AdType, adPlatformType: AdPlatformType, source: AdSource, info: AdInfo?) {
                }
            })
        }
    }

    /**
     * The native ad for this source is cleared before the view is torn down.
     */
    override fun onDestroyView() {
        fstAdManager.clearNativeAd(AdSource.TrendsMidNative)
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun registerObserver(savedInstanceState: Bundle?) {
        // Zero or negative totals are shown as "0".
        viewModel.totalFasts.observe(viewLifecycleOwner) {
            if (it > 0) {
                binding.tvTotalFasts.text = "$it"
            } else {
                binding.tvTotalFasts.text = "0"
            }
        }
        // A value whose first decimal is zero drops the fraction. For example 16.0 gives "16h",
        // 16.04 gives 160.4 → 160 % 10 == 0 → "16h", and 16.5 gives "16.5h". Zero or negative
        // values show "0h".
        viewModel.avgDayFast.observe(viewLifecycleOwner) {
            if (it > 0f) {
                if ((it * 10).toInt() % 10 == 0) {
                    binding.tvAvgFasts.text = "${it.toInt()}h"
                } else {
                    binding.tvAvgFasts.text = "${it}h"
                }
            } else {
                binding.tvAvgFasts.text = "0h"
            }
        }
        // Uses the same hour formatting rule as the average fast above.
        viewModel.longestFast.observe(viewLifecycleOwner) {
            if (it > 0f) {
                if ((it * 10).toInt() % 10 == 0) {
                    binding.tvLongestFasts.text = "${it.toInt()}h"
                } else {
                    binding.tvLongestFasts.text = "${it}h"
                }
            } else {
                binding.tvLongestFasts.text = "0h"
            }
        }
        viewModel.currentWeight.observe(viewLifecycleOwner) {
            binding.tvCurrentWeight.text = it.toWeightWithUnit(requireContext())
        }
        viewModel.diffWeight.observe(viewLifecycleOwner) {
            // Zero and positive differences get a "+" prefix, so 0 shows as "+" followed by the
            // formatted weight. Negative values are passed to the formatter without a prefix.
            if (it >= 0) {
                binding.tvDiffWeight.text = "+${it.toWeightWithUnit(requireContext())}"
            } else {
                binding.tvDiffWeight.text = it.toWeightWithUnit(requireContext())
            }
        }
        viewModel.bmi.observe(viewLifecycleOwner) {
            // When BMI is NaN the value shows "-", the category is blanked and the marker is not
            // moved.
            if (it.isNaN()) {
                binding.tvYourBmi.text = "-"
                binding.tvYourBmiName.text = ""
            } else {
                try {
                    // The value is rounded through its string form to one decimal, half up, so
                    // 22.46 shows "22.5". Infinity is not NaN, but its string "Infinity" cannot
                    // become a BigDecimal. In that case the exception is reported and the old text
                    // stays.
                    val bigDecimal = it.toString().toBigDecimal().setScale(1, RoundingMode.HALF_UP)
                    binding.tvYourBmi.text = bigDecimal.toString()
                } catch (e: Exception) {
                    CrashReport.postCatchedException(Throwable("NumberFormatException it.toBigDecimal出错 it = $it"))
                }
                when {
                    it < 16.5f -> binding.tvYourBmiName.text = requireContext().getString(R.string.trends_bminame1)
                    it >= 16.5f && it < 18.5f -> binding.tvYourBmiName.text = requireContext().getString(R.string.trends_bminame2)
                    it >= 18.5f && it < 24.9f -> binding.tvYourBmiName.text = requireContext().getString(R.string.trends_bminame3)
                    it >= 24.9f && it < 30f -> binding.tvYourBmiName.text = requireContext().getString(R.string.trends_bminame4)
                    it >= 30f && it < 35f -> binding.tvYourBmiName.text = requireContext().getString(R.string.trends_bminame5)
                    it >= 35f && it < 40f -> binding.tvYourBmiName.text = requireContext().getString(R.string.trends_bminame6)
                    else -> binding.tvYourBmiName.text = requireContext().getString(R.string.trends_bminame7)
                }
                showBmiPosition(it)
            }
        }
        viewModel.bodystatus.observe(viewLifecycleOwner) {
            // Each card's list is cleared and refilled in place, and then the card is told to
            // refresh.
            binding.bodyStatusCard.datas.clear()
            binding.bodyStatusCard.datas.addAll(it)
            binding.bodyStatusCard.refreshData(true)
        }
        viewModel.fastingSta.observe(viewLifecycleOwner) {
            binding.fastingStatisticCard.datas.clear()
            binding.fastingStatisticCard.datas.addAll(it)
            binding.fastingStatisticCard.refreshData(true)
        }
        viewModel.weightList.observe(viewLifecycleOwner) {
            binding.weightProgressCard.datas.clear()
            binding.weightProgressCard.datas.addAll(it)
            binding.weightProgressCard.refreshData(true)
        }
        viewModel.dietList.observe(viewLifecycleOwner) {
            binding.dietCard.datas.clear()
            binding.dietCard.datas.addAll(it)
            binding.dietCard.refreshData(true)
        }
        viewModel.readyCorrelationData.observe(viewLifecycleOwner) {
            // Runs only when the flag turns true. Each of the six lists is passed as a new mutable
            // copy, so the card never holds the view model's own list.
            if (it) {
                binding.correlationCard.setWeightVSFstList(viewModel.weightVSFstList.toMutableList())
                binding.correlationCard.setWeightVSWaterList(viewModel.weightVSWaterList.toMutableList())
                binding.correlationCard.setWeightVSActivityList(viewModel.weightVSActivityList.toMutableList())
                binding.correlationCard.setFstComparableList(viewModel.fstComparableList.toMutableList())
                binding.correlationCard.setWaterComparableList(viewModel.waterComparableList.toMutableList())
                binding.correlationCard.setActivityComparableList(viewModel.activityComparableList.toMutableList())
                binding.correlationCard.refreshData(true)
            }
        }
        // These handlers can suspend. Water data is refreshed first, and the 100 ms wait comes
        // before the water notification and reminder checks.
        receiveTagLive("update_water") {
            viewModel.refreshWater()
            // Short wait before re-checking the water reminders
            delay(100)
            mainViewModel.manualCheckNotificationRecordWater()
            mainViewModel.manualCheckReminderRecordWater()
        }
        receiveTagLive("update_fasting") {
            viewModel.refreshFasting()
        }
        receiveTagLive("update_energy_kcal_value") {
            viewModel.refreshDiet()
        }
        receiveTagLive("update_diet") {
            viewModel.refreshDiet()
        }
        // Uses the same "-" fallback as initData, and also refreshes BMI because it depends on the
        // user's base info.
        receiveTagLive("update_user_base_info") {
            binding.tvStartWeight.text = userRepository.userModel?.weight?.toWeightWithUnit(requireContext())
                ?: "-"
            binding.tvGoalWeight.text = userRepository.userModel?.targetWeight?.toWeightWithUnit(requireContext())
                ?: "-"
            viewModel.refreshBmi()
        }
        // BMI is refreshed along with the weight data, then the weight reminders are checked after
        // the same 100 ms wait.
        receiveTagLive("update_weight") {
            viewModel.refreshBmi()
            viewModel.refreshWeight()
            // Short wait before re-checking the weight reminders
            delay(100)
            mainViewModel.manualCheckNotificationRecordWeight()
            mainViewModel.manualCheckReminderRecordWeight()
        }
        receiveTagLive("update_activity") {
            viewModel.refreshActivity()
        }
        // A prime change redraws the locked or unlocked state of the body status and correlation
        // cards and reloads the weight data.
        receiveTagLive("update_prime") {
            binding.bodyStatusCard.refreshView()
            binding.bodyStatusCard.refreshData()
            viewModel.refreshWeight()
            binding.correlationCard.refreshView()
        }
    }

    /**
     * Clamps BMI to [16.5, 40], a 23.5 span. The track is the screen width minus 60dp. The value
     * maps across the track less 10dp, adds 2.5dp for each band boundary passed (18.5, 24.9, 30,
     * 35), and divides by the track to get the bias. For example, with density 2 and a 1080px
     * screen, track = 960, and BMI 22 gives 5.5/23.5×940 ≈ 220, plus 5 = 225, for a bias of
     * ≈0.234.
     */
    private fun showBmiPosition(bmiValue: Float) {
        var bmi = bmiValue
        if (bmi > 40f) {
            bmi = 40f
        } else if (bmi < 16.5f) {
            bmi = 16.5f
        }
        val screenWidth = ScreenUtils.getDisplayScreenWidth(requireContext()) - (60 * Resources.getSystem().displayMetrics.density).toInt()
        var position = (bmi - 16.5f) / 23.5f * (screenWidth - (10 * Resources.getSystem().displayMetrics.density).toInt())
        if (bmi > 18.5f) {
            position += 2.5f * Resources.getSystem().displayMetrics.density
        }
        if (bmi > 24.9f) {
            position += 2.5f * Resources.getSystem().displayMetrics.density
        }
        if (bmi > 30f) {
            position += 2.5f * Resources.getSystem().displayMetrics.density
        }
        if (bmi > 35f) {
            position += 2.5f * Resources.getSystem().displayMetrics.density
        }
        val params = binding.ivBmi.layoutParams as ConstraintLayout.LayoutParams
        params.horizontalBias = position / screenWidth
        binding.ivBmi.layoutParams = params
    }

    private fun clearChartExpo() {
        bodystatusExpo = false
        dietExpo = false
        fastingExpo = false
        correlationsExpo = false
        weightExpo = false
    }

    private fun checkChartExpo() {
        // A card counts as seen when top plus height is strictly below scrollY plus the scroll
        // view's height, so a bottom exactly on the edge does not count. Each card is traced at
        // most once until the flags are cleared.
        if (!dietExpo && binding.dietCard.top + binding.dietCard.height < binding.scrollView.scrollY + binding.scrollView.height) {
            SensorsUtil.traceEvent("TrendsChartExpo", "chartType" to "Diet")
            dietExpo = true
        }
        if (!bodystatusExpo && binding.bodyStatusCard.top + binding.bodyStatusCard.height < binding.scrollView.scrollY + binding.scrollView.height) {
            SensorsUtil.traceEvent("TrendsChartExpo", "chartType" to "BodyStatus")
            bodystatusExpo = true
        }
        if (!correlationsExpo && binding.correlationCard.top + binding.correlationCard.height < binding.scrollView.scrollY + binding.scrollView.height) {
            SensorsUtil.traceEvent("TrendsChartExpo", "chartType" to "Correlations")
            correlationsExpo = true
        }
        if (!fastingExpo && binding.fastingStatisticCard.top + binding.fastingStatisticCard.height < binding.scrollView.scrollY + binding.scrollView.height) {
            SensorsUtil.traceEvent("TrendsChartExpo", "chartType" to "FastingStatistics")
            fastingExpo = true
        }
        if (!weightExpo && binding.weightProgressCard.top + binding.weightProgressCard.height < binding.scrollView.scrollY + binding.scrollView.height) {
            SensorsUtil.traceEvent("TrendsChartExpo", "chartType" to "WeightProgress")
            weightExpo = true
        }
    }

    /**
     * Re-evaluates the weekly-report dot each time this tab is selected.
     */
    override fun onSelect() {
        checkWeeklyClick()
    }

    private fun checkWeeklyClick() {
        var click = false
        // The animation shows only if the last click came before this week's start, the user
        // registered before it (compared as int timestamps), and the stored last-week dot flag is
        // true. With nothing stored, the click time is 0 but the flag is false, so the static icon
        // shows.
        val monId = TimeUtil.getWeekBeginTimeInMillis(System.currentTimeMillis())
        val lastClickTime = userBindingRepository.getLongState("weekly_report_click_time", 0)
        val lastWeekDot = userBindingRepository.getBooleanState("weekly_report_last_week_dot", false)
        if ((lastClickTime < monId) && (userRepository.registerTime < monId.toIntTimestamp()) && lastWeekDot) click = true
        if (click) {
            binding.blaWeekly.visibility = View.VISIBLE
            binding.ivWeekly.visibility = View.GONE
            binding.blaWeekly.playAnimation()
        } else {
            binding.blaWeekly.cancelAnimation()
            binding.blaWeekly.visibility = View.GONE
            binding.ivWeekly.visibility = View.VISIBLE
        }
    }

    /**
     * Returns a fixed name for this screen.
     */
    override fun getScreenName(): String {
        return "FST_Trends页"
    }
}
