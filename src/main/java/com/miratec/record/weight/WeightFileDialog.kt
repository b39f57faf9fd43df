/*
 * Lets the user pick a starting weight and a goal weight on four wheels, two per weight for whole
 * units and tenths, in kilograms or pounds depending on a stored unit flag. initView builds the
 * wheel value lists, reads the unit flag and the user's stored weights, then calls refreshView to
 * fill the adapters and select matching positions. On save, the selected positions are turned back
 * into 0.01 kg values, and a goal that is not below the start is rejected. Otherwise the user
 * model is updated through the view model, and its success event closes the dialog with a result
 * code.
 */
package com.miratec.record.weight

import com.miratec.common.dialog.BaseMVVMDialogFragment
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.miratec.base.user.UserRepository
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.util.kg2Lb
import com.miratec.common.util.kgToLb
import com.miratec.common.util.lbToKg100
import com.miratec.common.util.recommendWeight
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.record.R
import com.miratec.record.databinding.DialogWeightFileBinding
import com.miratec.sensor.SensorsDataManager
import com.miratec.util.toast
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.miratec.widgets.wheel.WheelTextAdapter
import com.miratec.widgets.wheel.WheelTextInfo
import com.belvatix.android.tool.ToolSize
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint(BaseMVVMDialogFragment::class)
class WeightFileDialog : Hilt_WeightFileDialog<DialogWeightFileBinding>() {

    companion object {
        /**
         * Result code passed to dismissForResult after a successful save, so the opener can tell
         * this dialog's result apart.
         */
        const val WeightFile_RESPONSE_CODE = 25
    }

    /**
     * Injected before initView runs; supplies the initial weights and the model object that save
     * mutates.
     */
    @Inject
    lateinit var userRepository: UserRepository
    /**
     * Scoped to this dialog; its updateUser call drives the success event observed in
     * registerObserver.
     */
    private val viewModel: WeightFileViewModel by viewModels()

    /**
     * Filled by readyData. The first kg wheel holds 1..300 and the first lb wheel holds 1..661, so
     * a position is the value minus one. The tenths lists hold 0..9, where the position equals the
     * digit.
     */
    private lateinit var kgFirstLengths: ArrayList<WheelTextInfo>
    private lateinit var kgSecondLengths: ArrayList<WheelTextInfo>
    private lateinit var lbFirstLengths: ArrayList<WheelTextInfo>
    private lateinit var lbSecondLengths: ArrayList<WheelTextInfo>
    /**
     * Built lazily on first access in refreshView. Each wheel gets its own adapter, so the start
     * and goal wheels can share the same lists independently.
     */
    private val firstStartAdapter: WheelTextAdapter by lazy {
        WheelTextAdapter(context)
    }
    private val secondStartAdapter: WheelTextAdapter by lazy {
        WheelTextAdapter(context)
    }
    private val firstGoalAdapter: WheelTextAdapter by lazy {
        WheelTextAdapter(context)
    }
    private val secondGoalAdapter: WheelTextAdapter by lazy {
        WheelTextAdapter(context)
    }


    /**
     * 体重，单位为 0.01 千克
     */
    private var kgStartInWheel: Int = 6000
    /**
     * Goal weight in the same 0.01 kg unit as the start. The default 6000 stays when getUserModel
     * returns null.
     */
    private var kgGoalInWheel: Int = 6000

    /**
     * 输入单位
     */
    private var isInch: Boolean = false


