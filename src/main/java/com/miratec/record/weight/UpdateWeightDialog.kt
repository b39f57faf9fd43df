/*
 * Shows a bottom dialog with two wheels for picking a weight, with whole units on the first and
 * tenths on the second, in kilograms or pounds, and saves it for one day's timestamp. Weight is
 * held as an Int in hundredths of a kilogram in kgInWheel. The wheels are set from the user model
 * first, then from the view model's saved weight for the day, or, when that is zero, from the last
 * recorded weight. Saving turns the wheel positions back into hundredths of a kilogram, hands the
 * value to the view model, and on success broadcasts the "update_weight" tag and closes with
 * result code 1000.
 */
package com.miratec.record.weight

import com.miratec.common.dialog.BaseMVVMDialogFragment
import android.content.res.Resources
import android.icu.util.Calendar
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.drake.channel.sendTag
import com.miratec.base.user.UserRepository
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.util.kgToLb
import com.miratec.common.util.lbToKg100
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.record.R
import com.miratec.record.databinding.DialogUpdateWeightBinding
import com.miratec.util.toast
import com.miratec.util.time.TimeUtil
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.miratec.widgets.wheel.WheelTextAdapter
import com.miratec.widgets.wheel.WheelTextInfo
import com.belvatix.android.tool.ToolSize
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint(BaseMVVMDialogFragment::class)
internal class UpdateWeightDialog : Hilt_UpdateWeightDialog<DialogUpdateWeightBinding>() {

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * The day to save against, derived from the current time with TimeUtil. A "timeInMills"
     * argument replaces it.
     */
    private var selectTimestamp: Long = TimeUtil.getDateBeginTimeInMillis(Calendar.getInstance().timeInMillis)

    private lateinit var lbFirstLengths: ArrayList<WheelTextInfo>
    private lateinit var lbSecondLengths: ArrayList<WheelTextInfo>
    private lateinit var kgFirstLengths: ArrayList<WheelTextInfo>
    private lateinit var kgSecondLengths: ArrayList<WheelTextInfo>
    /**
     * Both adapters are created on first use, in refreshView, so the fragment's context is already
     * set.
     */
    private val firstAdapter: WheelTextAdapter by lazy { WheelTextAdapter(context) }
    private val secondAdapter: WheelTextAdapter by lazy { WheelTextAdapter(context) }

    /**
     * When true the wheels show pounds. When false they show kilograms.
     */
    private var isInch: Boolean = false

    // default 60.00
    private var kgInWheel = 6000

