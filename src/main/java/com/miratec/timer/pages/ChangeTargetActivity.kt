/*
 * Shows how the user is doing against this week's fasting goal and lets them change that goal.
 * initView titles the page with the current week's date range, wires the edit button and then asks
 * the view model to load data. Each true value on refreshView makes registerObserver redraw
 * everything from the view model and userRepository: the target weight text, fasting hours
 * measured against an hour target, and the days that have a fasting record measured against a
 * count set by the plan. Saving in the modify sheet submits a questionnaire answer, reports a
 * tracking property and broadcasts the "fasting_goal_changed" tag.
 */
package com.miratec.timer.pages

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import cn.belvatix.be.model.fasting.FastingPlan
import com.miratec.base.user.UserRepository
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.tools.ToolImmersionBar
import com.miratec.common.util.ToolBmStyle
import com.miratec.common.util.kg2Lb
import com.miratec.common.util.lb2Kg
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.timer.R
import com.miratec.timer.databinding.ActivityChangeTargetBinding
import com.miratec.timer.viewmodels.ChangeTargetViewModel
import com.miratec.timer.views.EditGoalCompleteSheet
import com.miratec.timer.views.EditGoalModifySheet
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.drake.channel.sendTag
import com.miratec.common.util.TrackHelper
import com.miratec.sensor.SensorsDataManager
import cn.belvatix.be.model.fasting.FastingQuestionnaire
import com.miratec.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Hilt generates the Hilt_ChangeTargetActivity superclass on top of BaseActivity, and that
 * superclass performs the field injection for this activity.
 */
@AndroidEntryPoint(BaseActivity::class)
class ChangeTargetActivity : Hilt_ChangeTargetActivity<ActivityChangeTargetBinding>() {

    /**
     * Supplies the user id for the questionnaire, userModel.fastingPlan, and targetWeight in
     * hundredths of a kilogram.
     */
    @Inject
    lateinit var userRepository:UserRepository

    val viewModel: ChangeTargetViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        val weekBeginTimeInMillis = TimeUtil.getWeekBeginTimeInMillis(System.currentTimeMillis())
        val monthDay1 = TimeUtil.getMonthDay(weekBeginTimeInMillis)
        val weekEndDayTimeInMillis = TimeUtil.getWeekEndDayTimeInMillis(System.currentTimeMillis())
        val monthDay2 = TimeUtil.getMonthDay(weekEndDayTimeInMillis)
        binding.tvPageTitle.text = "$monthDay1 - $monthDay2"
        // Stays disabled until refreshView first emits, so isComplete and answerIndex are not read
        // before any data has loaded.
        binding.tvEdit.isEnabled = false
        binding.tvEdit.click {
            if (viewModel.isComplete()){
                EditGoalCompleteSheet().show(supportFragmentManager,"EditGoalCompleteSheet")
            }else{
                val sheet = EditGoalModifySheet()
                sheet.setOnSaveClickedListener {
                    val list = mutableListOf<FastingQuestionnaire>()
                    
                    list.add(FastingQuestionnaire().apply {
                        userId=userRepository.userId
                        questionId = FastingQuestionnaire.Question.WHEN_YOU_WANT_TO_GET_RESULTS.value
                        // answerIndex is zero-based but the stored choice is one-based, so
                        // answerIndex 2 is sent as choice 3.
                        choice = viewModel.answerIndex+1
                    })
                    viewModel.putQuestionnaires(this, list)
                    // Any tracking failure is swallowed so it cannot stop the save flow; the safe
                    // cast yields null when the map value is missing or not a String.
                    try {
                        SensorsDataManager.getInstance().traceUserProperty(
                            "fastingSpeed",
                            TrackHelper.getInstance().trackMap["fasting_speed_value"] as? String
                        )
                    } catch (e: Exception) {
                    }
                    // Cleared after reporting, so a later save does not resend a stale speed
                    // value.
                    TrackHelper.getInstance().clearTrackProperty("fasting_speed_value")
                    sendTag("fasting_goal_changed")
                }
                sheet.show(supportFragmentManager,"EditGoalModifySheet")
            }
        }

