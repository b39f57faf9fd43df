/*
 * Prompts the user to enable notifications: confirm opens the system notification settings, cancel
 * dismisses, and the dialog closes itself once notifications are found enabled.
 */
package com.miratec.reminder.notify

import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.reminder.databinding.DialogNotificationBinding
import com.miratec.util.view.click
import com.belvatix.android.tool.ToolIntent

class NotificationDialog : BaseMVVMDialogFragment<DialogNotificationBinding>() {
    override fun initListener(savedInstanceState: Bundle?) {
        binding.tvConfirm.click {
            ToolIntent.jumpToNotificationSetting(context)
        }
        binding.tvCancel.click {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning from settings with notifications allowed closes the
        // dialog without a tap.
        val notificationIsOpen = NotificationManagerCompat.from(this.requireContext()).areNotificationsEnabled()
        if (notificationIsOpen) {
            dismiss()
        }
    }

}
