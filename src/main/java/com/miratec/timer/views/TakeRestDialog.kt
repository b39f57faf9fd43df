/*
 * Shows a rest prompt whose close icon simply dismisses, while its No and Yes buttons each log a
 * ClickTakeRest event with their choice, and only Yes dismisses with a result code.
 */
package com.miratec.timer.views

import android.content.res.Resources
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.common.util.ScreenUtils
import com.miratec.sensor.SensorsUtil
import com.miratec.timer.databinding.DialogTakeRestBinding
import com.miratec.util.view.click

class TakeRestDialog : BaseMVVMDialogFragment<DialogTakeRestBinding>() {

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // Width is the screen width minus 60dp converted with the system density, e.g. 1080px at
        // density 3.0 gives 1080 - 180 = 900px.
        params.width = ScreenUtils.getDisplayScreenWidth(context) - (60 * Resources.getSystem().displayMetrics.density).toInt()
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Taps outside the dialog do not close it.
        dialog?.setCanceledOnTouchOutside(false)
        // Closing via the icon records no event and returns no result.
        binding.ivClose.click { _: ImageView ->
            dismiss()
        }
        binding.tvNo.click { _: TextView ->
            SensorsUtil.traceEvent("ClickTakeRest", "type" to "No")
            dismiss()
        }
        binding.tvYes.click { _: TextView ->
            SensorsUtil.traceEvent("ClickTakeRest", "type" to "Yes")
            // Result code reported to the caller when the user accepts taking a rest
            dismissForResult(1000)
        }
    }
}
