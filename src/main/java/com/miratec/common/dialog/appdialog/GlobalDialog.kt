/*
 * Shows a prompt that asks the user to turn on system notifications or a water or weight reminder,
 * built from a GlobalNotifyBean stored in the fragment arguments by newInstance. initView picks
 * the Lottie animation and texts for the bean's type and logs an exposure event. The confirm
 * button logs a click, then either requests notification permission or opens the reminder detail
 * route. Each time the dialog resumes, onResume checks whether the prompted setting is already on
 * and dismisses if so. onDismiss then records the notification status as a user property for the
 * notification types.
 */
package com.miratec.common.dialog.appdialog

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.app.NotificationManagerCompat
import cn.belvatix.be.model.UserExtendInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.channel.sendTag
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.R
import com.miratec.common.databinding.DialogGlobalBinding
import com.miratec.common.util.ScreenUtils
import com.miratec.sensor.SensorsDataManager
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil
import com.miratec.util.view.click
import com.belvatix.android.tool.ToolIntent
import com.permissionx.guolindev.PermissionX
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.miratec.common.dialog.BaseMVVMDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseMVVMDialogFragment::class)
class GlobalDialog :
    Hilt_GlobalDialog<DialogGlobalBinding>() {

    /**
     * Read from the arguments on every access, not cached; it is null when the dialog was not
     * built through newInstance, and initView then dismisses at once.
     */
    private val globalNotifyBean: GlobalNotifyBean?
        get() = arguments?.getParcelable(GLOBAL_DIALOG_PARAMS)

    /**
     * Injected by Hilt; onResume reads the water reminder flag from the JSON in userAppInfo's
     * extendInfo.
     */
    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Injected by Hilt; onResume reads the stored weight reminder boolean from it.
     */
    @Inject
    lateinit var userBindingRepository: UserBindingRepository


    companion object {
        private const val GLOBAL_DIALOG_PARAMS = "global_dialog_params"
        /**
         * The bean goes in as a Parcelable argument, so the fragment can rebuild it from the
         * arguments after being re-created.
         */
        fun newInstance(bean: GlobalNotifyBean): GlobalDialog {
            val globalDialog = GlobalDialog()
            val bundle = Bundle().apply {
                putParcelable(GLOBAL_DIALOG_PARAMS, bean)
            }
            globalDialog.arguments = bundle
            return globalDialog
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Dialog width is the screen width minus 60dp of horizontal margin
        binding.root.layoutParams = (binding.root.layoutParams as FrameLayout.LayoutParams).apply {
            // For example, a 1080px-wide screen at density 3.0 gives 1080 - 180 = 900px; the
            // density comes from the system resources, not the activity.
            width = ScreenUtils.getDisplayScreenWidth(requireContext()) -
                (60 * Resources.getSystem().displayMetrics.density).toInt()
        }
        // With no bean, the trailing run branch dismisses without filling in any views.
        globalNotifyBean?.run {
            // The two reminder types share the confirm text; every other type, UNKNOWN included,
            // uses the generic notification title and takes its description from the bean's desc.
            when (type) {
                GlobalDialogType.REMINDER_RECORD_WATER -> {
                    binding.lottieIcon.run {
                        setAnimation("water_pop_an.json")
                        playAnimation()
                    }
                    binding.tvTitle.text = getString(R.string.notifica_text3)
                    binding.tvDesc.text = getString(R.string.notifica_text4)
                    binding.btnConfirm.text =
                        getString(R.string.me_reminder_notification_button2)
                }

                GlobalDialogType.REMINDER_RECORD_WEIGHT -> {
                    binding.lottieIcon.run {
                        setAnimation("weight_pop_an.json")
                        playAnimation()
                    }
                    binding.tvTitle.text = getString(R.string.notifica_text5)
                    binding.tvDesc.text = getString(R.string.notifica_text6)
                    binding.btnConfirm.text =
                        getString(R.string.me_reminder_notification_button2)
                }

                else -> {
                    binding.lottieIcon.run {
                        setAnimation("reminder_pop_an.json")
                        playAnimation()
                    }
                    binding.tvTitle.text = getString(R.string.notifica_text1)
                    binding.tvDesc.text = desc
                    binding.btnConfirm.text =
                        getString(R.string.remind_allow_notifications)
                }
            }
            // Exposure events: reminder types log OpenReminderExpo and notification types log
            // AllowNotificationExpo; UNKNOWN logs nothing.
            when (type) {
                GlobalDialogType.REMINDER_RECORD_WATER -> {
                    SensorsUtil.traceEvent(
                        "OpenReminderExpo",
                        "source" to "Water"
                    )
                }

                GlobalDialogType.REMINDER_RECORD_WEIGHT -> {
                    SensorsUtil.traceEvent(
                        "OpenReminderExpo",
                        "source" to "Weight"
                    )
                }

                GlobalDialogType.NOTIFY_START_FASTING -> {
                    SensorsUtil.traceEvent(
                        "AllowNotificationExpo",
                        "source" to "StartFasting"
                    )
                }

                GlobalDialogType.NOTIFY_END_FASTING -> {
                    SensorsUtil.traceEvent(
                        "AllowNotificationExpo",
                        "source" to "EndFasting"
                    )
                }

                GlobalDialogType.NOTIFY_RECORD_WATER -> {
                    SensorsUtil.traceEvent(
                        "AllowNotificationExpo",
                        "source" to "RecordWater"
                    )
                }

                GlobalDialogType.NOTIFY_RECORD_WEIGHT -> {
                    SensorsUtil.traceEvent(
                        "AllowNotificationExpo",
                        "source" to "RecordWeight"
                    )
                }

                else -> {

                }
            }

        } ?: run {
            dismiss()
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.btnConfirm.click {
            // Notification types log a click and go through the permission or settings path.
            // Reminder types open the reminder detail route without dismissing, so onResume
            // decides on return whether the dialog closes. UNKNOWN does nothing.
            when (globalNotifyBean!!.type) {
                GlobalDialogType.NOTIFY_START_FASTING -> {
                    SensorsUtil.traceEvent(
                        "ClickAllowNotification",
                        "source" to "StartFasting"
                    )
                    requestOrJumpNotification(context)
                }

                GlobalDialogType.NOTIFY_END_FASTING -> {
                    SensorsUtil.traceEvent(
                        "ClickAllowNotification",
                        "source" to "EndFasting"
                    )
                    requestOrJumpNotification(context)
                }

                GlobalDialogType.NOTIFY_RECORD_WATER -> {
                    SensorsUtil.traceEvent(
                        "ClickAllowNotification",
                        "source" to "RecordWater"
                    )
                    requestOrJumpNotification(context)
                }

                GlobalDialogType.NOTIFY_RECORD_WEIGHT -> {
                    SensorsUtil.traceEvent(
                        "ClickAllowNotification",
                        "source" to "RecordWeight"
                    )
                    requestOrJumpNotification(context)
                }

                GlobalDialogType.REMINDER_RECORD_WATER -> {
                    SensorsUtil.traceEvent(
                        "ClickReminderSetting",
                        "source" to "Water"
                    )
                    ARouter.getInstance().build("/reminder/ReminderDetailActivity").navigation()
                }

                GlobalDialogType.REMINDER_RECORD_WEIGHT -> {
                    SensorsUtil.traceEvent(
                        "ClickReminderSetting",
                        "source" to "Weight"
                    )
                    ARouter.getInstance().build("/reminder/ReminderDetailActivity").navigation()
                }

                else -> {
                }
            }

        }
        // A plain click listener is used here, so the click is reported to the auto-track helper
        // by hand after dismissing.
        binding.ivClose.setOnClickListener { ivClose ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(ivClose)
        }
    }

    /**
     * From API 33, POST_NOTIFICATIONS is a runtime permission, so it is requested and the dialog
     * is dismissed whatever the result. On older versions the user is sent to the system
     * notification settings and the dialog stays until onResume finds notifications enabled.
     */
    private fun requestOrJumpNotification(context: Context?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(requireActivity())
                .permissions(Manifest.permission.POST_NOTIFICATIONS)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        dismiss()
                    } else {
                        dismiss()
                    }
                }
        } else {
            ToolIntent.jumpToNotificationSetting(context)
        }
    }

    /**
     * Runs again when the user comes back from the settings screen or the reminder screen; the
     * dialog closes once the setting it asks for is on.
     */
    override fun onResume() {
        super.onResume()
        globalNotifyBean?.run {
            when (this.type) {
                GlobalDialogType.REMINDER_RECORD_WATER -> {
                    // A missing user info, a missing extendInfo, or JSON that fails to parse all
                    // count as off, so the dialog stays open.
                    val isOpen = userRepository.userAppInfo?.extendInfo?.let {
                        try {
                            GsonUtil.gson.fromJson(
                                it,
                                UserExtendInfo::class.java
                            ).isWaterReminder
                        } catch (ex: Exception) {
                            false
                        }
                    } ?: false
                    if (isOpen) {
                        dismiss()
                    }
                }

                GlobalDialogType.REMINDER_RECORD_WEIGHT -> {
                    // The weight reminder state is stored under the key "reminder_weight_open" and
                    // defaults to off.
                    if (userBindingRepository.getBooleanState("reminder_weight_open", false)){
                        dismiss()
                    }
                }

                else -> {
                    // This branch covers every notification type and UNKNOWN; once notifications
                    // are enabled, the "open_default_fasting_reminder" tag is sent before
                    // dismissing.
                    if (NotificationManagerCompat.from(requireContext())
                            .areNotificationsEnabled()
                    ) {
                        sendTag("open_default_fasting_reminder")
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Runs on every dismissal, whether from the close button, the permission callback or onResume.
     * For non-reminder types it sets the user property to "1" or "0" from the current notification
     * setting.
     */
    override fun onDismiss(dialog: DialogInterface) {
        globalNotifyBean?.run {
            when (type) {
                GlobalDialogType.REMINDER_RECORD_WATER -> {
                }

                GlobalDialogType.REMINDER_RECORD_WEIGHT -> {
                }

                else -> {
                    SensorsDataManager.getInstance()
                        .traceUserProperty(
                            "infastingNotificationOpenStatus",
                            if (NotificationManagerCompat.from(requireContext())
                                    .areNotificationsEnabled()
                            ) "1" else "0"
                        )
                }
            }

        }
        // The property is recorded before the base class handles the dismissal.
        super.onDismiss(dialog)
    }

}
