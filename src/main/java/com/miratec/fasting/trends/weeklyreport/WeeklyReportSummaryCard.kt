/*
 * Turns a week of fasting and diet records into short verbal evaluations against targets.
 * refreshFastingData takes the plan of the most recently started fast, derives a weekly target for
 * hours and for the number of fasts, sums what was actually done from the selected week start
 * onward, and picks a below, equal or above message for each. refreshKal compares average daily
 * calories against a limit derived from the stored calorie budget. setWeight only affects the hour
 * target, through weeklyReduce, so it must be called before refreshFastingData to take effect.
 */
package com.miratec.fasting.trends.weeklyreport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cn.belvatix.be.model.fasting.FastingPlan
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.util.ToolBmStyle.setSpanText
import com.miratec.common.util.getFastingPlanHourTimeByWeek
import com.miratec.database.model.FastingBodyStatusModel
import com.miratec.database.model.FastingModel
import com.miratec.fasting.coredata.util.toDietInfo
import com.miratec.fasting.trends.R
import com.miratec.fasting.trends.databinding.LayoutWeeklySummaryBinding
import com.miratec.util.time.toIntTimestamp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint(ConstraintLayout::class)
class WeeklyReportSummaryCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_WeeklyReportSummaryCard(context, attrs, defStyleAttr) {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    private val binding: LayoutWeeklySummaryBinding

    private var weight = 0

    /**
     * Calorie budget, or -1 when the key is absent, which selects the fixed 1700 kcal limit in
     * refreshKal.
     */
    private var budge = 0

    /**
     * Plan of the latest fast, overwritten on every refreshFastingData call.
     */
    private var plan = FastingPlan.UNKNOWN

    init {
        val root = LayoutInflater.from(context)
        binding = LayoutWeeklySummaryBinding.inflate(root, this, true)
        budge = userBindingRepository.getIntState("person_energy_kcal_key", -1)
    }

    fun setWeight(weight: Int) {
        this.weight = weight
    }

    fun refreshFastingData(data: List<FastingModel>?, selectedTimeMill: Long) {

        // Sorting by start time makes lastOrNull the most recently started fast; null or empty
        // data falls back to plan value 0.
        val sorted = data?.sortedBy { fasting ->
            fasting.startTimestamp
        }
        val currentPlan = sorted?.lastOrNull()?.currentPlan ?: 0
        plan = FastingPlan.fromValue(currentPlan)
        var fastingTimes = 7 // 断食次数目标值
        var fastingHours = 80 // 断食时长目标值
        // 6:1 targets 24 hours in 1 fast and 5:2 targets 48 hours in 2 fasts; other plans keep 7
        // fasts and take their hours from getFastingPlanHourTimeByWeek, while custom and unlimited
        // plans keep 80 hours unless a weekly target result is stored, which scales 80 by
        // weeklyReduce.
        when (plan) {
            FastingPlan.PLAN_6_TO_1_DAY -> {
                fastingHours = 24
                fastingTimes = 1
            }

            FastingPlan.PLAN_5_TO_2_DAY -> {
                fastingHours = 48
                fastingTimes = 2
            }

            else -> {
                if (plan != FastingPlan.PLAN_Custom && plan != FastingPlan.PLAN_Unlimited) {
                    fastingHours = getFastingPlanHourTimeByWeek(plan)
                } else {
                    if (userBindingRepository.getIntState("weekly_target_result", 0) != 0) {
                        fastingHours = (weeklyReduce() * 80).roundToInt()
                    }
                }
            }
        }
        var fastingTimeSum = 0
        var fastingTimesSum = 0
        sorted?.forEach { fastingModel ->
            fastingTimesSum++
            val start = maxOf(fastingModel.startTimestamp, selectedTimeMill.toIntTimestamp())
            val end = fastingModel.endTimestamp
            val hours = (end - start) / 3600
            fastingTimeSum += hours
        }

        // Below target the message shows the target hours, above it shows the surplus, for example
        // 90 against 80 shows 10.
        if (fastingTimeSum < fastingHours) {
            binding.tvFastHourSummary.setSpanText(
                String.format(
                    context.getString(R.string.weekly_report_fasting_hour_evalution2),
                    fastingHours
                )
            )

        } else if (fastingTimeSum == fastingHours) {
            binding.tvFastHourSummary.text =
                context.getString(R.string.weekly_report_fasting_hour_evalution3)
        } else {
            binding.tvFastHourSummary.setSpanText(
                String.format(
                    context.getString(R.string.weekly_report_fasting_hour_evalution1),
                    fastingTimeSum - fastingHours
                )
            )
        }

        if (fastingTimesSum < fastingTimes) {
            binding.tvFastTimesSummary.text =
                context.getString(R.string.weekly_report_fasting_times_evalution2)
        } else if (fastingTimesSum == fastingTimes) {
            binding.tvFastTimesSummary.text =
                context.getString(R.string.weekly_report_fasting_times_evalution3)
        } else {
            binding.tvFastTimesSummary.setSpanText(
                String.format(
                    context.getString(R.string.weekly_report_fasting_times_evalution1),
                    fastingTimesSum - fastingTimes
                )
            )
        }
    }

    /**
     * Divides the kcal total by every record in the list, including records where toDietInfo
     * returns null, using integer division.
     */
    fun refreshKal(data: List<FastingBodyStatusModel>?) {
        var kal = 0
        if (!data.isNullOrEmpty()) {
            val size = data.size
            data.forEach {
                it.toDietInfo()?.let { diets ->
                    diets.forEach { plan ->
                        kal += plan.kcal
                    }
                }
            }
            kal /= size
        }
        if (data.isNullOrEmpty()) {
            binding.tvCalSummary.text = context.getString(R.string.weekly_report_no_data)
        } else {
            // The limit is 105% of the budget, rounded, so a budget of 2000 allows up to 2100;
            // without a budget it is 1700.
            if (kal <= if (budge < 0) {
                    1700
                } else {
                    (budge * 1.05).roundToInt()
                }
            ) {
                binding.tvCalSummary.text =
                    context.getString(R.string.weekly_report_calorie_evalution1)
            } else {
                binding.tvCalSummary.text =
                    context.getString(R.string.weekly_report_calorie_evalution2)
            }
        }

    }

    /**
     * Returns a factor that scales the 80 hour base target, from the gap between current and
     * target weight divided by 100. A gap of 20 or more gives a fixed factor per stored weekly
     * target result, and a gap of 0 or less gives 1. In between, a gap of 10 gives 1.0 for result
     * 1 (80 h), 1.25 for result 2 (100 h) and about 0.83 otherwise (67 h). It is only called when
     * the stored result is non-zero.
     */
    private fun weeklyReduce(): Float {
        val diff = (weight - userRepository.targetWeight) / 100f

        return if (diff >= 20) {
            when (userBindingRepository.getIntState("weekly_target_result", 0)) {
                1 -> 1.5f
                2 -> 2f
                else -> 1f
            }
        } else if (diff <= 0) {
            1f
        } else {
            when (userBindingRepository.getIntState("weekly_target_result", 0)) {
                1 -> diff / 10f
                2 -> diff / 8f
                else -> diff / 12f
            }
        }
    }
}