    /**
     * Full-width and anchored to the bottom, with the bottom-sheet style animation.
     */
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before refreshView, because the lists are lateinit and setData reads them
        // there.
        readyData()
        // When true, the pound lists and label are used; the stored flag overrides the false
        // default.
        isInch = DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type", isInch)
        kgStartInWheel = userRepository.getUserModel()?.weight ?: kgStartInWheel
        kgGoalInWheel = userRepository.getUserModel()?.targetWeight ?: kgGoalInWheel
        refreshView()
    }


    override fun initListener(savedInstanceState: Bundle?) {

        binding.ivClose.click {
            dismiss()
        }
        binding.save.click {
            // Both values are in 0.01 kg whatever the displayed unit, so they compare directly and
            // are stored as-is.
            val weightStart = selectedKgStart
            val weightGoal = selectedKgGoal
            // Equal weights are rejected too; only a goal strictly below the start is saved.
            if (weightGoal >= weightStart) {
                toast(R.string.Nogainweight_toast)
            } else {
                // If getUserModel returns null, nothing is saved and no message is shown.
                userRepository.getUserModel()?.apply {
                    this.weight = weightStart
                    SensorsDataManager.getInstance().traceUserProperty(
                        "fastingWeight",
                        this.weight
                    )
                    this.targetWeight = weightGoal
                    SensorsDataManager.getInstance().traceUserProperty(
                        "goalWeight",
                        this.targetWeight
                    )
                    viewModel.updateUser(this)
                }
            }
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        // Fires after updateUser succeeds; the dialog then confirms the save and closes with the
        // result code.
        viewModel.success.observe(this) {
            toast(R.string.common_text_saved)
            dismissForResult(WeightFile_RESPONSE_CODE)
        }
    }

    /**
     * Rebuilds 0.01 kg from the two wheels. Position 59 with digit 6 gives 60 * 100 + 6 * 10 =
     * 6060, which is 60.6 kg. In pound mode the same arithmetic gives pounds times 100, and that
     * value is passed through lbToKg100 before returning.
     */
    private val selectedKgStart: Int
        get() = if (isInch) {
            lbToKg100((binding.wheelFirstStart.selectedItemPosition + 1) * 100 + binding.wheelSecondStart.selectedItemPosition * 10)
        } else {
            (binding.wheelFirstStart.selectedItemPosition + 1) * 100 + binding.wheelSecondStart.selectedItemPosition * 10
        }
    /**
     * Same arithmetic as selectedKgStart, applied to the goal wheels.
     */
    private val selectedKgGoal: Int get() = if(isInch) lbToKg100((binding.wheelFirstGoal.selectedItemPosition + 1) * 100 + binding.wheelSecondGoal.selectedItemPosition * 10) else (binding.wheelFirstGoal.selectedItemPosition + 1) * 100 + binding.wheelSecondGoal.selectedItemPosition * 10

    private fun readyData() {
        kgFirstLengths = ArrayList()
        kgSecondLengths = ArrayList()
        lbFirstLengths = ArrayList()
        lbSecondLengths = ArrayList()
        for (i in 1..300) {
            kgFirstLengths.add(WheelTextInfo(i, i.toString(), false))
        }
        for (i in 0..9) {
            kgSecondLengths.add(WheelTextInfo(i, i.toString(), false))
        }

        for (i in 1..661) {
            lbFirstLengths.add(WheelTextInfo(i, i.toString(), false))
        }
        for (i in 0..9) {
            lbSecondLengths.add(WheelTextInfo(i, i.toString(), false))
        }
    }


    private fun refreshView() {
        binding.wheelFirstStart.adapter = firstStartAdapter
        // Item height is 55 dp using the system display density; text size is 23 sp.
        val dm = Resources.getSystem().displayMetrics
        firstStartAdapter.itemHeight = (55f * dm.density).toInt()
        firstStartAdapter.textSize = ToolSize.sp2px(23f).toInt()
        binding.wheelSecondStart.adapter = secondStartAdapter
        secondStartAdapter.itemHeight = (55f * dm.density).toInt()
        secondStartAdapter.textSize = ToolSize.sp2px(23f).toInt()

        // The unit label and list are chosen together, so wheel positions mean the unit that
        // selectedKgStart assumes.
        if (isInch) {
            binding.unitSecondStart.text = getString(R.string.weight_lb)
            firstStartAdapter.setData(lbFirstLengths)
            secondStartAdapter.setData(lbSecondLengths)
        } else {
            binding.unitSecondStart.text = getString(R.string.weight_kg)
            firstStartAdapter.setData(kgFirstLengths)
            secondStartAdapter.setData(kgSecondLengths)
        }

        if (isInch) {
            // The first part of the pair picks the whole-pound position, and the second part is
            // used directly as the tenths position.
            val weight = kgToLb(kgStartInWheel)
            binding.wheelFirstStart.setSelection(weight.first - 1)//第一位数据是1，索引是0
            binding.wheelSecondStart.setSelection(weight.second)
        } else {
            // Splits 0.01 kg into a whole-kg wheel and a tenths wheel. For 6057, 605.7 tenths
            // rounds to 606, so 60 selects position 59 and the tenths wheel selects 6.
            val tenths = (kgStartInWheel / 10.0f).roundToInt()
            binding.wheelFirstStart.setSelection(tenths / 10 - 1)
            binding.wheelSecondStart.setSelection(tenths % 10)
        }

        // If the user model is missing, a height of 0 is passed.
        val recommendWeight =
            recommendWeight(userRepository.getUserModel()?.fastingHeight ?: 0)//返回最低值和最高值
        // Reads the stored unit flag directly rather than isInch. Dividing the bounds by 100
        // truncates to whole units, so 6890 shows as 68.
        if (DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type")) {
            binding.tvRecommend.text = getString(
                R.string.me_weight_recommend_lb,
                kg2Lb(recommendWeight.first) / 100,
                kg2Lb(recommendWeight.second) / 100
            )
        } else {
            binding.tvRecommend.text =
                getString(
                    R.string.me_weight_recommend_kg,
                    recommendWeight.first / 100,
                    recommendWeight.second / 100
                )
        }


        // Goal wheels are configured exactly like the start wheels, with their own adapters.
        binding.wheelFirstGoal.adapter = firstGoalAdapter
        firstGoalAdapter.itemHeight = (55f * dm.density).toInt()
        firstGoalAdapter.textSize = ToolSize.sp2px(23f).toInt()
        binding.wheelSecondGoal.adapter = secondGoalAdapter
        secondGoalAdapter.itemHeight = (55f * dm.density).toInt()
        secondGoalAdapter.textSize = ToolSize.sp2px(23f).toInt()

        if (isInch) {
            binding.unitSecondGoal.text = getString(R.string.weight_lb)
            firstGoalAdapter.setData(lbFirstLengths)
            secondGoalAdapter.setData(lbSecondLengths)
        } else {
            binding.unitSecondGoal.text = getString(R.string.weight_kg)
            firstGoalAdapter.setData(kgFirstLengths)
            secondGoalAdapter.setData(kgSecondLengths)
        }

        if (isInch) {
            val weight = kgToLb(kgGoalInWheel)
            binding.wheelFirstGoal.setSelection(weight.first - 1)//第一位数据是1，索引是0
            binding.wheelSecondGoal.setSelection(weight.second)
        } else {
            // Same rounding split as the start wheels. For 4995, 499.5 rounds to 500, so the
            // whole-kg wheel selects position 49 (50 kg) and the tenths wheel selects 0.
            val tenths = (kgGoalInWheel / 10.0f).roundToInt()
            binding.wheelFirstGoal.setSelection(tenths / 10 - 1)
            binding.wheelSecondGoal.setSelection(tenths % 10)
        }
    }

}
