/*
 * Shows a start-fasting prompt with a later button and a start-now button, sized relative to the
 * screen width and not closed by touches outside it. An exposure event is logged when the view is
 * set up. A click event tagged with the chosen type is logged for either button. Only the start
 * button calls the listener from setOnSaveClickedListener, and it does so before logging and
 * dismissing.
 */
package com.miratec.timer.views

import android.content.res.Resources
import android.os.Bundle
import android.widget.FrameLayout
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.common.util.ScreenUtils
import com.miratec.sensor.SensorsUtil
import com.miratec.timer.databinding.DialogStartFastingBinding
import com.miratec.util.view.click

class StartDialog : BaseMVVMDialogFragment<DialogStartFastingBinding>() {

    private var saveClickedListener: (() -> Unit)? = null

    override fun initView(savedInstanceState: Bundle?) {
        val mDilog = binding.root
        // The cast requires the root's layout params to be FrameLayout.LayoutParams, otherwise it
        // throws ClassCastException.
        val params = mDilog.layoutParams as FrameLayout.LayoutParams
        // Width is the screen width minus 60 dp; for example, 1080 px at density 3 gives 1080 −
        // 180 = 900 px.
        params.width =
            ScreenUtils.getDisplayScreenWidth(requireContext()) - (60 * Resources.getSystem().displayMetrics.density).toInt()
        mDilog.layoutParams = params
        dialog?.setCanceledOnTouchOutside(false)
        SensorsUtil.traceEvent("StartFastingExpo")
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.tvLater.setOnClickListener {
            SensorsUtil.traceEvent(
                "ClickStartFastingExpo",
                "type" to "Later",
                "isPreviousPlan" to true,
                "isPreviousTime" to true
            )
            dismiss()
        }
        binding.tvStart.click {
            // With no listener set, tapping start only logs and dismisses.
            saveClickedListener?.invoke()
            SensorsUtil.traceEvent(
                "ClickStartFastingExpo",
                "type" to "StartNow",
                "isPreviousPlan" to true,
                "isPreviousTime" to true
            )
            dismiss()
        }
    }

    fun setOnSaveClickedListener(listener: () -> Unit) {
        saveClickedListener = listener
    }
}
