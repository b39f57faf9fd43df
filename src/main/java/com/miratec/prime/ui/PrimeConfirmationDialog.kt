/*
 * Full-width confirmation dialog that the user can close only through its two buttons, each
 * dismissing it with its own result code.
 */
package com.miratec.prime.ui

import android.os.Bundle
import android.view.WindowManager

import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.prime.databinding.DialogPrimeConfirmationBinding

class PrimeConfirmationDialog :
    BaseMVVMDialogFragment<DialogPrimeConfirmationBinding>() {

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With outside taps and back-press cancelling both turned off, a user can leave only
        // through one of the buttons.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // The sure button reports 1000 and the cancel button 1001, and callers tell the two
        // choices apart by these codes.
        binding.tvSure.setOnClickListener {
            dismissForResult(1000)
        }
        binding.tvCancel.setOnClickListener {
            dismissForResult(1001)
        }
    }
}
