/*
 * Sign-in page where the user picks a goal weight on two number wheels: one for the whole part and
 * one for the tenths digit. On each page selection it reads the unit setting and hides the BMI,
 * recommendation and alarm blocks. It then fills those blocks and presets the wheels from the
 * stored weight and height, and fades the blocks in one after another. Continue turns the wheel
 * values into hundredths of a kilogram, rejects goals not below the start weight, and stores the
 * goal on the user model before calling back.
 */
package com.miratec.signin.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.miratec.base.user.UserRepository
import com.miratec.common.util.ToolBmStyle
import com.miratec.common.util.calcBmi
import com.miratec.common.util.kg2Lb
import com.miratec.common.util.kgToLb
import com.miratec.common.util.lbToKg100
import com.miratec.common.util.recommendWeight
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.signin.R
import com.miratec.signin.databinding.LayoutProblemGoalWeightBinding
import com.miratec.util.toast
import com.miratec.util.view.click
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint(ChooseView::class)
class ProblemGoalWeightView(context: Context, step: Int) :
    Hilt_ProblemGoalWeightView<LayoutProblemGoalWeightBinding>(context, step) {

    /**
     * Stored weight in hundredths of a kilogram, set by refreshView. It stays 0 when weight or
     * height is missing, and then Continue does nothing.
     */
    private var startWeight = 0
    private var isInch = false

    private var firstNum = 0
    private var secondNum = 0

    private var middleRecommendWeight = 0

    @Inject
    lateinit var userRepository: UserRepository

    override fun initViewBinding() =
        LayoutProblemGoalWeightBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initListener() {
        binding.tvProblemContinue.click {
            if (startWeight == 0) return@click

            val goalWeight = getKgInWheel()
            // A goal equal to or above the start weight shows a toast and keeps the page open, so
            // only a lower goal is accepted.
            if (goalWeight >= startWeight) {
                context.toast(R.string.Nogainweight_toast)
                return@click
            }
            userRepository.userModel?.targetWeight = goalWeight
            callback?.invoke(step, emptyList())
        }

        //wheel listener
        binding.wheelFirst.setOnNumberSelectedListener { picker, number ->
            firstNum = number.toInt()
        }
        binding.wheelSecond.setOnNumberSelectedListener { picker, number ->
            secondNum = number.toInt()
        }
    }

    override fun onPageSelect(position: Int) {
        super.onPageSelect(position)
        // The unit flag is read again on every selection, with the current value as the fallback,
        // so a unit chosen on an earlier page takes effect here.
        isInch = DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type", isInch)

        resumeViewState()
        refreshView()
        showAnim()
    }

    private fun resumeViewState() {
        binding.llBmi.visibility = View.INVISIBLE
        binding.llBmi.clearAnimation()
        binding.llRecommand.visibility = View.INVISIBLE
        binding.llRecommand.clearAnimation()
        binding.tvAlarm.visibility = View.INVISIBLE
        binding.tvAlarm.clearAnimation()
    }

    private fun getKgInWheel(): Int {
        return if (isInch) {
            // The wheels give whole pounds and a tenths digit, so 150 and 4 give 15040 hundredths
            // of a pound. lbToKg100 converts this before it is compared with startWeight.
            val lb100 = firstNum * 100 + secondNum * 10
            lbToKg100(lb100)
        } else {
            // Kilogram wheels map the same way, so 59 and 6 give 5960.
            firstNum * 100 + secondNum * 10
        }
    }

    private fun View.animateAlpha(startDelay: Long, duration: Long = 800) {
        val animator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
        animator.startDelay = startDelay
        animator.duration = duration
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                // The view is switched to visible only once its fade has finished.
                visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}

        })
        animator.start()
    }

    private fun showAnim() {
        // The three blocks start 800 ms apart, which matches the default duration, so each fade
        // begins as the previous one ends.
        binding.llBmi.animateAlpha(0)
        binding.llRecommand.animateAlpha(800)
        binding.tvAlarm.animateAlpha(1600)
    }

    private fun refreshView() {
        val weight = mProgress.weight
        val height = mProgress.fastingHeight
        if (weight <= 0 || height <= 0) return

        val bmi = calcBmi(weight, height)
        ToolBmStyle.setSpanText(
            binding.tvBmi,
            String.format(context.getString(R.string.GoalWeightBMI), bmi),
            true
        )

        val (recommandMinWeight, recommandMaxWeight) = recommendWeight(height)
        // Midpoint of the recommended range in hundredths of a kilogram, used to preset the
        // wheels.
        middleRecommendWeight = (recommandMinWeight + recommandMaxWeight) / 2
        startWeight = weight

        if (isInch) {
            ToolBmStyle.setSpanText(
                binding.tvRecommandWeight,
                String.format(
                    context.getString(R.string.GoalWeightLbs),
                    recommandMinWeight.div(100f).kg2Lb().roundToInt(),
                    recommandMaxWeight.div(100f).kg2Lb().roundToInt()
                )
            )

            binding.unitSecond.text = context.getString(R.string.weight_lb)
            binding.wheelFirst.setRange(1, 661, 1)
            binding.wheelSecond.setRange(0, 9, 1)

            val (integer, decimal) = middleRecommendWeight.kgToLb()
            // The first wheel's range starts at 1, so its position is the value minus one.
            binding.wheelFirst.defaultPosition = integer - 1
            binding.wheelSecond.defaultPosition = decimal
            // The fields are set to match the preset positions, so Continue reads the shown value
            // even if neither wheel is moved.
            firstNum = integer
            secondNum = decimal
        } else {
            ToolBmStyle.setSpanText(
                binding.tvRecommandWeight,
                String.format(
                    context.getString(R.string.GoalWeightKG),
                    recommandMinWeight / 100,
                    recommandMaxWeight / 100,
                )
            )
            binding.unitSecond.text = context.getString(R.string.weight_kg)
            binding.wheelFirst.setRange(1, 300, 1)
            binding.wheelSecond.setRange(0, 9, 1)

            // Adding 5 before dividing by 10 rounds hundredths to the nearest tenth.
            val middleTenths = (middleRecommendWeight + 5) / 10
            binding.wheelFirst.defaultPosition = (middleTenths / 10) - 1
            // The value is rounded to one decimal digit. For example, 5955 gives 596 tenths,
            // which is 59.6, and 5996 gives 600 tenths, which is 60.0.
            binding.wheelSecond.defaultPosition = middleTenths % 10

            firstNum = middleTenths / 10
            secondNum = middleTenths % 10
        }
    }
}
