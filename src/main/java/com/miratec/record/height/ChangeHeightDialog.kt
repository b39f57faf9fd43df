/*
 * Shows a bottom-sheet dialog where the user picks a height on one or two wheels and saves it to
 * the stored user profile. Height is held in hundredths of a centimetre. In centimetre mode one
 * wheel picks whole centimetres; in inch mode a feet wheel and an inch wheel are shown. initView
 * fills the wheel lists, reads the unit flag and the stored height, then positions the wheels.
 * Saving converts the wheel positions back to hundredths of a centimetre and updates the user. A
 * successful update closes the dialog with a result code.
 */
package com.miratec.record.height

import com.miratec.common.dialog.BaseMVVMDialogFragment
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.miratec.base.user.UserRepository
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.util.cmToFtAndInch
import com.miratec.common.util.inchToCm100
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.record.R
import com.miratec.record.databinding.DialogChangeHeightBinding
import com.miratec.record.weight.WeightFileViewModel
import com.miratec.sensor.SensorsDataManager
import com.miratec.util.toast
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.miratec.widgets.wheel.WheelTextAdapter
import com.miratec.widgets.wheel.WheelTextInfo
import com.belvatix.android.tool.ToolSize
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseMVVMDialogFragment::class)
class ChangeHeightDialog : Hilt_ChangeHeightDialog<DialogChangeHeightBinding>() {
    companion object {
        /**
         * Result code passed to dismissForResult once the view model reports a successful save.
         */
        const val ChangeHeight_RESPONSE_CODE = 25
    }

    //计量单位,CM或者INCH
    private var isInch: Boolean = false

    /**
     * Read twice: once in initView for the starting height, and again on save to get the model
     * that is written back.
     */
    @Inject
    lateinit var userRepository: UserRepository
    /**
     * Performs the user update and exposes success, progress and error state, which
     * registerObserver hooks up.
     */
    private val viewModel: WeightFileViewModel by viewModels()


    /**
     * The adapters are created lazily because they need a context, which only exists once the
     * dialog is attached.
     */
    private val firstAdapter by lazy { WheelTextAdapter(context) }
    private val secondAdapter by lazy { WheelTextAdapter(context) }

    /**
     * These lists are filled by readyData. refreshView reads them, so readyData must run first or
     * the lateinit access throws.
     */
    private lateinit var cmLengths: ArrayList<WheelTextInfo>
    private lateinit var inchFirstLengths: ArrayList<WheelTextInfo>
    private lateinit var inchSecondLengths: ArrayList<WheelTextInfo>

    //身高值,默认为157cm，单位为0.01cm
    private var cmInWheel: Int = 15700

    /**
     * Slides the sheet up with a bottom animation, spans the full width and pins it to the bottom
     * edge.
     */
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        dialog?.window?.apply { attributes.windowAnimations = R.style.BottomDialogAnimation }
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
    }

    /**
     * Order matters: the lists come first, then the unit flag (false when never stored), then the
     * user's height.
     */
    override fun initView(savedInstanceState: Bundle?) {
        readyData()
        isInch =
            DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type", this.isInch)
        // With no user model, the default of 15700 (157 cm) is kept.
        userRepository.getUserModel()?.let {
            cmInWheel = it.fastingHeight
        }
        refreshView()
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ivClose.click {
            dismiss()
        }
        binding.save.click {
            val userInfo = userRepository.getUserModel()
            // If there is no user model, nothing is sent and the dialog stays open.
            userInfo?.let { user ->
                user.fastingHeight = getCmInWheel()
                SensorsDataManager.getInstance()
                    .traceUserProperty("fastingHeight", user.fastingHeight / 100)
                viewModel.updateUser(user)
            }
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        viewModel.success.observe(this) {
            toast(R.string.common_text_saved)
            dismissForResult(ChangeHeight_RESPONSE_CODE)
        }
    }
    private fun readyData() {
        cmLengths = ArrayList()
        inchFirstLengths = ArrayList()
        inchSecondLengths = ArrayList()
        // Wheel position equals value minus one: position 0 is 1, position 299 is 300.
        for (i in 1..300) {
            cmLengths.add(WheelTextInfo(i, i.toString(), false))
        }
        for (i in 1..300) {
            inchFirstLengths.add(WheelTextInfo(i, i.toString(), false))
        }
        // On this wheel the position is the inch value itself, from 0 to 11.
        for (i in 0..11) {
            inchSecondLengths.add(WheelTextInfo(i, i.toString(), false))
        }
    }

    private fun refreshView() {
        // 根据是否导表的单位刷新显示
        if (isInch) {
            binding.wheelSecond.visibility = View.VISIBLE
            binding.unitSecond.visibility = View.VISIBLE
            binding.unitFirst.text = getString(R.string.height_ft)
        } else {
            binding.wheelSecond.visibility = View.GONE
            binding.unitSecond.visibility = View.GONE
            binding.unitFirst.text = getString(R.string.height_cm)
        }
        binding.wheelFirst.adapter = firstAdapter
        // A 55 dp row height, converted with the system display density.
        firstAdapter.setItemHeight((55 * Resources.getSystem().displayMetrics.density).toInt())
        firstAdapter.setTextSize(ToolSize.sp2px(23f).toInt())
        if (isInch) {
            firstAdapter.setData(inchFirstLengths)
        } else {
            firstAdapter.setData(cmLengths)
        }
        binding.wheelSecond.adapter = secondAdapter
        // The second wheel is always filled, even when it is hidden in centimetre mode.
        secondAdapter.setData(inchSecondLengths)
        secondAdapter.setItemHeight((55 * Resources.getSystem().displayMetrics.density).toInt())
        secondAdapter.setTextSize(ToolSize.sp2px(23f).toInt())

        if (isInch) {
            val result = cmToFtAndInch(cmInWheel)
            binding.wheelFirst.setSelection(result.first - 1)
            binding.wheelSecond.setSelection(result.second)
        } else {
            // Any fraction of a centimetre is dropped: 15750 gives 157, which is selected at
            // position 156.
            val first = cmInWheel / 100
            binding.wheelFirst.setSelection(first - 1)
        }
    }

    /**
     * In centimetre mode, position 156 gives 157 × 100 = 15700. In inch mode, feet position 4 and
     * inch position 2 give 5 × 12 + 2 = 62 inches, which inchToCm100 then converts.
     */
    private fun getCmInWheel(): Int {
        return if (isInch) {
            inchToCm100((binding.wheelFirst.selectedItemPosition + 1) * 12 + binding.wheelSecond.selectedItemPosition)
        } else {
            (binding.wheelFirst.selectedItemPosition + 1) * 100
        }
    }
}
