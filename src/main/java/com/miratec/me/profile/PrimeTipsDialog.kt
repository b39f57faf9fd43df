/*
 * Reuses the delete-account layout as a tips dialog: it swaps in the tips and tips_cancel_prime
 * strings and hides the close icon. Confirm dismisses with code 1000, while cancel just dismisses.
 */
package com.miratec.me.profile

import android.os.Bundle
import android.view.View
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.me.R
import com.miratec.me.databinding.DialogDeleteAccountBinding

class PrimeTipsDialog: BaseMVVMDialogFragment<DialogDeleteAccountBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.text = getString(R.string.tips)
        binding.content.text = getString(R.string.tips_cancel_prime)

        binding.ivClose.visibility = View.GONE
        dialog?.setCanceledOnTouchOutside(false)
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.confirm.setOnClickListener {
            dismissForResult(1000)
        }
    }

}
