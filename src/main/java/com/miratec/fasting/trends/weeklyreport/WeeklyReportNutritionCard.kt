/*
 * Shows the week's average daily calorie intake and estimated body fat rate, each next to a
 * recommended range and a change arrow against the previous figure. Calories flow through
 * refreshKal, which stores the average in kal, and then refreshKalChange, which compares a
 * previous list against that stored value, so refreshKal must run first. Body fat is redrawn by
 * refreshBFR on every setWeight or setLastWeight call, using sex, age and calorie budget read once
 * from UserBindingRepository when the view is created, plus the height held by UserRepository.
 */
package com.miratec.fasting.trends.weeklyreport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.util.ToolBmStyle.setSpanText
import com.miratec.common.util.calcBfr
import com.miratec.database.model.FastingBodyStatusModel
import com.miratec.fasting.coredata.util.toDietInfo
import com.miratec.fasting.trends.R
import com.miratec.fasting.trends.databinding.LayoutWeeklyNutritionBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint(ConstraintLayout::class)
class WeeklyReportNutritionCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_WeeklyReportNutritionCard(context, attrs, defStyleAttr) {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    private val binding: LayoutWeeklyNutritionBinding

    /**
     * Average daily kcal from the latest refreshKal call, and the baseline that refreshKalChange
     * compares against; it stays 0 until refreshKal runs.
     */
    private var kal = 0

    private var weight = 0

    private var lastWeight = 0

    /**
     * Calorie budget, or -1 when the key is absent; any negative value selects the fixed 1200–1700
     * kcal recommendation.
     */
    private var budge = 0

    /**
     * Defaults to 1, which takes the non-zero branch of the body fat range choice.
     */
    private var sex = 1

    private var age = 0

    /**
     * The injected repositories are read here, so these values are fixed for the view's lifetime
     * and later changes to the stored keys are not picked up.
     */
    init {
        val root = LayoutInflater.from(context)
        binding = LayoutWeeklyNutritionBinding.inflate(root, this, true)
        budge = userBindingRepository.getIntState("person_energy_kcal_key", -1)
        sex = userBindingRepository.getIntState("sex_key", 1)
        age = userBindingRepository.getIntState("meal_plan_age_key", 0)
    }

    /**
     * Each setter redraws body fat at once, so after setWeight alone lastBfr is computed from a
     * lastWeight of 0 until setLastWeight runs.
     */
    fun setWeight(weight: Int) {
        this.weight = weight
        refreshBFR()
    }

    fun setLastWeight(lastWeight: Int) {
        this.lastWeight = lastWeight
        refreshBFR()
    }

    /**
     * Averages kcal per record that has diet info, with integer division: two such records
     * totalling 1500 and 1800 give 3300 / 2 = 1650, and a third record without diet info is
     * ignored.
     */
    fun refreshKal(data: List<FastingBodyStatusModel>?) {
        // Reset so repeated calls don't accumulate onto the previous week's total.
        kal = 0
        if (!data.isNullOrEmpty()) {
            var days = 0
            data.forEach {
                it.toDietInfo()?.let { diets ->
                    ++days
                    diets.forEach { plan ->
                        kal += plan.kcal
                    }
                }
            }
            if (days != 0) {
                kal /= days
            }
        }
        binding.tvCal.text = "$kal"
        // With a budget of 2000 the range shown is 1900–2100, which is 95% to 105% of the budget,
        // rounded.
        if (budge < 0) {
            binding.tvCalRecommend.setSpanText(
                String.format(
                    context.getString(R.string.weekly_report_fasting_recommend_body2),
                    1200, 1700
                )
            )
        } else {
            binding.tvCalRecommend.setSpanText(
                String.format(
                    context.getString(R.string.weekly_report_fasting_recommend_body2),
                    (budge * 0.95).roundToInt(),
                    (budge * 1.05).roundToInt()
                )
            )
        }
    }

