/*
 * Shows one day's journal of fasting, weight and water, picked in a week view, along with a prime
 * upsell banner and follow-up dialogs. Picking a day in `binding.jwv` stores `selectTimestamp` and
 * calls `refreshData`, which asks `JournalMainViewModel` for that day's data. The observers in
 * `registerObserver` copy the resulting LiveData into the fields and redraw each card. `onResume`
 * reloads profile goals and units before refreshing, and queries the daily task when the stored
 * completion day is before today. The flags `dailyCompletedShowPraise` and `queryWeightAchi` are
 * shared by the task observer, the animation listener and the achievement observers to choose
 * which dialog comes next.
 */
package com.miratec.journal.main

import android.animation.Animator
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.channel.receiveTagLive
import com.drake.channel.sendEvent
import com.miratec.base.const_.PraiseDialogSource
import com.miratec.base.const_.PrimeSource
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.arouter.IAchievementProvider
import com.miratec.common.arouter.IPraiseDialogProvider
import com.miratec.common.ext.go
import com.miratec.common.ui.BaseFragment
import com.miratec.common.util.LinkManager
import com.miratec.common.util.ScreenUtils
import com.miratec.common.util.ToolBmStyle
import com.miratec.common.util.kg2Lb
import com.miratec.common.util.ozToML
import com.miratec.common.util.roundDoubleDotOneBit
import com.miratec.common.util.toWeightWithUnit
import com.miratec.database.model.FastingModel
import com.miratec.journal.R
import com.miratec.journal.databinding.FragmentJournalBinding
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.record.weight.UpdateWeightDialog
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toLongTimestamp
import com.miratec.util.view.click
import com.miratec.util.view.setImageRes
import com.miratec.widgets.request.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.UserExtendInfo.WaterUnit
import cn.belvatix.be.model.fasting.FastingPlan

@AndroidEntryPoint
class JournalFragment : BaseFragment<FragmentJournalBinding>() {

    /**
     * The same instance is handed to `binding.jwv` through `setViewModel`, so the week view and
     * this fragment work on one view model.
     */
    private val viewModel by viewModels<JournalMainViewModel>()

    //当前日期
    private val todayTimestamp = TimeUtil.getDateBeginTimeInMillis(Calendar.getInstance().timeInMillis)

    //选择的日期
    private var selectTimestamp = todayTimestamp

    /**
     * Set in `onResume` from the user's extend info. A missing value (0) is replaced by ML.
     */
    private var waterUnit = WaterUnit.ML.value

    /**
     * Holds the value in the display unit: `ozToML` is applied when the unit is ML.
     */
    private var waterCurr = 0

    /**
     * Equals `fastingWaterGoal` divided by 100 with integer division, then passed through `ozToML`
     * for ML. For example, 2500 becomes 25 before conversion.
     */
    private var waterGoal = 0

    /**
     * Read in `onResume` and used only by `primeTitle`. `weightChangeContent` reads the same
     * preference key itself.
     */
    private var weightUnitLbs = false

    /**
     * The selected day's weight, where 0 means no record. Weights here are divided by 100 before
     * they are shown.
     */
    private var weightCurr = 0
    //最近一次记录的体重，没有时用用户资料中的体重
    private var weightCurrLatest = 0

    /**
     * The profile target weight, on the same scale as `weightStart`.
     */
    private var weightGoal = 0

    /**
     * The profile weight. Its difference from `weightGoal` picks the package number in
     * `primeTitle`.
     */
    private var weightStart = 0

    //已完成禁食的条数
    private var completeFastingCount = 0

    //已完成禁食的记录
    private var completeFastingOne: FastingModel? = null

    //每日任务是否已完成
    private var dailyCompletedShowPraise = false

