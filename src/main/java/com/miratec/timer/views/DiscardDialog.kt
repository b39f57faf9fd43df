/*
 * Shows a discard-changes confirmation dialog whose width is the screen width minus 60dp and which
 * ignores taps outside it. Cancel only dismisses; submit runs the caller's save callback first and
 * then dismisses.
 */
package com.miratec.timer.views

import android.content.res.Resources
import android.os.Bundle
import android.widget.FrameLayout
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.common.util.ScreenUtils
import com.miratec.timer.databinding.DialogDiscardChangesBinding
import com.miratec.util.view.click
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DiscardDialog : BaseMVVMDialogFragment<DialogDiscardChangesBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.root.layoutParams.apply {
            // The cast assumes the root sits in a FrameLayout; reassigning layoutParams afterwards
            // makes the new width take effect.
            this as FrameLayout.LayoutParams
            // Example: on a 1080 px screen at density 3.0 the width becomes 1080 - 180 = 900 px.
            width = ScreenUtils.getDisplayScreenWidth(requireContext()) -
                    (60 * Resources.getSystem().displayMetrics.density).toInt()
            binding.root.layoutParams = this
        }
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.tvCancel.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        binding.tvSubmit.click {
            saveClickedListener?.invoke()
            dismiss()
        }
    }

    private var saveClickedListener: (() -> Unit)? = null

    fun setOnSaveClickedListener(listener: () -> Unit) {
        saveClickedListener = listener
    }
}
