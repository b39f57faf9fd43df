/*
 * Logout confirmation dialog: cancel just dismisses it, while ok dismisses it through
 * dismissForResult with LOGOUT_RESPONSE_CODE (25), which lets the caller tell a confirmed logout
 * from a plain close.
 */
package com.miratec.me.profile

import android.os.Bundle
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.me.databinding.DialogLogoutBinding
import com.miratec.util.view.click

class LogoutDialog : BaseMVVMDialogFragment<DialogLogoutBinding>() {
    companion object {
        const val LOGOUT_RESPONSE_CODE = 25
    }

    override fun initView(savedInstanceState: Bundle?) {
        dialog?.setCanceledOnTouchOutside(false)
        binding.cancel.click {
            dismiss()
        }
        binding.ok.click {
            dismissForResult(LOGOUT_RESPONSE_CODE)
        }
    }
}
