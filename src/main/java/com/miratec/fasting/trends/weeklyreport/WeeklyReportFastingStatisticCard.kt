/*
 * Fills a weekly fasting report card from a week's fasting records and the user's weight.
 * refreshData picks the week's plan from the latest record and sets fasting-count and fasting-hour
 * targets, with some plans' hour target scaled by the weight gap to the target weight. It then
 * sums the clipped fasting durations and counts, and shows progress against those targets and
 * against per-weight-bracket averages. setWeight stores the weight, which is in hundredths of a
 * kilogram (5000 maps to 50 below), and redraws the bracket note. refreshData reads that weight
 * but never redraws the note, so setWeight should run first or the averages use the 0-weight
 * bracket.
 */
package com.miratec.fasting.trends.weeklyreport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import cn.belvatix.be.model.fasting.FastingPlan

import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.util.ToolBmStyle
import com.miratec.common.util.getFastingPlanHourTimeByWeek
import com.miratec.common.util.kg2Lb
import com.miratec.database.model.FastingModel
import com.miratec.fasting.trends.R
import com.miratec.fasting.trends.databinding.LayoutWeeklyFastingStatisticBinding
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.util.time.toIntTimestamp

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

@AndroidEntryPoint(FrameLayout::class)
class WeeklyReportFastingStatisticCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_WeeklyReportFastingStatisticCard(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout
     * at construction.
     */
    private val binding: LayoutWeeklyFastingStatisticBinding =
        LayoutWeeklyFastingStatisticBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    /**
     * Overwritten on each refreshData call from the newest record's plan value; 0 is used when
     * there are no records.
     */
    private var plan: FastingPlan = FastingPlan.UNKNOWN

    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Hundredths of a kilogram; 0 until set, which falls in the lowest bracket of every lookup.
     */
    private var weight = 0

    fun setWeight(value: Int) {
        weight = value
        // Only the note depends on weight here; targets and averages shown by refreshData are not
        // recomputed.
        showNote()
    }

    fun refreshData(data: List<FastingModel>?, selectedTimeMill: Long) {
        // Sorting makes lastOrNull the record with the latest start, whose plan decides the
        // targets.
        val newData = data?.sortedBy { it.startTimestamp }
        val model = newData?.lastOrNull()
        plan = FastingPlan.fromValue(model?.currentPlan ?: 0)

        // Defaults used by the daily plans before the when narrows them.
        var targetFastCount = 7
        var targetFastHour = 80

        when (plan) {
            FastingPlan.PLAN_5_TO_2_DAY -> {
                targetFastCount = 2
                targetFastHour = 48
            }

            FastingPlan.PLAN_6_TO_1_DAY -> {
                targetFastCount = 1
                targetFastHour = 24
            }

            else -> {
                if (plan == FastingPlan.PLAN_Custom || plan == FastingPlan.PLAN_Unlimited) {
                    val targetResultByValue =
                        userBindingRepository.getIntState("weekly_target_result", 0)
                    targetFastCount = 7
                    if (targetResultByValue != 0) {
                        // Scales the 80-hour default by the weight-based factor, e.g. weeklyReduce
                        // 1.25 gives 100 hours; the floor of 1 keeps the percentage divisions
                        // below from dividing by zero.
                        targetFastHour = (80 * weeklyReduce()).roundToInt().coerceAtLeast(1)
                    } else {
                        targetFastHour = 80
                    }
                } else {
                    targetFastHour = getFastingPlanHourTimeByWeek(plan)
                }
            }
        }

        binding.tvFastHourAll.text =
            "/ $targetFastHour ${context.getString(R.string.common_unit_hour)}"
        binding.cpbFastHour.setMaxValue(targetFastHour)
        binding.tvFastTimesAll.text =
            "/ $targetFastCount ${context.getString(R.string.common_unit_time2)}"
        binding.cpbFastTimes.setMaxValue(targetFastCount)

        var longTimesSecond = 0
        var timesCount = 0

        newData?.forEach {
            // A fast that began before the selected moment counts only from that moment; the sum
            // is treated as seconds by the divisions by 3600 below.
            val start = max(it.startTimestamp, selectedTimeMill.toIntTimestamp())
            val end = it.endTimestamp
            longTimesSecond += end - start
            // Every record counts as one fast, even when clipped.
            timesCount++
        }

        binding.tvFastTimes.text = timesCount.toString()
        binding.cpbFastTimes.setProgress(timesCount)

        // Percentage of the count target, capped, e.g. 1 of 2 fasts gives 50.
        val targetResultValue = (((timesCount * 100f) / targetFastCount).roundToInt()).coerceAtMost(
            100
        )
        binding.tvFastTimesProgress.text = targetResultValue.toString() + "%"

        binding.tvYourTimes.text =
            timesCount.toString() + " " + context.getString(R.string.common_unit_time2)
        val averageHour = getAverageHour()
        binding.tvAverageHour.text =
            averageHour.toString() + " " + context.getString(R.string.common_unit_hour)

        val averageTime = getAverageTimes()
        binding.tvAverageTimes.text =
            averageTime.toString() + " " + context.getString(R.string.common_unit_time2)
        // Both sides are multiplied by 100 so the two-decimal average fits an integer bar, e.g.
        // 5.97 becomes 597 against 6 fasts as 600.
        binding.yourTimesProgress.max = (averageTime * 100).roundToInt()
        binding.yourTimesProgress.progress = timesCount * 100

        if (longTimesSecond < 3600) {
            // Under one hour: show tenths of an hour
            val fixedHour = longTimesSecond * 1.0 / 3600
            binding.tvFastHour.text = String.format("%.1f", fixedHour)
            // Replaces the max set above so the ring counts tenths of an hour; 0.5 hours becomes
            // progress 5 of targetFastHour times 10.
            binding.cpbFastHour.setMaxValue(targetFastHour * 10)
            binding.cpbFastHour.setProgress((fixedHour * 10).roundToInt())
            binding.tvFastHourProgress.text =
                (min((fixedHour * 100 / targetFastHour).roundToInt(), 100)).toString() + "%"
            binding.tvYourHour.text = String.format(
                "%.1f",
                fixedHour
            ) + " " + context.getString(R.string.common_unit_hour)
            // Scaled by 10 to match the tenths-based progress below.
            binding.yourHourProgress.max = averageHour * 10
            binding.yourHourProgress.progress = (fixedHour * 10).roundToInt()
        } else {
            // Integer division floors the hours, so 5400 seconds shows 1.
            val fixedHour = longTimesSecond / 3600
            binding.tvFastHour.text = fixedHour.toString()
            binding.cpbFastHour.setProgress(fixedHour)

            binding.tvFastHourProgress.text =
                (min((fixedHour * 100f / targetFastHour).roundToInt(), 100)).toString() + "%"

            binding.tvYourHour.text =
                fixedHour.toString() + " " + context.getString(R.string.common_unit_hour)
            binding.yourHourProgress.max = averageHour
            binding.yourHourProgress.progress = fixedHour
        }
    }

    /**
     * Returns the factor applied to the 80-hour target. kg is the excess over the target weight,
     * and at or below target the factor is 1.
     */
    private fun weeklyReduce(): Float {
        val kg = (weight - userRepository.targetWeight) / 100f
        if (kg <= 0) return 1f
        // From 20 kg of excess up, the factor is fixed by the stored setting: 1.5 for 1, 2 for 2,
        // otherwise 1.
        if (kg >= 20) {
            val targetResultValue =
                userBindingRepository.getIntState("weekly_target_result", 0)
            when (targetResultValue) {
                0 -> {
                    return 1f
                }

                1 -> {
                    return 1.5F
                }

                2 -> {
                    return 2F
                }

                else -> {
                    return 1f
                }
            }
        }
        // Below 20 kg the factor grows with the excess. For example, 6 kg with setting 2 gives
        // 0.75, which makes a 60-hour target. Any other setting divides by 12.
        val targetResultValue =
            userBindingRepository.getIntState("weekly_target_result", 0)
        when (targetResultValue) {
            1 -> {
                return kg / 10
            }

            2 -> {
                return kg / 8
            }
        }
        return kg / 12
    }

    /**
     * Looks up a fixed average hour value by 10-kg weight bracket; negative weights and those from
     * 12000 up fall to the last value.
     */
    private fun getAverageHour(): Int {
        return when (weight) {
            in 0 until 5000 -> 98
            in 5000 until 6000 -> 81
            in 6000 until 7000 -> 120
            in 7000 until 8000 -> 114
            in 8000 until 9000 -> 112
            in 9000 until 10000 -> 100
            in 10000 until 11000 -> 106
            in 11000 until 12000 -> 86
            else -> 145
        }
    }

    /**
     * Same brackets as getAverageHour, giving an average fast count that refreshData scales by
     * 100.
     */
    private fun getAverageTimes(): Float {
        return when (weight) {
            in 0 until 5000 -> 5.97f
            in 5000 until 6000 -> 5.39f
            in 6000 until 7000 -> 5.89f
            in 7000 until 8000 -> 6.05f
            in 8000 until 9000 -> 6.39f
            in 9000 until 10000 -> 6.03f
            in 10000 until 11000 -> 5.71f
            in 11000 until 12000 -> 5.79f
            else -> 6.3f
        }
    }

    private fun showNote() {
        // A stored flag that picks pound or kilogram wording for the note.
        val isImperial = DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type", false)

        val startWeight: Int
        val endWeight: Int

        // Maps the weight to its 10-kg bracket bounds in whole kilograms, the same brackets as the
        // average lookups.
        when (weight) {
            in 0 until 5000 -> {
                startWeight = 0
                endWeight = 50
            }

            in 5000 until 6000 -> {
                startWeight = 50
                endWeight = 60
            }

            in 6000 until 7000 -> {
                startWeight = 60
                endWeight = 70
            }

            in 7000 until 8000 -> {
                startWeight = 70
                endWeight = 80
            }

            in 8000 until 9000 -> {
                startWeight = 80
                endWeight = 90
            }

            in 9000 until 10000 -> {
                startWeight = 90
                endWeight = 100
            }

            in 10000 until 11000 -> {
                startWeight = 100
                endWeight = 110
            }

            in 11000 until 12000 -> {
                startWeight = 110
                endWeight = 120
            }

            else -> {
                // Equal bounds mark the open-ended top bracket, which the check below uses to
                // choose the single-value message.
                startWeight = 120
                endWeight = 120
            }
        }

        if (startWeight == 120 && endWeight == 120) {
            // kg2Lb converts the bracket bound before formatting when the imperial flag is set.
            if (isImperial) {
                val text = String.format(
                    context.getString(R.string.trends_weekly_report_max2),
                    kg2Lb(startWeight)
                )
                ToolBmStyle.setSpanText(binding.tvNote, text)
            } else {
                val text = String.format(
                    context.getString(R.string.trends_weekly_report_max1),
                    startWeight
                )
                ToolBmStyle.setSpanText(binding.tvNote, text)
            }
        } else {
            // The two-bound message shows the bracket range, e.g. weight 7500 gives 70 to 80.
            if (isImperial) {
                val text = String.format(
                    context.getString(R.string.trends_weekly_report_correlation4),
                    kg2Lb(startWeight),
                    kg2Lb(endWeight)
                )
                ToolBmStyle.setSpanText(binding.tvNote, text)
            } else {
                val text = String.format(
                    context.getString(R.string.trends_weekly_report_correlation5),
                    startWeight,
                    endWeight
                )
                ToolBmStyle.setSpanText(binding.tvNote, text)
            }
        }
    }
}
