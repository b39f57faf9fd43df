/*
 * Shows a notice with two controls that open the system notification settings and one control that
 * reports giving up through giveUpListener. The view inflates its layout into itself and wires
 * every click handler during construction.
 */
package com.miratec.reminder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.miratec.common.util.ToolBmStyle
import com.miratec.reminder.R
import com.miratec.reminder.databinding.ReminderUiNotificationDisableBinding
import com.miratec.util.view.click
import com.belvatix.android.tool.ToolIntent

class NotificationDisableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Initialised before the init block runs, so the child views already exist when their clicks
     * are wired.
     */
    private val binding =
        ReminderUiNotificationDisableBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Optional callback; while it is null, tapping tvOut does nothing.
     */
    var giveUpListener: (() -> Unit)? = null

    init {
        ToolBmStyle.setSpanText(binding.tvToSetting, resources.getString(R.string.me_reminder_notification_content2))
        binding.tvToSetting.click {
            ToolIntent.jumpToNotificationSetting(context)
        }
        binding.tvSetting.click {
            // 跳转
            ToolIntent.jumpToNotificationSetting(context)
        }
        binding.tvOut.click {
            giveUpListener?.invoke()
        }
        binding.root.click {
            // do nothing，只是为了拦击事件
        }
    }
}