    /**
     * Computes the previous average the same way and shows the difference from kal, for example
     * 1650 against 1500 gives "+150" with the kcal label; equal values hide both views.
     */
    fun refreshKalChange(lastData: List<FastingBodyStatusModel>?) {
        var lastKal = 0
        if (!lastData.isNullOrEmpty()) {
            var size = 0
            lastData.forEach {
                it.toDietInfo()?.let { diets ->
                    ++size
                    diets.forEach { plan ->
                        lastKal += plan.kcal
                    }
                }
            }
            // Divides only by records that had diet info, matching refreshKal, so both averages
            // agree for the same data.
            if (size != 0) {
                lastKal /= size
            }
        }

        // A null or empty previous list gives lastKal 0, so any non-zero current average shows as
        // a full increase.
        if (lastKal == kal) {
            binding.ivCalChange.visibility = GONE
            binding.tvCalChange.visibility = GONE
        } else {
            binding.ivCalChange.visibility = VISIBLE
            binding.tvCalChange.visibility = VISIBLE
            if (kal > lastKal) {
                binding.ivCalChange.setImageResource(R.drawable.ic_weight_up)
                binding.tvCalChange.setTextColor(context.getColor(R.color.weight_up))
                binding.tvCalChange.text = "+${kal - lastKal}${context.getString(R.string.activity_kcal)}"
            } else {
                binding.ivCalChange.setImageResource(R.drawable.ic_weight_down)
                binding.tvCalChange.setTextColor(context.getColor(R.color.theme_color))
                binding.tvCalChange.text = "-${lastKal - kal}${context.getString(R.string.activity_kcal)}"
            }
        }

    }

    private fun refreshBFR() {
        val useBfr = userBindingRepository.getBooleanState("already_meal_test_key", false)
        // Without the meal test flag no body fat estimate is made; the card shows 0.0 with a
        // 20%–30% range and no change indicator.
        if (!useBfr) {
            binding.tvFat.text = "0.0"
            binding.tvFatRecommend.setSpanText(
                String.format(
                    context.getString(R.string.weekly_report_fasting_recommend_calorie2),
                    "20%",
                    "30%"
                )
            )
            binding.ivFatChange.visibility = GONE
            binding.tvFatChange.visibility = GONE
        } else {
            // body fat rate kept as tenths of a percent
            val bfr = (calcBfr(sex, weight, userRepository.fastingHeight, age) * 10f).roundToInt()
            // Both rates are rounded to tenths before comparing, so a calcBfr result of 23.46
            // becomes 235 and is shown as 23.5, and differences below half a tenth count as
            // unchanged.
            val lastBfr = (calcBfr(sex, lastWeight, userRepository.fastingHeight, age) * 10f).roundToInt()
            var recommendStart = 10
            var recommendEnd = 20
            binding.tvFat.text = "${bfr / 10.0}"
            // Only sex 0 changes the upper bound; every other value keeps the end at 20 and picks
            // 10 or 11 as the start by age.
            if (sex == 0) {
                if (age < 30) {
                    recommendStart = 16
                    recommendEnd = 22
                } else {
                    recommendStart = 19
                    recommendEnd = 24
                }
            } else {
                if (age < 30) {
                    recommendStart = 10
                } else {
                    recommendStart = 11
                }
            }
            binding.tvFatRecommend.setSpanText(
                String.format(
                    context.getString(R.string.weekly_report_fasting_recommend_calorie2),
                    "$recommendStart%",
                    "$recommendEnd%"
                )
            )

            // For example 235 against 228 shows "+0.7%", and 228 against 235 shows "-0.7%".
            if (bfr == lastBfr) {
                binding.ivFatChange.visibility = GONE
                binding.tvFatChange.visibility = GONE
            } else {
                binding.ivFatChange.visibility = VISIBLE
                binding.tvFatChange.visibility = VISIBLE
                if (bfr > lastBfr) {
                    binding.ivFatChange.setImageResource(R.drawable.ic_weight_up)
                    binding.tvFatChange.setTextColor(context.getColor(R.color.weight_up))
                    binding.tvFatChange.text = "+${(bfr - lastBfr) / 10.0}%"
                } else {
                    binding.ivFatChange.setImageResource(R.drawable.ic_weight_down)
                    binding.tvFatChange.setTextColor(context.getColor(R.color.theme_color))
                    binding.tvFatChange.text = "-${(lastBfr - bfr) / 10.0}%"
                }
            }
        }
    }
}