        // Runs only after the listeners are in place; the page fills in when refreshView emits.
        viewModel.fetchDataFromNetAndLocal(this@ChangeTargetActivity)
    }

    override fun showTitleBar(savedInstanceState: Bundle?) {
        ToolImmersionBar.transparentStatusBarWithDarkFont(this)
        rootViewAddPadding()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)

        viewModel.refreshView.observe(this){
            // Enabled on any emission, including false, but only true redraws the page.
            binding.tvEdit.isEnabled = true
            if (it){

                // A true "sign_in_unit_type" means pounds. weeklyReduce is already in the user's
                // unit, whereas targetWeight is stored in kilograms and is converted below.
                val isInch = DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type", false)
                val fastingPlan = userRepository.userModel?.fastingPlan ?: 0

                if (viewModel.isComplete()){
                    binding.tvTargetDesc.text = getString(R.string.general_stay_healthy)
                    binding.tvTargetWeight.text = getString(R.string.general_stay_healthy)
                }else{
                    binding.tvTargetWeight.text = "${String.format("%.1f", viewModel.weeklyReduce)} ${getString(if (isInch) R.string.weight_lb else R.string.weight_kg)}"
                    val targetWeightDesc = String.format(
                        getString(if (isInch) R.string.timer_prime_content2lbs else R.string.timer_prime_content2kg),
                        viewModel.weeklyReduce,
                        if (isInch)kg2Lb(userRepository.targetWeight / 100f) else userRepository.targetWeight / 100f,
                        viewModel.weeks * 7
                    )
                    ToolBmStyle.setSpanText(binding.tvTargetDesc, targetWeightDesc)
                }

                val records = viewModel.weekRecords
                val startTimestamp = TimeUtil.getWeekBeginTimeInMillis(System.currentTimeMillis()).toIntTimestamp()
                // Sums the fasting seconds in this week. A record that began before the week start
                // is clipped to it, so a fast running from 2 hours before the start to 4 hours
                // after adds 14400.
                val sumFastingTimeThisWeek = records.fold(0) { sum, record ->
                    if (record.startTimestamp < startTimestamp) {
                        sum + (record.endTimestamp - startTimestamp)
                    } else {
                        sum + (record.endTimestamp - record.startTimestamp)
                    }
                }
                
                // Weekly hour target: 80 when complete, 48 for 5:2, 24 for 6:1. Otherwise it is 80
                // times the weekly reduction in kilograms, rounded, or 80 when answerIndex is 0. A
                // reduction of 0.5 kg gives 40 hours.
                val maxFastingHoursOnAverage = if (viewModel.isComplete()) 80 else when(FastingPlan.fromValue(fastingPlan)){
                    FastingPlan.PLAN_5_TO_2_DAY->48
                    FastingPlan.PLAN_6_TO_1_DAY->24
                    else->{
                        if (viewModel.answerIndex!=0){
                            (80*(if (isInch) lb2Kg(viewModel.weeklyReduce) else viewModel.weeklyReduce)).roundToInt()
                        }else{
                            80
                        }
                    }
                }

                if (viewModel.isComplete()){
                    val fastingHours = String.format(
                        getString(if (isInch) R.string.general_fasting_hours_content1 else R.string.general_fasting_hours_content),
                        maxFastingHoursOnAverage
                    )
                    ToolBmStyle.setSpanText(binding.tvTimeDesc,fastingHours)

                    // The animated setProgress(int, boolean) overload needs API 24, so older
                    // devices use the plain one.
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                        // Percent is hours over target times 100, rounded: 20 hours against 80
                        // gives 25. No cap is applied here.
                        binding.indicatorTime.setProgress(((sumFastingTimeThisWeek/3600f)/maxFastingHoursOnAverage*100).roundToInt(),true)
                    }else{
                        binding.indicatorTime.setProgress(((sumFastingTimeThisWeek/3600f)/maxFastingHoursOnAverage*100).roundToInt())
                    }
                    // Reads like "20.0 / 80 hours", with the sum shown to one decimal place.
                    binding.tvTimeNum.text = "${String.format("%.1f",sumFastingTimeThisWeek/3600f)} / $maxFastingHoursOnAverage ${getString(R.string.common_unit_hours)}"
                }else{
                    // Day-based plans show a fixed description instead of the hour-target
                    // sentence, although the hour bar below still uses 48 or 24.
                    when(FastingPlan.fromValue(fastingPlan)){
                        FastingPlan.PLAN_5_TO_2_DAY, FastingPlan.PLAN_6_TO_1_DAY->{
                            binding.tvTimeDesc.text = getString(R.string.timer_day_plan_hour)
                        }
                        else->{
                            val fastingHours = String.format(
                                getString(if (isInch) R.string.general_fasting_hours_content1 else R.string.general_fasting_hours_content),
                                maxFastingHoursOnAverage
                            )

                            ToolBmStyle.setSpanText(binding.tvTimeDesc,fastingHours)
                        }
                    }

                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                        binding.indicatorTime.setProgress(((sumFastingTimeThisWeek/3600f)/maxFastingHoursOnAverage*100).roundToInt(),true)
                    }else{
                        binding.indicatorTime.setProgress(((sumFastingTimeThisWeek/3600f)/maxFastingHoursOnAverage*100).roundToInt())
                    }
                    binding.tvTimeNum.text = "${String.format("%.1f",sumFastingTimeThisWeek/3600f)} / $maxFastingHoursOnAverage ${getString(R.string.common_unit_hours)}"
                }

                // Days of this week that have a fasting record ending on them
                val timesOfWeek = mutableSetOf<Int>()
                // Splits the week into seven 86400-second buckets from startTimestamp, so day 1 is
                // [start, start + 86400). A day counts when any record ends inside its bucket, and
                // the set counts several records on the same day only once.
                for (it in 1..7){
                    val start = startTimestamp + (it-1)*24 * 3600
                    val end = startTimestamp + it*24 * 3600
                    if (records.any{ record ->
                            record.endTimestamp in start until end
                        }) {
                        timesOfWeek.add(it)
                    }
                }

                when(FastingPlan.fromValue(fastingPlan)){
                    FastingPlan.PLAN_5_TO_2_DAY -> {
                        // 5:2 expects two fasting days, so one day gives 50 and three days give
                        // 150. toInt truncates here, while the hour bar rounds.
                        binding.tvRateNum.text = "${timesOfWeek.size} / 2"
                        binding.tvRateDesc.text = getString(R.string.timer_day_plan_times)
                        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                            binding.indicatorRate.setProgress((timesOfWeek.size/2f*100).toInt(),true)
                        }else{
                            binding.indicatorRate.setProgress((timesOfWeek.size/2f*100).toInt())
                        }
                    }
                    FastingPlan.PLAN_6_TO_1_DAY->{
                        // 6:1 expects a single fasting day, so any day with a record already
                        // reaches 100.
                        binding.tvRateNum.text = "${timesOfWeek.size} / 1"
                        binding.tvRateDesc.text = getString(R.string.timer_day_plan_times)
                        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                            binding.indicatorRate.setProgress((timesOfWeek.size/1f*100).toInt(),true)
                        }else{
                            binding.indicatorRate.setProgress((timesOfWeek.size/1f*100).toInt())
                        }
                    }
                    else->{
                        // Other plans expect a record on every day of the week: 3 days gives
                        // 3/7*100 = 42.86, which is truncated to 42.
                        binding.tvRateNum.text = "${timesOfWeek.size} / 7"
                        binding.tvRateDesc.text = getString(R.string.timer_weekly_goal)
                        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                            binding.indicatorRate.setProgress((timesOfWeek.size/7f*100).toInt(),true)
                        }else{
                            binding.indicatorRate.setProgress((timesOfWeek.size/7f*100).toInt())
                        }
                    }
                }

            }
        }
    }


}
