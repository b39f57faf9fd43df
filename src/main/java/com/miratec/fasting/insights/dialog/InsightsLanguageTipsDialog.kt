/*
 * A non-cancelable tip dialog that closes only through its continue button. The overrides turn off
 * cancelling, wire that button to dismiss, and lay the window out full width at the bottom of the
 * screen with no dimming.
 */
package com.miratec.fasting.insights.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.miratec.common.R
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.fasting.insights.databinding.DialogInsightsLanguageTipsBinding
import com.miratec.util.view.click

class InsightsLanguageTipsDialog : BaseMVVMDialogFragment<DialogInsightsLanguageTipsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // With cancelling off, neither the back press nor an outside tap closes the dialog.
        setCancelable(false)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.tvInsightsDialogContinue.click {
            dismiss()
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        super.setDialogLayoutParams(params)
        // The animation style is written to the live window attributes, while width, gravity and
        // dim go on params. A null dialog or window skips the animation.
        dialog?.window?.attributes?.let { attrs ->
            attrs.windowAnimations = R.style.DiaryDialogStyle
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
        // Zero dim leaves the screen behind the dialog undarkened.
        params.dimAmount = 0f
    }
}
