/*
 * A sign-in step page where the user picks a body weight as a whole number plus one decimal digit,
 * in kg or lb. The unit comes from the "sign_in_unit_type" flag that the height page writes; this
 * page has no unit switch. onPageSelect loads that flag and any weight saved in mProgress, and
 * refreshView sets the wheel ranges and positions from kgInWheel. The wheel listeners keep
 * firstNum and secondNum current. Continue converts them into a kg value scaled by 100 and stores
 * it on the user model.
 */
package com.miratec.signin.view

import android.content.Context
import android.view.LayoutInflater
import com.miratec.base.user.UserRepository
import com.miratec.common.util.kgToLb
import com.miratec.common.util.lbToKg100
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.signin.R
import com.miratec.signin.databinding.LayoutProblemWeightBinding
import com.miratec.util.view.click
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ChooseView::class)
class ProblemWeightView(context: Context, step: Int) : Hilt_ProblemWeightView<LayoutProblemWeightBinding>(context, step) {

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * True means pounds; false is used only when no flag is stored.
     */
    private var isInch = false
    // Weight scaled by 100 (60 kg)
    private var kgInWheel = 60 * 100
    private var firstNum = 0
    private var secondNum = 0

    override fun initViewBinding(): LayoutProblemWeightBinding {
        return LayoutProblemWeightBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initListener() {
        binding.tvProblemContinue.click {
            val kg = getKgInWheel()
            userRepository.userModel?.weight = kg
            // With a null userModel nothing is stored, but callback still runs.
            callback?.invoke(step, emptyList())
        }
        binding.wheelFirst.setOnNumberSelectedListener { _, number ->
            firstNum = number.toInt()
        }
        binding.wheelSecond.setOnNumberSelectedListener { _, number ->
            secondNum = number.toInt()
        }
    }

    override fun onPageSelect(position: Int) {
        super.onPageSelect(position)
        isInch = DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type", isInch)
        if (mProgress.weight > 0) {
            kgInWheel = mProgress.weight
        }
        refreshView()
    }

    private fun getKgInWheel(): Int {
        return if (isInch) {
            // Whole units and tenths scaled by 100, e.g. 132 and 5 give 13250; metric returns this
            // directly, e.g. 60 and 5 give 6050.
            lbToKg100(firstNum * 100 + secondNum * 10)
        } else {
            firstNum * 100 + secondNum * 10
        }
    }

    private fun refreshView() {
        if (isInch) {
            binding.unitSecond.text = context.getString(R.string.weight_lb)
        } else {
            binding.unitSecond.text = context.getString(R.string.weight_kg)
        }
        if (isInch) {
            // The pound wheel reaches 661, the kilogram wheel 300; both decimal wheels hold 0 to
            // 9.
            binding.wheelFirst.setRange(1, 661, 1)
            binding.wheelSecond.setRange(0, 9, 1)
        } else {
            binding.wheelFirst.setRange(1, 300, 1)
            binding.wheelSecond.setRange(0, 9, 1)
        }
        if (isInch) {
            val kgToLb = kgToLb(this.kgInWheel)
            val first = kgToLb.first
            val second = kgToLb.second
            // Value n sits at position n - 1 on the 1-based wheel; the decimal wheel starts at 0,
            // so its position equals the digit.
            binding.wheelFirst.setDefaultPosition(first - 1)
            binding.wheelSecond.setDefaultPosition(second)
            // Keeps the fields matching the wheels, so Continue without scrolling returns the
            // shown weight.
            firstNum = first
            secondNum = second
        } else {
            // The value is rounded to one decimal digit, e.g. 5947 -> 59.5 and 5996 -> 60.0.
            val tenths = (kgInWheel + 5) / 10
            val first = tenths / 10
            val second = tenths % 10
            binding.wheelFirst.setDefaultPosition(first - 1)
            binding.wheelSecond.setDefaultPosition(second)
            firstNum = first
            secondNum = second
        }
    }


}
