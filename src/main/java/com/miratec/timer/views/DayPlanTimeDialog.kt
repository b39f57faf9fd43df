/*
 * A bottom-sheet dialog where the user picks the daily start time for a fasting plan and saves it
 * to their profile. initArgument picks the plan, and initView reads the stored extend-info JSON to
 * show the start time, the computed end time and the wheel's initial value. The wheel listener
 * updates both labels and newPreferTime. Save writes the plan and newPreferTime through the view
 * model, and its success signal sends a "fasting_plan_change" tag and closes the dialog.
 */
package com.miratec.timer.views

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.viewModels
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.fasting.FastingPlan
import com.drake.channel.sendTag
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.miratec.base.user.UserRepository
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.util.convertFastingPlan2Str
import com.miratec.common.util.getFastingPlanInterval
import com.miratec.sensor.SensorsUtil
import com.miratec.timer.R
import com.miratec.timer.databinding.DialogDayPlanTimeBinding
import com.miratec.timer.viewmodels.WeekPlanTimeViewModel
import com.miratec.util.GsonUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toLongTimestamp
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.miratec.common.dialog.BaseMVVMDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt_DayPlanTimeDialog is the Hilt-generated base class, which extends BaseMVVMDialogFragment
 * and fills userRepository.
 */
@AndroidEntryPoint(BaseMVVMDialogFragment::class)
class DayPlanTimeDialog : Hilt_DayPlanTimeDialog<DialogDayPlanTimeBinding>() {
    @Inject
    lateinit var userRepository: UserRepository
    private val viewModel: WeekPlanTimeViewModel by viewModels()
    /**
     * Used only when neither the user model nor the arguments supply a plan.
     */
    private var plan = FastingPlan.PLAN_12_TO_12.value
    /**
     * Seeded in initView, so pressing Save without touching the wheel saves the stored start time
     * again.
     */
    private var newPreferTime: Int = 0
    /**
     * Lazy because requireContext is only valid once the fragment is attached.
     */
    private val is24Hour: Boolean by lazy { TimeUtil.is24Hour(requireContext()) }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
    }

    /**
     * The user model's plan is read first, so a "fasting_plan" argument overrides it; getInt falls
     * back to the current value when the key is absent.
     */
    override fun initArgument(arguments: Bundle?) {
        userRepository.getUserModel()?.also {
            plan = it.fastingPlan
        }
        arguments?.run {
            plan = getInt("fasting_plan", plan)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to a default UserExtendInfo when Gson returns null, as it does for missing
        // stored JSON.
        val userExtendInfo =
            GsonUtil.gson.fromJson(userRepository.getUserAppInfo()?.extendInfo, UserExtendInfo::class.java) ?: UserExtendInfo()
        binding.tvStartTime.text = TimeUtil.showTimeInToday(requireContext(), userExtendInfo.preferFastingStartTime.toLongTimestamp())
        // The end time is the start time plus the plan's interval, which depends on both the plan
        // and the stored extend info.
        binding.tvEndTime.text = TimeUtil.showTimeInToday(
            requireContext(),
            userExtendInfo.preferFastingStartTime.toLongTimestamp() + getFastingPlanInterval(FastingPlan.fromValue(plan), userRepository.getUserAppInfo()?.extendInfo).toLongTimestamp()
        )
        binding.tvTitle.text =
            String.format(getString(R.string.setting_plan), convertFastingPlan2Str(requireContext(), FastingPlan.fromValue(plan), userRepository.getUserAppInfo()?.extendInfo))

        binding.wheel.run {
            // 0: 24-hour mode, 2: 12-hour mode
            setTimeMode(if (is24Hour) 0 else 2)
            setOnTimeMeridiemSelectedListener { hour, minute, second, isAm ->
                /**
                 * 0:00 - 11:59 am
                 * 12:00-23:59 pm
                 */
                val hourTemp = if (!is24Hour) {// 12 h
                    // In 12-hour mode an hour of 12 is mapped to 0, so that together with isAm it
                    // lands at the start of the am or pm range listed above.
                    if (hour == 12) 0 else hour
                } else {
                    hour
                }

                val specifiedTime = TimeUtil.getSpecifiedTime(hourTemp, minute, second, is24Hour, isAm)
                binding.tvStartTime.text = TimeUtil.showTimeInToday(requireContext(), specifiedTime.toLongTimestamp())
                newPreferTime = specifiedTime

                // Recomputed on every wheel change so the end label follows the chosen start.
                binding.tvEndTime.text =
                    TimeUtil.showTimeInToday(requireContext(), specifiedTime.toLongTimestamp() + getFastingPlanInterval(FastingPlan.fromValue(plan), userRepository.getUserAppInfo()?.extendInfo).toLongTimestamp())
            }
        }

        val hourAndMinute = TimeUtil.getHourAndMinute(userExtendInfo.preferFastingStartTime)
        // hourAndMinute holds the stored start time's hour at index 0 and minute at index 1.
        binding.wheel.setDefaultValue(TimeEntity.target(hourAndMinute[0], hourAndMinute[1], 0))
        newPreferTime = TimeUtil.getSpecifiedTime(hourAndMinute[0], hourAndMinute[1], 0, true, false)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvSave.click {
            userRepository.getUserModel()?.let {
                it.fastingPlan = plan
                // The extend info is parsed again from storage so that only preferFastingStartTime
                // changes and its other fields are sent back as stored.
                val userExtendInfo = GsonUtil.gson.fromJson(userRepository.getUserAppInfo()?.extendInfo, UserExtendInfo::class.java) ?: UserExtendInfo()
                userExtendInfo.preferFastingStartTime = newPreferTime
                viewModel.updateUser(it, userExtendInfo)
            }
            SensorsUtil.traceEvent("SaveFastingPlanSuccess", "type" to FastingPlan.fromValue(plan).name)
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        // The dialog closes only on success, so after a failed update it stays open with the error
        // handler's feedback.
        viewModel.success.observe(this) {
            sendTag("fasting_plan_change")
            dismiss()
        }
    }

}
