/*
 * Confirmation dialog for deleting the account: the close icon and cancel button only dismiss it,
 * while confirm dismisses it through dismissForResult with code 1000 for the caller to act on.
 */
package com.miratec.me.profile

import android.os.Bundle
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.me.databinding.DialogDeleteAccountBinding
import com.miratec.util.view.click

class DeleteAccountDialog : BaseMVVMDialogFragment<DialogDeleteAccountBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        dialog?.setCanceledOnTouchOutside(false)
        binding.ivClose.click {
            dismiss()
        }
        binding.cancel.click {
            dismiss()
        }
        binding.confirm.click {
            dismissForResult(1000)
        }
    }
}
