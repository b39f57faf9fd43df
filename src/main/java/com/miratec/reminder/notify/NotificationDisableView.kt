/*
 * Builds an overlay telling the user that notifications are off. Both setting links open the
 * system notification settings, and the give-up link hands control to whatever callback the host
 * assigned.
 */
package com.miratec.reminder.notify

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
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout.
     */
    private val binding: ReminderUiNotificationDisableBinding =
        ReminderUiNotificationDisableBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        ToolBmStyle.setSpanText(
            binding.tvToSetting,
            resources.getString(R.string.me_reminder_notification_content2)
        )
        binding.tvToSetting.click {
            ToolIntent.jumpToNotificationSetting(context)
        }
        binding.tvSetting.click {
            ToolIntent.jumpToNotificationSetting(context)
        }

        binding.tvOut.click {
            giveUpListener?.invoke()
        }

        binding.root.click {
            // 用于拦截触屏
        }

    }

    /**
     * Stays null until the host sets it; while it is null, tapping the give-up link does nothing.
     */
    var giveUpListener: (() -> Unit)? = null


}
