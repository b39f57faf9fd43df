/*
 * Shows a dialog pinned to the bottom of the screen, spanning the full width, with the
 * BottomDialogAnimation window animation. Its only wired action is the ok button, which dismisses
 * it.
 */
package com.miratec.me.serviceterms

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.me.databinding.DialogCancelSubscribeBinding
import com.miratec.record.R
import com.miratec.util.view.click

class CancelSubscribeDialog : BaseMVVMDialogFragment<DialogCancelSubscribeBinding>() {

    /**
     * The animation is set on the live dialog window, while width and gravity go into the params
     * passed in. If dialog or window is null, only the animation step is skipped.
     */
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ok.click { dismiss() }
    }
}