    private val viewModel: UpdateWeightViewModel by viewModels()

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
        params.width = MATCH_PARENT
        params.gravity = Gravity.BOTTOM
    }

    override fun initView(savedInstanceState: Bundle?) {
        readyData()
        // Both unit lists are already built, so this flag only chooses which pair refreshView
        // attaches.
        isInch = DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type", isInch)
        userRepository.getUserModel()?.let {
            // A stored user weight replaces the 60.00 default before the first selection is made.
            kgInWheel = it.weight
        }
        // Runs after the unit flag and the starting weight are known, so the right lists and
        // positions are used.
        refreshView()
    }

    override fun initArgument(arguments: Bundle?) {
        arguments?.let {
            selectTimestamp = it.getLong("timeInMills", selectTimestamp)
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding?.apply {
            ivClose.click {
                dismiss()
            }

            llSave.click {
                val weight = getKgInWheel()
                viewModel.saveWeight(weight, selectTimestamp)
            }
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        // A non-zero value means the chosen day already has a weight, so the overwrite view is
        // shown. Zero falls back to asking for the last recorded weight.
        viewModel.weightCurr.observe(this) {
            if (it != 0) {
                binding.overwrite.visibility = View.VISIBLE
                this@UpdateWeightDialog.kgInWheel = it
                refreshSelection()
            } else {
                binding.overwrite.visibility = View.GONE
                viewModel.getLastWeight()
            }
        }
        // Zero leaves the current selection unchanged.
        viewModel.weightLast.observe(this) {
            if (it != 0) {
                this@UpdateWeightDialog.kgInWheel = it
                refreshSelection()
            }
        }
        // sendTag lets receivers registered for "update_weight" react before the dialog closes
        // with result code 1000.
        viewModel.weightSave.observe(this) {
            toast(R.string.common_text_saved)
            sendTag("update_weight")
            dismissForResult(1000)
        }
        // Starts the lookup chain only after all observers are attached.
        viewModel.getWeight(selectTimestamp)
    }

    /**
     * Each wheel index is one below its label. For example, first index 59 and second index 5 give
     * 60 * 100 + 5 * 10 = 6050, which is 60.50 kg. The hundredths digit is always 0.
     */
    private fun getKgInWheel(): Int {
        return if (isInch) {
            // The same formula gives pounds in hundredths, for example 150.3 lb as 15030, which
            // lbToKg100 converts to the stored kilogram scale.
            lbToKg100((binding.wheelFirst.selectedItemPosition + 1) * 100 + binding.wheelSecond.selectedItemPosition * 10)
        } else {
            (binding.wheelFirst.selectedItemPosition + 1) * 100 + binding.wheelSecond.selectedItemPosition * 10
        }
    }

    private fun readyData() {
        kgFirstLengths = ArrayList()
        kgSecondLengths = ArrayList()
        lbFirstLengths = ArrayList()
        lbSecondLengths = ArrayList()

        // Labels run from 1 to 300 kg, so label i sits at index i - 1.
        for (i in 1 until 301) {
            kgFirstLengths.add(WheelTextInfo(i, i.toString(), false))
        }
        for (i in 0 until 10) {
            kgSecondLengths.add(WheelTextInfo(i, i.toString(), false))
        }
        // Labels run from 1 to 661 lb.
        for (i in 1 until 662) {
            lbFirstLengths.add(WheelTextInfo(i, i.toString(), false))
        }
        for (i in 0 until 10) {
            lbSecondLengths.add(WheelTextInfo(i, i.toString(), false))
        }
    }

    private fun refreshView() {
        binding.wheelFirst.adapter = firstAdapter
        // Item height is 55 dp, scaled by the system display density, with 23 sp text.
        firstAdapter.setItemHeight((55 * Resources.getSystem().displayMetrics.density).toInt())
        firstAdapter.setTextSize(ToolSize.sp2px(23f).toInt())

        binding.wheelSecond.adapter = secondAdapter
        secondAdapter.setItemHeight((55 * Resources.getSystem().displayMetrics.density).toInt())
        secondAdapter.setTextSize(ToolSize.sp2px(23f).toInt())

        if (isInch) {
            binding.unitSecond.text = getString(R.string.weight_lb)
            firstAdapter.setData(lbFirstLengths)
            secondAdapter.setData(lbSecondLengths)
        } else {
            binding.unitSecond.text = getString(R.string.weight_kg)
            firstAdapter.setData(kgFirstLengths)
            secondAdapter.setData(kgSecondLengths)
        }
        refreshSelection()
    }


    private fun refreshSelection() {
        if (isInch) {
            // kgToLb gives the whole pounds and a tenths digit, which are placed at index lb - 1
            // and index lb10.
            val lbPair = kgToLb(this@UpdateWeightDialog.kgInWheel)
            val lb = lbPair.first
            val lb10 = lbPair.second
            binding.wheelFirst.setSelection(lb - 1)
            binding.wheelSecond.setSelection(lb10)
        } else {
            // The first wheel starts at 1, so whole kilograms map to index kg - 1. A weight under
            // 95 (below 0.95 kg) would give index -1.
            val kgTenths = (this@UpdateWeightDialog.kgInWheel / 10f).roundToInt()
            val kg = kgTenths / 10
            val kgNum10 = kgTenths % 10
            binding.wheelFirst.setSelection(kg - 1)
            // The weight is rounded to one decimal before it is split between the wheels. For
            // example, 6547 gives 654.7, which rounds to 655, so 65 and 5. A value such as 6597
            // rounds to 660 and carries into the whole-number wheel.
            binding.wheelSecond.setSelection(kgNum10)
        }
    }
}
