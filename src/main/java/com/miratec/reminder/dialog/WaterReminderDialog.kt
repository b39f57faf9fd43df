/*
 * Shows a bottom picker for an interval of whole hours plus 0 or 30 minutes, carried in and out as
 * seconds. initArgument sets time, initView turns it into positions on two wheels, and onEndFling
 * corrects each settled fling. Save converts the positions back to seconds and returns them under
 * "content" with result code 1000.
 */
package com.miratec.reminder.dialog

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.reminder.R
import com.miratec.reminder.databinding.DialogWaterReminderBinding
import com.miratec.util.view.click
import com.miratec.widgets.wheel.TosGallery
import com.miratec.widgets.wheel.WheelTextAdapter
import com.miratec.widgets.wheel.WheelTextInfo
import com.belvatix.android.tool.ToolSize

class WaterReminderDialog :
    BaseMVVMDialogFragment<DialogWaterReminderBinding>(),
    TosGallery.OnEndFlingListener {
    private val firstAdapter by lazy { WheelTextAdapter(context) }

    private val secondAdapter by lazy { WheelTextAdapter(context) }

    /**
     * Default of 14400 seconds (4 hours), kept unless the arguments bundle supplies a value.
     */
    private var time = 4 * 60 * 60

    private lateinit var firstLengths: ArrayList<WheelTextInfo>
    private lateinit var secondLengths: ArrayList<WheelTextInfo>

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation

        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
    }

    override fun initArgument(arguments: Bundle?) {
        arguments?.getInt("content")?.let { time = it }
    }

    override fun initView(savedInstanceState: Bundle?) {
        readyData()

        binding.wheelFirst.adapter = firstAdapter

        firstAdapter.setItemHeight(
            (55f * Resources.getSystem().displayMetrics.density).toInt()
        )
        firstAdapter.setTextSize(ToolSize.sp2px(23f).toInt())
        binding.wheelSecond.adapter = secondAdapter
        secondAdapter.setItemHeight(
            (55f * Resources.getSystem().displayMetrics.density).toInt()
        )
        secondAdapter.setTextSize(
            ToolSize.sp2px(23f)
                .toInt()
        )
        firstAdapter.setData(firstLengths)
        secondAdapter.setData(secondLengths)
        // Hours on the first wheel, half-hour steps on the second
        binding.wheelFirst.setSelection(time / 3600)
        binding.wheelSecond.setSelection(time % 3600 / 60 / 30)
        binding.wheelFirst.setOnEndFlingListener(this)
        binding.wheelSecond.setOnEndFlingListener(this)

    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ivClose.click {
            dismiss()
        }

        binding.tvSave.click {
            // Inverse of the initial selection: positions 2 and 1 give 7200 + 1800 = 9000 seconds.
            time =
                binding.wheelFirst.selectedItemPosition * 3600 + binding.wheelSecond.selectedItemPosition * 30 * 60
            val intent = Intent()
            intent.putExtra("content", time)
            dismissForResult(1000, intent)
        }

    }

    /**
     * Builds 25 hour labels from 0 to 24 and two minute labels, 0 and 30, so each wheel's position
     * maps directly to its value.
     */
    private fun readyData() {
        var i = 0
        firstLengths = ArrayList()
        secondLengths = ArrayList()
        while (i < 25) {
            firstLengths.add(WheelTextInfo(i, i.toString(), false))
            i++
        }
        secondLengths.add(WheelTextInfo(0, "0", false))
        secondLengths.add(WheelTextInfo(30, "30", false))
    }

    // Keeps the interval from being zero and caps it at 24 hours
    override fun onEndFling(v: TosGallery?) {
        // When the wheel that just stopped sits at 0 and the other is also at 0, that wheel moves
        // to 1, turning 0h 0m into 1h or 30m.
        if (v!!.selectedItemPosition == 0) {
            if (v === binding.wheelFirst) {
                if (binding.wheelSecond.selectedItemPosition == 0) {
                    binding.wheelFirst.setSelection(1)
                }
            } else if (v === binding.wheelSecond) {
                if (binding.wheelFirst.selectedItemPosition == 0) {
                    binding.wheelSecond.setSelection(1)
                }
            }
        }
        // For example, 24 h 30 becomes 24 h 0.
        if (binding.wheelFirst.selectedItemPosition == 24
        ) {
            binding.wheelSecond.setSelection(0)
        }
    }

}