    /**
     * Set when a weight save triggers a task query first. It is cleared when
     * `queryWeightAchievement` finally runs, either from the `taskFinish` observer or from the
     * animation end.
     */
    private var queryWeightAchi = false

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    /**
     * Sizes the status and title bars to the system heights, then wires the week view.
     */
    override fun initView(savedInstanceState: Bundle?) {
        (binding.statusBar.layoutParams as LinearLayout.LayoutParams).apply {
            height = ScreenUtils.getStatusBarHeight(requireContext())
        }
        (binding.titleBar.layoutParams as LinearLayout.LayoutParams).apply {
            height = ScreenUtils.getActionBarSize(requireContext())
        }
        binding.jwv.apply {
            // Shows the year and month of the current time. `setOnPageListener` replaces it when
            // pages change.
            binding.tvTitle.text = DateUtils.formatDateTime(
                context,
                Date().time,
                DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NO_MONTH_DAY
            )
            // Receives the picked day's timestamp and reloads all three cards. The subtitle shows
            // the journal title for today, otherwise a short date without the year.
            setOnClickListener {
                selectTimestamp = it
                refreshData()
                if (selectTimestamp == todayTimestamp) {
                    binding.tvPlan.text = getString(R.string.journal_titile)
                } else {
                    binding.tvPlan.text = DateUtils.formatDateTime(
                        context,
                        it,
                        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_ABBREV_MONTH
                    )
                }
            }
            // The page callback passes a timestamp, which the title shows as year and month.
            setOnPageListener { index ->
                binding.tvTitle.text = DateUtils.formatDateTime(
                    context,
                    index,
                    DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NO_MONTH_DAY
                )
            }
            setViewModel(viewModel, this@JournalFragment)
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.clTimer.click {
            // For today, the timer card sends "goToHomeTab" with tag "tab_timer". For other days
            // it edits the single finished fast when exactly one exists, else it opens the history
            // list.
            if (selectTimestamp == todayTimestamp) {
                sendEvent("tab_timer", "goToHomeTab")
            } else {
                if (completeFastingCount == 1) {
                    go("/record/FastingEdit") {
                        // Uses the record cached by the `completeFastingOne` observer, serialized
                        // to JSON.
                        it.putString("content", GsonUtil.gson.toJson(completeFastingOne))
                    }
                } else {
                    go("/record/FastingHistory")
                }
            }
            SensorsUtil.traceEvent("ClickRecordButton","recordType" to "Fasting")
        }
        binding.clWeight.click {
            // The dialog receives the selected day under "timeInMills".
            val updateWeightDialog = UpdateWeightDialog()
            val bundle = Bundle()
            bundle.putLong("timeInMills", selectTimestamp)
            updateWeightDialog.arguments = bundle
            updateWeightDialog.showForResult(childFragmentManager) { requestCode, resultCode, data ->
                if (resultCode == 1000) {
                    viewModel.getWeightData(selectTimestamp)
                    // If the daily task was not completed today and the saved weight is for today,
                    // the task is queried first and the achievement check is deferred through
                    // `queryWeightAchi`. Otherwise the achievement is checked at once.
                    if (TimeUtil.daysBetween(
                            userBindingRepository.getLongState(
                                KEY_DAILY_COMPLETED,
                                0L
                            ), todayTimestamp) > 0 && selectTimestamp == todayTimestamp
                    ) {
                        //每日未完成，查询每日任务
                        viewModel.getTaskFinish_2()
                        //记录体重后可以会解锁成就，需要再检查一次，
                        queryWeightAchi = true
                    } else {
                        viewModel.queryWeightAchievement()
                    }
                }
            }
            SensorsUtil.traceEvent("ClickRecordButton","recordType" to "Weight")
        }
        binding.ivWaterInfo.click {
            LinkManager.handleLink("https://help.fasting.example/html_template/501.html")
        }
        binding.clWater.click {
            // Opens the water screen for the selected day.
            ARouter.getInstance().build("/journal/JournalWaterSupply").withLong("timeInMills", selectTimestamp)
                .navigation()
            SensorsUtil.traceEvent("ClickRecordButton","recordType" to "Water")
        }
        binding.tvUnlock.click {
            // Opens prime sign-up with the Journal source value.
            ARouter.getInstance().build("/prime/PrimeSignUpActivity").withInt(
                "source",
                PrimeSource.Journal.value
            ).navigation()
        }

        // `binding.bl` plays the completion animation started by the `taskFinish` observer.
        binding.bl.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}

            override fun onAnimationEnd(p0: Animator) {
                // The view is hidden here, so a later end event skips this block. After the
                // animation, either the pending weight achievement check runs or the Journal
                // praise dialog opens.
                if (binding.bl.visibility == View.VISIBLE) {
                    binding.bl.visibility = View.GONE
                    if (queryWeightAchi) {
                        viewModel.queryWeightAchievement()
                        queryWeightAchi = false
                    } else {
                        IPraiseDialogProvider.openPraiseDialog(
                            childFragmentManager,
                            PraiseDialogSource.Journal.value
                        )
                        dailyCompletedShowPraise = false
                    }
                }
            }

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {}

        })

    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Ties the view model's loading state to a progress dialog.
        registerDialogProgress(viewModel)
        // On a "weight_achievement" event, an available achievement opens its dialog. Otherwise a
        // pending daily praise opens the Journal praise dialog, and failing that the Achievement
        // praise dialog opens.
        receiveTagLive("weight_achievement") {
            val achievementInfo = IAchievementProvider.queryWeightAchievement()
            if (achievementInfo != null) {
                IAchievementProvider.openAchievementDialog(achievementInfo, childFragmentManager)
            } else if (dailyCompletedShowPraise) {
                IPraiseDialogProvider.openPraiseDialog(
                    childFragmentManager,
                    PraiseDialogSource.Journal.value
                )
                dailyCompletedShowPraise = false
            } else {
                IPraiseDialogProvider.openPraiseDialog(childFragmentManager, PraiseDialogSource.Achievement.value)
            }
        }
        // Shows the checked timer icon when the view model reports a fast started.
        viewModel.fastingCurrStart.observe(this) {
            if (it) {
                binding.ivTimerCheck.visibility = View.VISIBLE
                binding.ivTimerNoCheck.visibility = View.GONE
            } else {
                binding.ivTimerCheck.visibility = View.GONE
                binding.ivTimerNoCheck.visibility = View.VISIBLE
            }
        }
        // Only an unfinished fast sets this text. A missing user model gives plan 0, which
        // `generateFastingPlan` maps to hours.
        viewModel.fastingCurrEnd.observe(this) {
            if (!it) {
                //未结束
                binding.tvTimerContent.text = getString(
                    R.string.journal_fasting,
                    generateFastingPlan(userRepository.getUserModel()?.fastingPlan ?: 0)
                )
            }
        }
        // Once a fast finishes, its end time replaces the timer text.
        viewModel.completeFastingTime.observe(this) {
            binding.tvTimerContent.text = getString(
                R.string.calendar_start_fasting_finish, DateUtils.formatDateTime(
                    requireContext(),
                    toLongTimestamp(it),
                    DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_ABBREV_WEEKDAY
                )
            )
        }
        // Cached for the timer card click, which needs the count and the single record.
        viewModel.completeFastingCount.observe(this) {
            completeFastingCount = it
        }
        viewModel.completeFastingOne.observe(this) {
            completeFastingOne = it
        }
        viewModel.weightCurr.observe(this) {
            weightCurr = it
            refreshWeight()
        }
        // A value of 0 means no recent record, so the profile weight is used. Both weight
        // observers call `refreshWeight`, so the card reflects whichever value arrived last.
        viewModel.weightCurrLatest.observe(this) {
            weightCurrLatest = if (it != 0) {
                it
            } else {
                userRepository.getUserModel()?.weight ?: 0
            }
            refreshWeight()
        }
        // Converted with `ozToML` when the unit is ML, matching how `waterGoal` is converted in
        // `onResume`.
        viewModel.waterCurr.observe(this) {
            waterCurr = it
            if (waterUnit == WaterUnit.ML.value) {
                waterCurr = ozToML(waterCurr)
            }
            refreshWater()
        }
        // When true, the animation plays, praise is flagged, and today is stored as the completion
        // day, so `onResume` and weight saves stop querying the task today. When false, any
        // deferred achievement check runs now.
        viewModel.taskFinish.observe(this) {
            if (it) {
                binding.bl.visibility = View.VISIBLE
                binding.bl.playAnimation()
                dailyCompletedShowPraise = true
                userBindingRepository.saveState(KEY_DAILY_COMPLETED, todayTimestamp)
            } else {
                if (queryWeightAchi) {
                    viewModel.queryWeightAchievement()
                    queryWeightAchi = false
                }
            }
        }
        // Unlike the tag event, a null result with no pending praise shows no dialog.
        viewModel.weightAchieve.observe(this) {
            if (it != null) {
                IAchievementProvider.openAchievementDialog(it, childFragmentManager)
            } else if (dailyCompletedShowPraise) {
                IPraiseDialogProvider.openPraiseDialog(
                    childFragmentManager,
                    PraiseDialogSource.Journal.value
                )
                dailyCompletedShowPraise = false
            }
        }
    }

    /**
     * Goals and units are reread on every resume, so profile changes show after returning from
     * other screens.
     */
    override fun onResume() {
        super.onResume()
        weightStart = userRepository.getUserModel()?.weight ?: 0
        weightGoal = userRepository.getUserModel()?.targetWeight ?: 0
        weightUnitLbs = DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type", false)
        val userExtendInfo =
            GsonUtil.gson.fromJson(userRepository.getUserAppInfo()?.extendInfo, UserExtendInfo::class.java)
        // `fastingWaterGoal` falls back to 0, giving a goal of 0 that `refreshWater` never marks
        // as reached.
        waterGoal = (userExtendInfo?.fastingWaterGoal ?: 0) / 100
        waterUnit = userExtendInfo?.waterUnit ?: 0
        if (waterUnit == 0) {
            //waterUnit没有值时默认ml
            waterUnit = WaterUnit.ML.value
        }
        if (waterUnit == WaterUnit.ML.value) {
            waterGoal = ozToML(waterGoal)
        }
        // Stores true under "water_unit" only when the unit is OZ.
        DefaultMMKVManager.INSTANCE.put("water_unit", waterUnit == WaterUnit.OZ.value)

        refreshPrime()
        refreshData()
        binding.jwv.refresh()
        // The task is queried only while the stored completion day is before today.
        if (TimeUtil.daysBetween(
                userBindingRepository.getLongState(
                    KEY_DAILY_COMPLETED,
                    0L
                ), todayTimestamp) > 0
        ) {
            viewModel.getTaskFinish_2()
        }
    }

    /**
     * Loads fasting, weight and water for `selectTimestamp`. Each result arrives through its own
     * observer.
     */
    private fun refreshData() {
        viewModel.getFastingInfoData(selectTimestamp)
        viewModel.getWeightData(selectTimestamp)
        viewModel.getWaterData(selectTimestamp)
    }

    /**
     * Hides the four banner views for prime users. Otherwise it shows them and builds the title.
     */
    private fun refreshPrime() {
        if (userRepository.isPrime()) {
            binding.ivPrime.visibility = View.GONE
            binding.tvPrimeTitle.visibility = View.GONE
            binding.tvPrimeContent.visibility = View.GONE
            binding.tvUnlock.visibility = View.GONE
        } else {
            binding.ivPrime.visibility = View.VISIBLE
            binding.tvPrimeTitle.visibility = View.VISIBLE
            binding.tvPrimeContent.visibility = View.VISIBLE
            binding.tvUnlock.visibility = View.VISIBLE
            primeTitle()
        }
    }

    /**
     * prime标题
     */
    private fun primeTitle() {
        // The range is chosen from the start-minus-goal difference on the stored scale. For
        // example, 7000 - 6500 = 500 gives 2, and anything above 1800 gives 6.
        var primePackage = when (weightStart - weightGoal) {
            in 1..300 -> {
                1
            }

            in 301..500 -> {
                2
            }

            in 501..800 -> {
                3
            }

            in 801..1200 -> {
                4
            }

            in 1201..1800 -> {
                5
            }

            else -> {
                6
            }
        }
        // A goal at or above the start weight falls into `else` above, but is reset here to 0.
        if (weightStart <= weightGoal) {
            primePackage = 0
        }
        // In lbs mode the goal is divided by 100, converted with `kg2Lb`, and rounded to one
        // decimal.
        if (weightUnitLbs) {
            ToolBmStyle.setSpanText(
                binding.tvPrimeTitle,
                getString(R.string.calendar_prime_title_lbs, roundDoubleDotOneBit(kg2Lb(weightGoal / 100f).toDouble()), primePackage)
            )
        } else {
            ToolBmStyle.setSpanText(
                binding.tvPrimeTitle,
                getString(R.string.calendar_prime_title_kg, weightGoal / 100f, primePackage)
            )
        }
    }

    /**
     * 体重刷新
     */
    private fun refreshWeight() {
        // A weight of 0 shows the no-data text and the unchecked icon, with no change indicator.
        if (weightCurr == 0) {
            binding.tvWeightContent.text = getString(R.string.calender_life_no_data)
            binding.ivWeightChange.visibility = View.GONE
            binding.tvWeightChangge.visibility = View.GONE
            binding.ivWeightNoCheck.visibility = View.VISIBLE
            binding.ivWeightCheck.visibility = View.GONE
        } else {
            binding.tvWeightContent.text = toWeightWithUnit(weightCurr, requireContext())
            binding.ivWeightChange.visibility = View.VISIBLE
            binding.tvWeightChangge.visibility = View.VISIBLE
            binding.ivWeightNoCheck.visibility = View.GONE
            binding.ivWeightCheck.visibility = View.VISIBLE
            // A weight equal to the latest hides the change indicator. A higher weight gets the up
            // icon and `weight_up` colour, and a lower one gets the down icon and theme colour.
            if (weightCurr == weightCurrLatest) {
                binding.ivWeightChange.visibility = View.GONE
                binding.tvWeightChangge.visibility = View.GONE
            } else {
                binding.ivWeightChange.visibility = View.VISIBLE
                binding.tvWeightChangge.visibility = View.VISIBLE
                if (weightCurr > weightCurrLatest) {
                    setImageRes(binding.ivWeightChange, R.drawable.ic_weight_up)
                    binding.tvWeightChangge.text = "+" + weightChangeContent(weightCurr, weightCurrLatest)
                    binding.tvWeightChangge.setTextColor(requireContext().getColor(R.color.weight_up))
                } else {
                    setImageRes(binding.ivWeightChange, R.drawable.ic_weight_down)
                    binding.tvWeightChangge.text = "-" + weightChangeContent(weightCurrLatest, weightCurr)
                    binding.tvWeightChangge.setTextColor(requireContext().getColor(R.color.theme_color))
                }
            }
        }
    }

    /**
     * Rounds each weight to one decimal before subtracting, then rounds the result, so float noise
     * is cut off. For example, in kg, 7012 and 6984 give 70.1 - 69.8 = 0.3. The caller passes the
     * larger value first and adds the sign.
     */
    private fun weightChangeContent(big: Int, small: Int): String {
        return if (DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type")) {
            roundDoubleDotOneBit(
                roundDoubleDotOneBit(kg2Lb(big) / 100.0).toDouble() - roundDoubleDotOneBit(kg2Lb(small) / 100.0).toDouble()
            ) + requireContext().getString(R.string.weight_lb)
        } else {
            roundDoubleDotOneBit(roundDoubleDotOneBit(big / 100.0).toDouble() - roundDoubleDotOneBit(small / 100.0).toDouble()) +
                    requireContext().getString(R.string.weight_kg)
        }
    }

    /**
     * 饮水量刷新
     */
    private fun refreshWater() {
        // Text is set only for OZ or ML. Any other unit leaves the previous text.
        if (waterUnit == WaterUnit.OZ.value) {
            binding.tvWaterContent.text = "$waterCurr/$waterGoal ${getString(R.string.general_oz)}"
        } else if (waterUnit == WaterUnit.ML.value) {
            binding.tvWaterContent.text = "$waterCurr/$waterGoal ${getString(R.string.general_ml)}"
        }
        binding.waterProgress.max = waterGoal
        binding.waterProgress.progress = waterCurr

        // The check shows only when the goal is positive and reached. For example, a goal of 2000
        // with 2100 drunk is checked, while a goal of 0 never is.
        if (waterGoal in 1..waterCurr) {
            binding.ivWaterCheck.visibility = View.VISIBLE
            binding.ivWaterNoCheck.visibility = View.GONE
        } else {
            binding.ivWaterCheck.visibility = View.GONE
            binding.ivWaterNoCheck.visibility = View.VISIBLE
        }
    }

    /**
     * Maps a plan value to its fasting hours. An unmatched value returns 0.
     */
    private fun generateFastingPlan(fastingPlan: Int): Int {
        when (fastingPlan) {
            FastingPlan.PLAN_12_TO_12.value -> return 12
            FastingPlan.PLAN_14_TO_10.value -> return 14
            FastingPlan.PLAN_16_TO_8.value -> return 16
            FastingPlan.PLAN_18_TO_6.value -> return 18
            FastingPlan.PLAN_20_TO_4.value -> return 20
            FastingPlan.PLAN_23_TO_1.value -> return 23
            FastingPlan.PLAN_13_TO_11.value -> return 13
            FastingPlan.PLAN_15_TO_9.value -> return 15
            FastingPlan.PLAN_17_TO_7.value -> return 17
            FastingPlan.PLAN_19_TO_5.value -> return 19
            FastingPlan.PLAN_21_TO_3.value -> return 21
            FastingPlan.PLAN_22_TO_2.value -> return 22
        }
        return 0
    }

    /**
     * The name reported for this screen.
     */
    override fun getScreenName() = "FST_Journal页"

    companion object{

        /**
         * Stores the start-of-day timestamp of the last day the daily task was seen as complete.
         */
        private const val KEY_DAILY_COMPLETED = "key_daily_completed"

    }


}
