/*
 * Shows and edits the water logged for one day, taken from the "timeInMills" extra or else today.
 * The amount arrives from WaterSupplyViewModel in ounces and is held in curr in the chosen unit.
 * onResume reads the unit, the step preset and the goal, then refresh redraws the goal, step,
 * buttons, total and wave. Plus and minus move curr by step within 0 to maxGoal. Back saves the
 * amount as ounces times 100, and the screen closes only after waterSave fires.
 */
package com.miratec.journal.water

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.fasting.FastingWaterInfo
import com.miratec.base.user.UserRepository
import com.miratec.common.util.ScreenUtils
import com.miratec.common.util.mlToOz
import com.miratec.common.util.ozToML
import com.miratec.journal.R
import com.miratec.journal.databinding.ActivityWaterSupplyBinding
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.util.GsonUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.toast
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

@AndroidEntryPoint
class WaterSupplyActivity :
    BaseActivity<ActivityWaterSupplyBinding>() {

    /**
     * Current amount in the active unit, either oz or mL.
     */
    private var curr = 0
    /**
     * Daily goal in the active unit, taken from fastingWaterGoal divided by 100.
     */
    private var goal = 0
    private var unit = UserExtendInfo.WaterUnit.OZ.value
    /**
     * Step presets per unit, indexed by the "water_size" setting; the default index 2 gives 8 oz
     * or 250 mL.
     */
    private var ozSize = mutableListOf(1, 3, 8, 14)
    private var mlSize = mutableListOf(50, 100, 250, 500)
    /**
     * Upper bound for curr, reset by refresh to MAX_OZ or MAX_ML to match the unit.
     */
    private var maxGoal = 170
    private var step = 50
    private var selectTimestamp: Long =
        TimeUtil.getDateBeginTimeInMillis(Calendar.getInstance().timeInMillis)
    /**
     * Becomes true once saving succeeded, so the next onBackPressed really closes instead of
     * saving again.
     */
    private var save = false

    @Inject
    lateinit var userRepository: UserRepository

    private val viewModel: WaterSupplyViewModel by viewModels()

    companion object {
        private const val MAX_OZ = 170
        private const val MAX_ML = 8500
    }


    override fun initArgument(intent: Intent?) {
        intent?.run {
            // Keeps the start of today when the extra is absent.
            selectTimestamp = getLongExtra("timeInMills", selectTimestamp)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            (statusBar.layoutParams as ConstraintLayout.LayoutParams).height =
                ScreenUtils.getStatusBarHeight(this@WaterSupplyActivity)
            (titleBar.layoutParams as ConstraintLayout.LayoutParams).height =
                ScreenUtils.getActionBarSize(this@WaterSupplyActivity)
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.apply {
            ivClose.click { onBackPressed() }
            ivSet.click {
                ARouter.getInstance()
                    .build("/journal/JournalWaterSetting")
                    .navigation()
            }
            minus.click {
                // Clamped at zero, so with curr 30 and step 50 the result is 0, not -20.
                curr = max(0, curr - step)
                refreshButton()
                refreshCurr(true)
            }
            plus.click {
                // Clamped to maxGoal, so 8400 mL plus 250 gives 8500; this keeps the equality
                // check in refreshButton reachable.
                curr = min(maxGoal, curr + step)
                refreshButton()
                refreshCurr(true)
            }
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {

        registerDialogProgress(this, viewModel)
        viewModel.waterCurr.observe(this) {
            curr = it
            if (unit == UserExtendInfo.WaterUnit.ML.value) {
                // Loaded data is in ounces, so it is converted when mL is shown.
                curr = ozToML(curr)
            }
            refreshButton()
            refreshCurr(false)
        }
        viewModel.waterSave.observe(this) {
            // Set before onBackPressed so that call closes the screen rather than starting another
            // save.
            save = true
            toast(R.string.common_text_saved)
            onBackPressed()
        }
    }

    override fun requestNetData() {
       viewModel.getWaterData(selectTimestamp)
    }

    /**
     * The first back press only starts a save; the screen closes after waterSave arrives.
     */
    override fun onBackPressed() {
        if (save) {
            super.onBackPressed()
        } else {
            val info = FastingWaterInfo()
            var amount = curr
            if (unit == UserExtendInfo.WaterUnit.ML.value) {
                amount =  mlToOz(curr)
            }
            // Stored as ounces scaled by 100, the same scale onResume removes from
            // fastingWaterGoal.
            info.amount = amount*100
            viewModel.saveWaterData(info, selectTimestamp)
        }
    }


    override fun onResume() {
        super.onResume()
        // Converts curr back to ounces using the unit in force before this resume. Together with
        // the ozToML below, this keeps the amount right if the unit was changed on the settings
        // screen.
        if (unit == UserExtendInfo.WaterUnit.ML.value) {
            curr = mlToOz(curr)
        }
        goal = GsonUtil.getGson().fromJson(
            userRepository.userAppInfo?.extendInfo,
            UserExtendInfo::class.java
        )?.fastingWaterGoal?.div(100) ?: 0
        unit = if (DefaultMMKVManager.INSTANCE.getBoolean("water_unit")) {
            UserExtendInfo.WaterUnit.OZ.value
        } else {
            UserExtendInfo.WaterUnit.ML.value
        }
        // Preset index shared by both unit lists, default 2.
        val i = DefaultMMKVManager.INSTANCE.getInt("water_size", 2)
        if (unit == UserExtendInfo.WaterUnit.ML.value) {
            goal = ozToML(goal)
            curr = ozToML(curr)
            step = mlSize[i]
        } else {
            step = ozSize[i]
        }
        refresh()
    }

    private fun refresh() {
        if (unit == UserExtendInfo.WaterUnit.OZ.value) {
            binding.tvGoal.text = getString(R.string.timer_water_oz, goal)
            binding.tvStep.text = "$step ${getString(R.string.general_oz)}"
            maxGoal = MAX_OZ
        } else if (unit == UserExtendInfo.WaterUnit.ML.value) {
            binding.tvGoal.text = getString(R.string.timer_water_ml, goal)
            binding.tvStep.text = "$step ${getString(R.string.general_ml)}"
            maxGoal = MAX_ML
        }
        // The wave is scaled to goal, not maxGoal, so curr may go past the wave's maximum.
        binding.wave.setMaxValue(goal)
        refreshButton()
        refreshCurr(false)
    }

    private fun refreshButton() {
        binding.apply {
            // Exact equality works because plus and minus clamp curr onto the bounds.
            minus.isEnabled = curr != 0
            plus.isEnabled = curr != maxGoal
        }
    }

    private fun refreshCurr(anim: Boolean) {
            if (unit == UserExtendInfo.WaterUnit.OZ.value) {
                binding.tvTotal.text = "$curr ${getString(R.string.general_oz)}"
            } else if (unit == UserExtendInfo.WaterUnit.ML.value) {
                binding.tvTotal.text = "$curr ${getString(R.string.general_ml)}"
            }
            binding.wave.setProgress(curr, anim)
    }
}
