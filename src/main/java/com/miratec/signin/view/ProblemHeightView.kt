/*
 * A sign-in step page where the user picks a height on number wheels, either in centimetres or in
 * feet plus inches, and stores it on the user model. onPageSelect loads the unit flag from MMKV
 * and any height already in mProgress, then refreshView builds the wheels from cmInWheel. The
 * wheel listeners keep firstNum and secondNum current, and getCmInWheel turns them back into a
 * height scaled by 100. Switching units goes through that conversion so the picked height carries
 * over, and Continue writes the height and both unit codes, saves the flag, and calls callback.
 */
package com.miratec.signin.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import cn.belvatix.be.model.Language
import com.miratec.base.user.UserRepository
import com.miratec.common.util.cmToFtAndInch
import com.miratec.common.util.inchToCm100
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.signin.R
import com.miratec.signin.databinding.LayoutProblemHeightBinding
import com.miratec.util.LanguageManager
import com.miratec.util.view.click
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ChooseView::class)
class ProblemHeightView(context: Context, step: Int) : Hilt_ProblemHeightView<LayoutProblemHeightBinding>(context, step) {

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * True while feet and inches are shown; saved under "sign_in_unit_type", the same key the
     * weight page reads.
     */
    private var isInch = false
    // Height scaled by 100 (157 cm)
    private var cmInWheel = 157 * 100
    /**
     * Centimetres in metric mode and feet in imperial mode; secondNum holds inches (0 to 11) and
     * is ignored in metric mode.
     */
    private var firstNum = 0
    private var secondNum = 0

    override fun initViewBinding(): LayoutProblemHeightBinding {
        return LayoutProblemHeightBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initListener() {
        binding.typeCm.setOnClickListener { resetInch(false) }
        binding.typeInch.setOnClickListener { resetInch(true) }
        binding.tvProblemContinue.click {
            val cm = getCmInWheel()
            // With a null userModel nothing is stored, but callback still runs.
            userRepository.userModel?.fastingHeight = cm
            // 2 stands for imperial and 1 for metric; the weight unit follows the height choice.
            userRepository.userModel?.heightUnit = if (isInch) {
                2
            } else {
                1
            }
            userRepository.userModel?.weightUnit = if (isInch) {
                2
            } else {
                1
            }
            DefaultMMKVManager.INSTANCE.put("sign_in_unit_type", isInch)
            callback?.invoke(step, emptyList())
        }
        binding.wheelFirst.setOnNumberSelectedListener { _, number ->
            firstNum = number.toInt()
        }
        binding.wheelSecond.setOnNumberSelectedListener { _, number ->
            secondNum = number.toInt()
        }
    }

    private fun resetInch(isInch: Boolean) {
        if (this.isInch == isInch) return
        // getCmInWheel reads firstNum and secondNum under the old unit, so the conversion must run
        // before isInch changes.
        cmInWheel = getCmInWheel()
        this.isInch = isInch
        refreshView()
        DefaultMMKVManager.INSTANCE.put("sign_in_unit_type", this.isInch)
    }

    override fun onPageSelect(position: Int) {
        super.onPageSelect(position)
        // Any language other than Chinese defaults to imperial; a stored choice overrides this.
        val defaultUnit = LanguageManager.getLanguage(context) != Language.CHINESE
        isInch = DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type", defaultUnit)
        // Only a positive saved height replaces the 157 cm default.
        if (mProgress.fastingHeight > 0) {
            cmInWheel = mProgress.fastingHeight
        }
        refreshView()
    }

    private fun refreshView() {
        if (isInch) {
            binding.typeCm.isSelected = false
            binding.typeInch.isSelected = true
            binding.wheelSecond.visibility = View.VISIBLE
            binding.unitSecond.visibility = View.VISIBLE
            binding.unitFirst.text = context.getString(R.string.height_ft)
        } else {
            binding.typeCm.isSelected = true
            binding.typeInch.isSelected = false
            binding.wheelSecond.visibility = View.GONE
            binding.unitSecond.visibility = View.GONE
            binding.unitFirst.text = context.getString(R.string.height_cm)
        }
        if (isInch) {
            binding.wheelFirst.setRange(1, 300, 1)
            binding.wheelSecond.setRange(0, 11, 1)
        } else {
            binding.wheelFirst.setRange(1, 300, 1)
        }
        if (isInch) {
            val ftAndInch = cmToFtAndInch(cmInWheel)
            val ft = ftAndInch.first
            val inch = ftAndInch.second
            // With the range starting at 1, value n sits at position n - 1, so 5 ft goes to
            // position 4; the inch range starts at 0, so its position equals the inches.
            binding.wheelFirst.setDefaultPosition(ft - 1)
            binding.wheelSecond.setDefaultPosition(inch)
            // Keeps the fields matching the wheels, so Continue without scrolling returns the
            // shown height.
            firstNum = ft
            secondNum = inch
        } else {
            // Integer division drops the fraction, e.g. 15749 gives 157.
            val cm = cmInWheel / 100
            binding.wheelFirst.setDefaultPosition(cm - 1)
            firstNum = cm
        }
    }

    private fun getCmInWheel(): Int {
        return if (isInch) {
            // Total inches, e.g. 5 ft 2 in gives 62.
            inchToCm100(firstNum * 12 + secondNum)
        } else {
            // Metric mode keeps the scale by 100, e.g. 170 gives 17000.
            firstNum * 100
        }
    }

}
