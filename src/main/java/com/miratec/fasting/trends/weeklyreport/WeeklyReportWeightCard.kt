/*
 * Shows a weekly weight card: the current weight in the unit picked by a stored flag, progress
 * from the user's stored weight toward the target weight as a ring and a percentage, the target
 * weight, and the change against lastWeight with a matching icon, color and note. Both setters
 * store their value and then redraw the whole card through refreshData, which reads UserRepository
 * and the unit flag again on every call. Weights are integers in hundredths of the displayed unit,
 * divided by 100 for display.
 */
package com.miratec.fasting.trends.weeklyreport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.miratec.base.user.UserRepository
import com.miratec.common.util.ToolBmStyle
import com.miratec.common.util.kg2Lb
import com.miratec.common.util.roundDoubleDotOneBit
import com.miratec.common.util.toWeightWithUnit
import com.miratec.common.util.weightEqual
import com.miratec.fasting.trends.R
import com.miratec.fasting.trends.databinding.LayoutWeeklyWeightBinding
import com.miratec.mmkv.DefaultMMKVManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

@AndroidEntryPoint(FrameLayout::class)
class WeeklyReportWeightCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_WeeklyReportWeightCard(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout becomes this FrameLayout's child as
     * soon as the view is constructed.
     */
    private val binding = LayoutWeeklyWeightBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Filled in by Hilt; refreshData reads it on every setter call, so the setters must not run
     * before injection.
     */
    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Both start at 0, and each setter redraws using the other field's current value, so calling
     * setWeight before setLastWeight first renders a change against a lastWeight of 0 before the
     * final render.
     */
    private var weight = 0
    private var lastWeight = 0

    fun setWeight(weight: Int) {
        this.weight = weight
        refreshData()
    }

    fun setLastWeight(lastWeight: Int) {
        this.lastWeight = lastWeight
        refreshData()
    }

    private fun refreshData() {
        // When the flag is true the card shows pounds, and when it is false it shows kilograms; an
        // unset flag reads as false here.
        val isLbsUnit = DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type", false)
        if (isLbsUnit) { //lb
            binding.tvWeight.text = roundDoubleDotOneBit(kg2Lb(weight) / 100.0)
            binding.tvWeightUnit.text = context.getString(R.string.weight_lb)
        } else {
            binding.tvWeight.text = roundDoubleDotOneBit(weight / 100.0)
            binding.tvWeightUnit.text = context.getString(R.string.weight_kg)
        }
        // If the current weight equals the target this is 0; the percentage below then shows 0%
        // (0/0 is NaN, which roundToInt rejects).
        val maxWeightDiff = userRepository.getWeight() - userRepository.getTargetWeight()
        // How far weight has dropped below the user's stored weight, clamped at 0 so a gain shows
        // no progress. Example: stored 8000, target 7000 and weight 7500 give a max of 1000 and a
        // progress of 500, shown as 50%.
        val progressWeightDiff = max(userRepository.getWeight() - weight, 0)
        binding.cpbWeight.setMaxValue(maxWeightDiff)
        binding.cpbWeight.setProgress(progressWeightDiff)
        // min caps the label at 100% once weight has gone past the target.
        binding.tvWeightProgress.text =
            "${if (maxWeightDiff == 0) 0 else min(100, (progressWeightDiff * 100f / maxWeightDiff).roundToInt())}%"
        binding.tvGoal.text =
            context.getString(R.string.trends_weight_performance_goal) + ":"
        binding.tvGoalWeight.text = userRepository.getTargetWeight().toWeightWithUnit(context)
        // weightEqual decides the no-change case, which hides the arrow and the change label and
        // shows only the neutral note.
        if (weightEqual(weight, lastWeight)) {
            binding.ivWeightChange.visibility = View.GONE
            binding.tvWeightChange.visibility = View.GONE
            ToolBmStyle.setSpanText(
                binding.tvWeightNote, context.getString(R.string.weekly_report_weight5)
            )
        } else {
            binding.ivWeightChange.visibility = View.VISIBLE
            binding.tvWeightChange.visibility = View.VISIBLE
            // Only a strictly greater weight takes the gain branch; every other unequal case is
            // shown as a loss.
            if (weight > lastWeight) {
                binding.ivWeightChange.setImageResource(R.drawable.ic_weight_up)
                binding.tvWeightChange.setTextColor(context.getColor(R.color.weight_up))
                if (DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type")) {
                    val w0 = kg2Lb(weight)
                    val w0Normal = (w0 / 10.0).roundToInt()
                    val w1 = kg2Lb(lastWeight)
                    val w1Normal = (w1 / 10.0).roundToInt()
                    binding.tvWeightChange.text =
                        "+" + roundDoubleDotOneBit((w0Normal - w1Normal) / 10.0) + context.getString(R.string.weight_lb)
                    ToolBmStyle.setSpanText(
                        binding.tvWeightNote,
                        String.format(
                            context.getString(R.string.weekly_report_weight3),
                            (w0Normal - w1Normal) / 10.0
                        )
                    )
                } else {
                    val w0 = weight
                    // Both weights are rounded to tenths before subtracting, so the label and the
                    // note show the same one-decimal change. Example: weight 7123 and lastWeight
                    // 7050 give 712 - 705 = 7, shown as +0.7 kg.
                    val w0Normal = (w0 / 10.0).roundToInt()
                    val w1 = lastWeight
                    val w1Normal = (w1 / 10.0).roundToInt()
                    binding.tvWeightChange.text =
                        "+" + roundDoubleDotOneBit((w0Normal - w1Normal) / 10.0) + context.getString(
                            R.string.weight_kg
                        )
                    ToolBmStyle.setSpanText(
                        binding.tvWeightNote,
                        String.format(
                            context.getString(R.string.weekly_report_weight4),
                            (w0Normal - w1Normal) / 10.0
                        )
                    )
                }
            } else {
                binding.ivWeightChange.setImageResource(R.drawable.ic_weight_down)
                binding.tvWeightChange.setTextColor(context.getColor(R.color.theme_color))
                if (DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type")) {
                    // The operands are swapped here (lastWeight minus weight), so the rounded
                    // difference stays non-negative and the sign comes only from the "-" literal.
                    val w0 = kg2Lb(lastWeight)
                    val w0Normal = (w0 / 10.0).roundToInt()
                    val w1 = kg2Lb(weight)
                    val w1Normal = (w1 / 10.0).roundToInt()
                    binding.tvWeightChange.text =
                        "-" + roundDoubleDotOneBit((w0Normal - w1Normal) / 10.0) + context.getString(R.string.weight_lb)
                    ToolBmStyle.setSpanText(
                        binding.tvWeightNote,
                        String.format(
                            context.getString(R.string.weekly_report_weight1),
                            (w0Normal - w1Normal) / 10.0
                        )
                    )
                } else {
                    val w0 = lastWeight
                    val w0Normal = (w0 / 10.0).roundToInt()
                    val w1 = weight
                    val w1Normal = (w1 / 10.0).roundToInt()
                    binding.tvWeightChange.text =
                        "-" + roundDoubleDotOneBit((w0Normal - w1Normal) / 10.0) + context.getString(
                            R.string.weight_kg
                        )
                    ToolBmStyle.setSpanText(
                        binding.tvWeightNote,
                        String.format(
                            context.getString(R.string.weekly_report_weight2),
                            (w0Normal - w1Normal) / 10.0
                        )
                    )
                }
            }
        }

    }
}
