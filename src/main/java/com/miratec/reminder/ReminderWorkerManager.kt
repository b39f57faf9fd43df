/*
 * Schedules and cancels one-time WorkManager jobs that run ReminderWorker, named per reminder id
 * as unique work reminderData_<id>, so each id has at most one pending job.
 */
package com.miratec.reminder

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.miratec.reminder.ReminderConst.REMINDER_DATA
import com.miratec.reminder.entity.ReminderData
import com.orhanobut.logger.Logger
import java.util.concurrent.TimeUnit

object ReminderWorkerManager {

    private const val TAG = "ReminderWorkerManager"

    const val REMINDER_WORKER_DATA = "REMINDER_WORKER_DATA"

    fun sendWorkRequest(context: Context, reminderData: ReminderData, triggerTime: Long) : OneTimeWorkRequest{
        // 设置WorkerRequest开始提醒,结束,喝水提醒
        val delay = triggerTime - System.currentTimeMillis()
        // Only the id travels in the input data; the worker reloads the full ReminderData from
        // storage, so the entry must be saved under the same key before the run.
        val data = Data.Builder()
            .putInt(REMINDER_WORKER_DATA, reminderData.id)
            .build()
        // 创建一个唯一名称，用于在WorkRequest中引用它
        val uniqueWorkName = "$REMINDER_DATA" + "_" + reminderData.id
        val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(ReminderWorker::class.java)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setInputData(data)
                .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                uniqueWorkName,
                ExistingWorkPolicy.REPLACE, // 覆盖现有的相同的WorkRequest
                workRequest
            )
        Logger.i("${TAG} send reminder, id：${reminderData.id},time:${triggerTime}")
        return workRequest
    }

    /**
     * Cancels by id only; the stored ReminderData is not touched here.
     */
    fun cancelWork(context: Context, reminderData: ReminderData) {
        val uniqueWorkName = "$REMINDER_DATA" + "_" + reminderData.id
        Logger.i("${TAG} cancel reminder,type: ${reminderData.type}, uniqueWorkName: $uniqueWorkName")
        WorkManager.getInstance(context).cancelUniqueWork(uniqueWorkName)
    }
}
