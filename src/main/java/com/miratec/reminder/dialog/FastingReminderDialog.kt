/*
 * Bottom dialog for picking how long before a fast starts or ends a reminder fires, using a wheel
 * of seven fixed lengths from 5 to 90 minutes held in seconds. initArgument reads type and the
 * current reminder time. initView uses them to set the title, the wheel position and the switch
 * state. Saving returns the chosen seconds through dismissForResult. Switching off resets the
 * wheel and sends a close tag that depends on type.
 */
package com.miratec.reminder.dialog

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.drake.channel.sendTag
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.reminder.R
import com.miratec.reminder.databinding.DialogFastingReminderBinding
import com.miratec.util.view.click
import com.miratec.widgets.wheel.WheelTextAdapter
import com.miratec.widgets.wheel.WheelTextInfo
import com.belvatix.android.tool.ToolSize

/**
 * @desc :断食提醒选择弹窗
 */
class FastingReminderDialog : BaseMVVMDialogFragment<DialogFastingReminderBinding>() {

    /**
     * 0是开启
     * 1是结束
     */
    private var type: Int = 0
    private var open = false
    /**
     * Values are seconds, and wheel positions map one-to-one onto these entries.
     */
    private val timeList = mutableListOf(5 * 60, 15 * 60, 30 * 60, 45 * 60, 60 * 60, 75 * 60, 90 * 60)
    /**
     * Default of 300 seconds is kept when the arguments carry no positive time.
     */
    private var time = 5 * 60
    private lateinit var firstLengths: ArrayList<WheelTextInfo>
    private val firstAdapter: WheelTextAdapter by lazy { WheelTextAdapter(context) }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        dialog?.window?.attributes?.apply {
            windowAnimations = R.style.BottomDialogAnimation
        }
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
    }

    override fun initArgument(arguments: Bundle?) {
        // Missing arguments or a missing "type" key leave type unchanged.
        type = arguments?.getInt("type", type) ?: type
        // Null arguments return here, leaving open false and time 300. A missing key reads as 0,
        // which also means off.
        val time = arguments?.getInt("content") ?: return
        if (time > 0) {
            open = true
            this.time = time
        } else {
            open = false
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (type == 0) {
            binding.title.text = getString(R.string.timer_start_fasting)
        } else if (type == 1) {
            binding.title.text = getString(R.string.me_reminder_end_fasting)
        }
        // Must run before setData below, because firstLengths is lateinit and only readyData
        // assigns it.
        readyData()

        binding.wheelFasting.adapter = firstAdapter
        firstAdapter.run {
            // Converts 55 dp to pixels with the system display density.
            itemHeight = (55 * Resources.getSystem().displayMetrics.density).toInt()
            textSize = ToolSize.sp2px(23f).toInt()
            setData(firstLengths)
        }
        // The wheel is positioned by exact match in timeList, so a time of 1800 selects index 2.
        binding.wheelFasting.setSelection(timeList.indexOf(time))


        // Save is enabled only while the reminder switch is on.
        if (open) {
            binding.sbFast.setOn()
            binding.tvSave.isEnabled = true
        } else {
            binding.sbFast.setOff()
            binding.tvSave.isEnabled = false
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ivClose.click {
            dismiss()
        }
        binding.tvSave.click {
            // Maps the wheel position back to seconds, so position 3 gives 2700.
            time = timeList[binding.wheelFasting.selectedItemPosition]
            val intent = Intent()
            intent.putExtra("content", time)
            // The caller receives result code 1000 with the chosen seconds under "content".
            dismissForResult(1000, intent)
        }

        binding.sbFast.setListener {
            open = it
            if (it) {
                binding.tvSave.isEnabled = true
            } else {
                binding.tvSave.isEnabled = false
                // Turning off snaps the wheel back to the first entry, 5 minutes. Any type other
                // than 0 sends the end-reminder tag.
                binding.wheelFasting.setSelection(0)
                if (type == 0) {
                    sendTag("close_fasting_start_reminder")
                } else {
                    sendTag("close_fasting_end_reminder")
                }
            }
        }
    }

    //初始化时间选择
    private fun readyData() {
        firstLengths = ArrayList()
        timeList.forEach {
            firstLengths.add(WheelTextInfo(it, getTime(it), false))
        }
    }

    private fun getTime(time: Int): String {
        // Under an hour shows minutes only, so 900 gives "15 minute". 3600 gives "1 hour". Longer
        // values show hours and leftover minutes, so 5400 gives "1 hour 30 minute".
        return if (time < 3600) {
            "${time / 60} ${getString(R.string.common_unit_minute)}"
        } else if(time == 3600){
            "1 ${getString(R.string.common_unit_hour)}"
        } else {
            "${time / 3600} ${getString(R.string.common_unit_hour)} ${time % 3600 / 60} ${getString(R.string.common_unit_minute)}"
        }
    }
}
