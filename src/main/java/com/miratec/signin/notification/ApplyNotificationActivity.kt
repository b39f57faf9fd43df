/*
 * Shows a page asking the user to turn on notifications, and closes at once if they are already
 * enabled. On Android 13 and newer, the button requests the POST_NOTIFICATIONS runtime permission
 * and closes the page when the request returns with any result. Older versions open the system
 * notification settings and set a flag so that the page closes when the user comes back. Every
 * close goes through finish. It records whether notifications are now enabled as a user property
 * and then opens the main screen.
 */
package com.miratec.signin.notification

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.app.NotificationManagerCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.common.ui.BaseActivity
import com.miratec.common.util.ToolBmStyle
import com.miratec.sensor.SensorsDataManager
import com.miratec.signin.R
import com.miratec.signin.databinding.ActivityApplyNotificationBinding
import com.miratec.util.view.click
import com.belvatix.android.tool.ToolIntent
import com.permissionx.guolindev.PermissionX

class ApplyNotificationActivity : BaseActivity<ActivityApplyNotificationBinding>() {

    /**
     * Automatic screen tracking is off so that the view is tracked by hand, and only when the
     * guide is actually shown.
     */
    override fun autoTrackScreen(): Boolean  = false

    /**
     * Set only on versions below Android 13, right after the settings screen opens. onResume reads
     * it to close the page when the user returns.
     */
    private var jumped = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ToolBmStyle.setSpanText(binding.tvNotifyContent, getString(R.string.sign_notification))
        // Swallow back presses on this page
        onBackPressedDispatcher.addCallback { }
    }

    override fun initData(savedInstanceState: Bundle?) {
        checkPushSwitchStatus()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the flag is still false, so the page stays open until the user has
        // left for settings and come back.
        if (jumped) {
            finish()
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.tvApplyNotify.click {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PermissionX
                    .init(this)
                    .permissions(Manifest.permission.POST_NOTIFICATIONS)
                    .request { _, _, _ ->
                        finish()
                    }
            } else {
                ToolIntent.jumpToNotificationSetting(this)
                jumped = true
            }
        }
    }

    private fun checkPushSwitchStatus() {
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        if (notificationManagerCompat.areNotificationsEnabled()) {
            finish()
        }else{
            trackViewScreen("FST_通知授权引导页")
        }
    }

    override fun finish() {
        val notificationsEnabled =
            NotificationManagerCompat.from(this).areNotificationsEnabled()
        SensorsDataManager.getInstance()
            .traceUserProperty(
                "infastingNotificationOpenStatus",
                if (notificationsEnabled) "1" else "0"
            )
        // The main screen opens on every close, including the early close when notifications are
        // already on.
        ARouter.getInstance().build("/app/MainActivity").navigation()
        super.finish()
    }

}
