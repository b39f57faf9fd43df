/*
 * Dialog that offers to open the system notification settings or to skip. Choosing settings sets
 * isJumpToSetting, so the host activity finishes when the dialog resumes after the user returns.
 * Cancelling dismisses the dialog and finishes the host activity.
 */
package com.miratec.signin.notification

import android.os.Bundle
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.signin.databinding.DialogApplyNotificationBinding
import com.miratec.util.view.click
import com.belvatix.android.tool.ToolIntent

class ApplyNotificationDialogFragment:BaseMVVMDialogFragment<DialogApplyNotificationBinding>() {

    var isJumpToSetting:Boolean = false

    override fun initListener(savedInstanceState: Bundle?) {
        binding.tvApplyNotifyDialogSubmit.click{
            isJumpToSetting = true
            ToolIntent.jumpToNotificationSetting(context)
        }
        binding.tvApplyNotifyDialogCancel.click{
            jumpMainActivity()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isJumpToSetting){
            requireActivity().finish()
        }
    }

    private fun jumpMainActivity() {
        dismiss()
        requireActivity().finish()
    }
}
