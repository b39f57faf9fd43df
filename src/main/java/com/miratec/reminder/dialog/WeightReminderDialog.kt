/*
 * Shows a bottom picker for a week selection and a time, both read from arguments and returned
 * with result code 1000: "content" carries seconds and "list" a JSON array of integers. Listeners
 * on the two views keep weightList and time current, and save serializes them back in the same
 * format.
 */
package com.miratec.reminder.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.reminder.R
import com.miratec.reminder.databinding.DialogWeightReminderBinding
import com.miratec.util.GsonUtil
import com.miratec.util.view.click

class WeightReminderDialog : BaseMVVMDialogFragment<DialogWeightReminderBinding>() {
    /**
     * Default of 28800 seconds (8 hours).
     */
    private var time: Int = 8 * 60 * 60
    private lateinit var weightList: List<Int>

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation

        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
    }

    override fun initArgument(arguments: Bundle?) {
        arguments?.getInt("content")?.let { time = it }
        arguments?.getString("list")?.let {
            // weightList is lateinit and only set when "list" parses to a non-null array; initView
            // reads it first.
            GsonUtil.fromJsonArray(it, Int::class.javaObjectType)?.let { weightList = it }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.weekView.setSelectWeek(weightList)
        binding.wheelView.setSelectTime(time)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ivClose.click {
            dismiss()
        }

        binding.weekView.addListener {
            weightList = it as ArrayList<Int>
            // Save stays disabled while the week selection is empty.
            binding.tvSave.isEnabled = it.isNotEmpty()
        }
        binding.wheelView.addListener {
            // Zero means a full day
            time = if (it == 0) 24 * 60 * 60 else it;

        }

        binding.tvSave.click {
            val intent = Intent()
            intent.putExtra("content", time)
            intent.putExtra("list", GsonUtil.gson.toJson(weightList))
            dismissForResult(1000, intent)
        }

    }


}
