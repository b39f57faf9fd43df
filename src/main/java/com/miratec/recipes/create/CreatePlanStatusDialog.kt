/*
 * Shows a bottom sheet for choosing whether a plan is public or private, and passes the choice as
 * a numeric code to dismissForResult.
 */
package com.miratec.recipes.create

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.miratec.common.R
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.recipes.databinding.DialogCreatePlanStatusBinding
import com.miratec.util.view.click

class CreatePlanStatusDialog : BaseMVVMDialogFragment<DialogCreatePlanStatusBinding>() {
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        dialog?.window?.apply { attributes.windowAnimations = R.style.BottomDialogAnimation }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // 1000 = public, 1001 = private
        binding.pub.click { dismissForResult(1000) }
        binding.pri.click { dismissForResult(1001) }
        // Cancel closes with plain dismiss, so unlike the two choice buttons it passes no result
        // code.
        binding.cancel.click { dismiss() }
    }
}
