/*
 * WorkManager worker that fires one scheduled reminder. The input id selects the ReminderData JSON
 * stored under reminderData_<id>, and only an active entry is acted on. A notification is shown if
 * the reminder time is at most an hour past. Water, weekly report, weight and qualifying
 * start-fasting reminders then get a new showTime, which is saved before the next run is enqueued
 * through ReminderWorkerManager, so each run schedules its successor. The first
 * start-fasting-before reminder gets a one-off note built from the user's remind offset.
 */
package com.miratec.reminder

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import cn.belvatix.be.model.UserExtendInfo
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.notification.INotificationProvider
import com.miratec.reminder.ReminderConst.REMINDER_DATA
import com.miratec.reminder.ReminderWorkerManager.REMINDER_WORKER_DATA
import com.miratec.reminder.entity.ReminderActive
import com.miratec.reminder.entity.ReminderData
import com.miratec.reminder.entity.ReminderType
import com.miratec.util.GsonUtil
import com.miratec.util.time.toLongTimestamp
import com.orhanobut.logger.Logger
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

class ReminderWorker(
    private val context: Context,
    private val workerParams: WorkerParameters
) : Worker(context, workerParams) {

    companion object {
        const val TAG = "ReminderWorker"
    }

    override fun doWork(): Result {
        val work = EntryPointAccessors.fromApplication(
            context,
            UserBindingRepositoryEntryPoint::class.java
        )
        val userBindingRepository = work.userBindingRepository()
        val userRepository = work.userRepository()
        // A missing input id defaults to 0, giving key reminderData_0; the same key format names
        // the unique work.
        val key = "$REMINDER_DATA" + "_" + workerParams.inputData.getInt(
            REMINDER_WORKER_DATA, 0
        )
        var specifyNote: String? = null
        // An empty stored string makes fromJson return null, so a cancelled or never-saved
        // reminder does nothing.
        val reminderData = GsonUtil.gson.fromJson(
            userBindingRepository.getStringState(key, ""),
            ReminderData::class.java
        )
        if (reminderData != null && reminderData.active == ReminderActive.ON.value) {
            val first =
                userBindingRepository.getBooleanState(ReminderConst.REMINDER_START_FASTING_BEFORE_FIRST, false)
            // Only the first start-before reminder gets this note; the flag saved below keeps
            // later runs on the stored note.
            if (reminderData.id == ReminderConst.ReminderDataId.START_FASTING_BEFORE.value && !first) {
                val userExtendInfo =
                    GsonUtil.gson.fromJson(
                        userRepository.getUserAppInfo()?.extendInfo,
                        UserExtendInfo::class.java
                    )
                // The offset is divided by 60 for the message, so 1800 gives 30; missing extend
                // info gives 0.
                specifyNote = context.getString(
                    R.string.push_startfasting_test1,
                    (userExtendInfo?.fastingRemindStartTime ?: 0) / 60
                )
                userBindingRepository.saveState(
                    ReminderConst.REMINDER_START_FASTING_BEFORE_FIRST,
                    data = true
                )
            }
            // 只能发提醒时间前1小时内的提醒
            if (reminderData.showTime > System.currentTimeMillis() - 60 * 60 * 1000) {
                // For example, with showTime 10:00 a run at 10:59 shows the notification, while a
                // run at 11:01 is dropped, but the rescheduling below still happens.
                showNotification(reminderData, specifyNote)
            }
            // Water advances from the previous showTime rather than from now, so a late run keeps
            // the original rhythm.
            if (reminderData.type == ReminderType.WATER.value) {
                reminderData.showTime += reminderData.interval.toLongTimestamp()
                // Saved before the next run is queued, so that run reads the advanced showTime.
                userBindingRepository.saveState("$REMINDER_DATA" + "_" + reminderData.id, GsonUtil.gson.toJson(reminderData))
                ReminderWorkerManager.sendWorkRequest(
                    context,
                    reminderData,
                    reminderData.showTime
                )
            } else if (reminderData.type == ReminderType.WEEKLY_REPORT.value) {
                // Weekly and weight reminders get their next time from
                // ReminderHelper.getTriggerTime instead of adding the interval.
                reminderData.showTime =ReminderHelper.getTriggerTime(reminderData)
                userBindingRepository.saveState("$REMINDER_DATA" + "_" + reminderData.id, GsonUtil.gson.toJson(reminderData))
                ReminderWorkerManager.sendWorkRequest(
                    context,
                    reminderData,
                    reminderData.showTime
                )
            } else if (reminderData.type == ReminderType.WEIGHT.value) {
                reminderData.showTime =ReminderHelper.getTriggerTime(reminderData)
                userBindingRepository.saveState("$REMINDER_DATA" + "_" + reminderData.id, GsonUtil.gson.toJson(reminderData))
                ReminderWorkerManager.sendWorkRequest(
                    context,
                    reminderData,
                    reminderData.showTime
                )
            }else if (reminderData.type == ReminderType.START_FASTING.value) {
                // Only the two start-fasting ids with an interval of at most 86400 (one day)
                // re-arm themselves; other reminders end here after one run.
                if (reminderData.id == ReminderConst.ReminderDataId.START_FASTING_BEFORE.value || reminderData.id == ReminderConst.ReminderDataId.START_FASTING_ONE_HOUR.value) {
                    if (reminderData.interval <= 24 * 60 * 60) {
                        reminderData.showTime = ReminderHelper.getTriggerTime(reminderData)
                        userBindingRepository.saveState("$REMINDER_DATA" + "_" + reminderData.id, GsonUtil.gson.toJson(reminderData))
                        // getTriggerTime is called a second time for the delay rather than reusing
                        // the saved showTime.
                        ReminderWorkerManager.sendWorkRequest(
                            context,
                            reminderData,
                            ReminderHelper.getTriggerTime(reminderData)
                        )
                    }
                }
            }
        }
        Logger.i("${TAG}, work id: ${id}, data: ${workerParams.inputData}")
        // Success is returned even when nothing was shown, so WorkManager does not retry.
        return Result.success()
    }

    /**
     * Does nothing when no notification provider is available.
     */
    private fun showNotification(reminderData: ReminderData, specifyNote: String? =null) {
        val notificationProvider = INotificationProvider.get()
        if (notificationProvider != null) {
            val pendingIntent = notificationProvider.generateDefaultPendingIntent {
                // Water and weight ids open the journal tab and every other id opens the timer
                // tab; the deep link also carries the reminder id.
                val tab = if (reminderData.id != ReminderConst.ReminderDataId.WATER.value && reminderData.id != ReminderConst.ReminderDataId.WEIGHT.value) "tab_timer" else "tab_journal"
                "bmt://route/app/MainActivity?goToHomeTab=$tab&${ReminderConst.FROM_REMINDER}=true&${ReminderConst.EXTRA_REMINDER_ID}=${reminderData.id}"
            }
            // A non-empty specifyNote replaces the stored note.
            notificationProvider.configNotificationAndSend(reminderData.reminderContent, if (specifyNote.isNullOrEmpty()) reminderData.note else specifyNote, pendingIntent)
        }
    }

    /**
     * Gives the worker its repositories, since it receives only a context and parameters.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface UserBindingRepositoryEntryPoint {
        fun userBindingRepository(): UserBindingRepository
        fun userRepository(): UserRepository
    }
}
