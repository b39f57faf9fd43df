/*
 * Shows a two-button dialog that ignores taps outside it: cancel simply dismisses it, and submit
 * dismisses it through dismissForResult with code 1000.
 */
package com.miratec.record.diet.custom

import android.app.Dialog
import android.os.Bundle
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.record.databinding.DialogAddCustomFoodBinding
import com.miratec.util.view.click

class AddCustomFoodDialog : BaseMVVMDialogFragment<DialogAddCustomFoodBinding>() {

    override fun initListener(savedInstanceState: Bundle?) {
        // Only outside touches are blocked; the back key is not changed here.
        dialog?.setCanceledOnTouchOutside(false)
        binding.tvCancel.click {
            dismiss()
        }
        binding.tvSubmit.click {
            dismissForResult(1000)
        }
    }
}
