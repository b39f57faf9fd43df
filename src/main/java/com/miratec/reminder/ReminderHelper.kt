/*
 * Schedules and cancels the fasting, water, weight and weekly-report reminders. Each reminder is a
 * ReminderData object stored as JSON in UserBindingRepository under the key "reminderData_" plus
 * its id. Every open path reads that key and either builds a new record or updates the stored one.
 * It then marks the record ON, computes showTime, writes the JSON back and passes the record to
 * ReminderWorkerManager.sendWorkRequest. Weekday-repeating reminders get their time from
 * getTriggerTime, water from getWaterTriggerTime, and the others from fixed offsets of a start or
 * end time. closeReminder turns a stored ON record OFF, saves it and cancels its work.
 */
package com.miratec.reminder

import android.content.Context
import android.icu.util.Calendar
import com.miratec.base.user.UserBindingRepository
import com.miratec.reminder.entity.ReminderActive
import com.miratec.reminder.entity.ReminderData
import com.miratec.reminder.entity.ReminderType
import com.miratec.util.GsonUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp

object ReminderHelper {

    //interval大于一天时为时间戳，否则为一天中的秒数，customized为星期列表
    fun getTriggerTime(data: ReminderData): Long {
        // An interval of exactly 86400 does not take this branch. It falls into the daily path,
        // where hour = 24 % 24 = 0, so it means 00:00.
        if (data.interval > 86400) return data.interval.toLongTimestamp()
        val calendar = Calendar.getInstance()
        // Calendar numbers weekdays from 1 (Sunday) to 7 (Saturday), and the values in customized
        // are compared directly against this number.
        val weekOfDay = calendar.get(Calendar.DAY_OF_WEEK)
        // Example: interval 34200 gives hour 34200 / 3600 = 9 and minutes 34200 % 3600 / 60 = 30,
        // that is 09:30.
        val hour = data.interval / 3600 % 24
        val minutes = data.interval % 3600 / 60
        var nextDay = 0
        val currentHour: Int = calendar[Calendar.HOUR_OF_DAY]
        val currentMinutes: Int = calendar[Calendar.MINUTE]
        var checkToday = false
        // checkToday is true only while today's target time is still ahead. At exactly the target
        // hour and minute it stays false, so today counts as already passed.
        if (currentHour < hour || (currentHour == hour && currentMinutes < minutes)) {
            checkToday = true
        }
        // customized is parsed as a JSON int array. If parsing yields null, the whole method
        // returns 0L without touching the calendar.
        GsonUtil.fromJsonArray(data.customized, Int::class.javaObjectType)?.let { list ->
            val sorted = list.sortedBy { it }
            // nextDay starts at the smallest listed weekday. If no listed day remains later this
            // week, the result wraps to that first day of the next week.
            nextDay = sorted[0]
            for (i in sorted) {
                // Takes the first listed day after today, or today itself when checkToday is set.
                // Example: Wednesday (4) at 10:00 with target 09:30 and list [2,6]: checkToday is
                // false, 2 is skipped, and 6 > 4 gives nextDay = 6.
                if (i > weekOfDay || (checkToday && i >= weekOfDay)) {
                    nextDay = i
                    break
                }
            }
        } ?: return 0L
        // Three outcomes. A later day this week adds the difference. An earlier day wraps around
        // the week. The same day adds either nothing (time still ahead) or a full week.
        if (weekOfDay >= nextDay) {
            // Wrap example: Wednesday (4) with list [2] keeps nextDay = 2 and adds 7 - (4 - 2) = 5
            // days, giving Monday. The same day with the time passed adds 7 - 0 = 7 days.
            if (weekOfDay > nextDay || (weekOfDay == nextDay && !checkToday)) {
                val delay = 7 - (weekOfDay - nextDay)
                calendar.add(Calendar.DAY_OF_WEEK, delay)
            }
        } else {
            // Example: Wednesday (4) to Friday (6) adds 2 days.
            val delay = nextDay - weekOfDay
            calendar.add(Calendar.DAY_OF_WEEK, delay)
        }
        // The time of day is set after the date shift. Seconds are zeroed, but milliseconds are
        // left as Calendar.getInstance returned them.
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minutes
        calendar[Calendar.SECOND] = 0
        // The result is in milliseconds. It is 0 when the computed moment is already earlier than
        // now; the start-fasting callers schedule only when showTime is later than now.
        return if (calendar.timeInMillis < System.currentTimeMillis()) 0 else calendar.timeInMillis
    }

    private fun getWaterTriggerTime(waterTime: Int, startTime: Int): Long {
        // now uses the same unit as startTime because both go through the toIntTimestamp and
        // toLongTimestamp conversions.
        val now = System.currentTimeMillis().toIntTimestamp()
        var time = startTime
        // The do-while adds waterTime at least once, so a startTime in the future still yields
        // startTime + waterTime. Example: startTime = now - 7000 and waterTime 3600 give now -
        // 3400, then now + 200, which is returned.
        do {
            time += waterTime
        } while (time < now)
        return time.toLongTimestamp()
    }

    //开始空腹前及开始空腹之后1个小时
    fun openStartFastingReminder(
        userBindingRepository: UserBindingRepository,
        startTime: Int,
        reminderTime: Int,
        list: String,
        context: Context
    ) {
        // Both reminders share the same weekday list. Each one reads and writes only its own key,
        // so the order of these two calls does not change either result.
        openStartFastingBeforeReminder(userBindingRepository, startTime, reminderTime, list, context)
        openStartFastingOneHourReminder(userBindingRepository, startTime, list, context)
    }

    //开始空腹前
    private fun openStartFastingBeforeReminder(
        userBindingRepository: UserBindingRepository,
        startTime: Int,
        reminderTime: Int,
        list: String,
        context: Context
    ) {
        // The "" default, together with isNullOrEmpty, sends a first-time call into the create
        // branch.
        val state = userBindingRepository.getStringState("reminderData_${ReminderConst.ReminderDataId.START_FASTING_BEFORE.value}", "")
        if (state.isNullOrEmpty()) {
            // The interval startTime - reminderTime makes the reminder fire reminderTime before
            // the start. Example: start 72000 (20:00) and reminderTime 1800 give 70200 (19:30).
            // The message receives reminderTime / 60, here 30.
            val data = ReminderData(
                ReminderConst.ReminderDataId.START_FASTING_BEFORE.value,
                ReminderActive.ON.value,
                "",
                context.getString(R.string.push_startfasting_test2, (reminderTime / 60)),
                startTime - reminderTime,
                list,
                ReminderType.START_FASTING.value,
                0L
            )
            // showTime is filled in before saving, so the stored JSON carries the next trigger.
            data.showTime = getTriggerTime(data)
            userBindingRepository.saveState("reminderData_${data.id}", GsonUtil.gson.toJson(data))
            // getTriggerTime can return 0. The record is still saved as ON, but work is requested
            // only for a strictly future time.
            if (data.showTime > System.currentTimeMillis()) {
                ReminderWorkerManager.sendWorkRequest(context, data, data.showTime)
            }
        } else {
            // If the stored JSON parses to null, nothing is saved or scheduled. Otherwise the
            // record keeps its id and type, and only active, message, interval, weekday list and
            // showTime are refreshed.
            val data = GsonUtil.gson.fromJson(state, ReminderData::class.java) ?: return
            data.active = ReminderActive.ON.value
            data.note = context.getString(R.string.push_startfasting_test2, (reminderTime / 60))
            data.interval = startTime - reminderTime
            data.customized = list
            data.showTime = getTriggerTime(data)
            userBindingRepository.saveState("reminderData_${data.id}", GsonUtil.gson.toJson(data))
            if (data.showTime > System.currentTimeMillis()) {
                ReminderWorkerManager.sendWorkRequest(context, data, data.showTime)
            }
        }
    }

    //开始空腹之后1个小时
    private fun openStartFastingOneHourReminder(
        userBindingRepository: UserBindingRepository,
        startTime: Int,
        list: String,
        context: Context
    ) {
        val state =
            userBindingRepository.getStringState("reminderData_${ReminderConst.ReminderDataId.START_FASTING_ONE_HOUR.value}", "")
        if (state.isNullOrEmpty()) {
            // The reminder fires one hour after the start. A seconds-of-day value wraps at
            // midnight: 84600 (23:30) + 3600 = 88200, and 88200 % 86400 = 1800 (00:30). A
            // timestamp start just gains 3600 and later passes through getTriggerTime unchanged.
            val data = ReminderData(
                ReminderConst.ReminderDataId.START_FASTING_ONE_HOUR.value,
                ReminderActive.ON.value,
                "",
                context.getString(R.string.push_startfasting_test3),
                if (startTime < 86400) (startTime + 3600) % 86400 else startTime + 3600,
                list,
                ReminderType.START_FASTING.value,
                0L
            )
            data.showTime = getTriggerTime(data)
            userBindingRepository.saveState("reminderData_${data.id}", GsonUtil.gson.toJson(data))
            if (data.showTime > System.currentTimeMillis()) {
                ReminderWorkerManager.sendWorkRequest(context, data, data.showTime)
            }
        } else {
            val data = GsonUtil.gson.fromJson(state, ReminderData::class.java) ?: return
            data.active = ReminderActive.ON.value
            data.note = context.getString(R.string.push_startfasting_test3)
            // Uses the same wrap rule as the create branch, so updating and creating give the same
            // interval for the same input.
            data.interval = if (startTime < 86400) (startTime + 3600) % 86400 else startTime + 3600
            data.customized = list
            data.showTime = getTriggerTime(data)
            userBindingRepository.saveState("reminderData_${data.id}", GsonUtil.gson.toJson(data))
            if (data.showTime > System.currentTimeMillis()) {
                ReminderWorkerManager.sendWorkRequest(context, data, data.showTime)
            }
        }
    }

    fun openStartFasting12HourReminder(userBindingRepository: UserBindingRepository, startTime: Int, context: Context) {
        // 43200 is twelve hours added to startTime. It is compared with now in the toIntTimestamp
        // unit on the next line.
        val reminderTriggerTime = startTime + 43200
        // If that moment has already passed, the method returns before reading storage, so any
        // stored record keeps its previous active state and showTime.
        if (reminderTriggerTime < System.currentTimeMillis().toIntTimestamp()) return
        val state = userBindingRepository.getStringState(
            "reminderData_${ReminderConst.ReminderDataId.START_FASTING_TWELVE_HOUR.value}", ""
        )
        if (state.isNullOrEmpty()) {
            // This record has interval 0 and no weekday list. showTime is assigned directly
            // instead of through getTriggerTime.
            val data = ReminderData(
                ReminderConst.ReminderDataId.START_FASTING_TWELVE_HOUR.value,
                ReminderActive.ON.value,
                "",
                context.getString(R.string.push_startfasting_test4),
                0,
                "",
                ReminderType.START_FASTING.value,
                0L
            )
            data.showTime = reminderTriggerTime.toLongTimestamp()
            userBindingRepository.saveState("reminderData_${data.id}", GsonUtil.gson.toJson(data))
            // No future check is needed here because of the early return above.
            ReminderWorkerManager.sendWorkRequest(context, data, data.showTime)
        } else {
            // An existing record keeps its stored interval and weekday list; only active, message
            // and showTime change.
            val data = GsonUtil.gson.fromJson(state, ReminderData::class.java) ?: return
            data.active = ReminderActive.ON.value
            data.note = context.getString(R.string.push_startfasting_test4)
            data.showTime = reminderTriggerTime.toLongTimestamp()
            userBindingRepository.saveState("reminderData_${data.id}", GsonUtil.gson.toJson(data))
            ReminderWorkerManager.sendWorkRequest(context, data, data.showTime)
        }
    }

    fun openEndFastingReminder(userBindingRepository: UserBindingRepository, endReminderTime: Int, endTime: Int, context: Context) {
        // The three reminders are independent. When one returns early because its moment has
        // passed, the others are still created or updated.
        openEndFastingBeforeReminder(userBindingRepository, endReminderTime, endTime, context)
        openEndFastingUnFinishReminder(userBindingRepository, endReminderTime, endTime, context)
        openEndFastingOneHourReminder(userBindingRepository, endReminderTime, endTime, context)
    }

    private fun openEndFastingBeforeReminder(userBindingRepository: UserBindingRepository, endReminderTime: Int, endTime: Int, context: Context) {
        // Example: endTime E with endReminderTime 1800 fires at E - 1800.
        val endFastingRemindTime = endTime - endReminderTime
        // A moment already in the past skips everything, leaving any stored record untouched.
        if (endFastingRemindTime < System.currentTimeMillis().toIntTimestamp()) return
        val state =
            userBindingRepository.getStringState("reminderData_${ReminderConst.ReminderDataId.END_FASTING_BEFORE.value}", "")
        if (state.isNullOrEmpty()) {
            // interval holds the endReminderTime offset, but the trigger comes from
            // endFastingRemindTime, not from getTriggerTime.
            val data = ReminderData(
                ReminderConst.ReminderDataId.END_FASTING_BEFORE.value,
                ReminderActive.ON.value,
                "",
                context.getString(R.string.push_endfasting_test1),
                endReminderTime,
                "",
                ReminderType.END_FASTING.value,
                0L
            )
            data.showTime = endFastingRemindTime.toLongTimestamp()
            userBindingRepository.saveState("reminderData_${data.id}", GsonUtil.gson.toJson(data))
            ReminderWorkerManager.sendWorkRequest(context, data, data.showTime)
        } else {
            val data = GsonUtil.gson.fromJson(state, ReminderData::class.java) ?: return
            data.active = ReminderActive.ON.value
            data.note = context.getString(R.string.push_endfasting_test1)
            data.interval = endReminderTime
            data.showTime = endFastingRemindTime.toLongTimestamp()
            userBindingRepository.saveState("reminderData_${data.id}", GsonUtil.gson.toJson(data))
            ReminderWorkerManager.sendWorkRequest(context, data, data.showTime)
        }
    }

    private fun openEndFastingUnFinishReminder(userBindingRepository: UserBindingRepository, endReminderTime: Int, endTime: Int, context: Context) {
        // This reminder fires at endTime itself and is skipped once endTime has passed.
        if (endTime < System.currentTimeMillis().toIntTimestamp()) return
        val state =
            userBindingRepository.getStringState("reminderData_${ReminderConst.ReminderDataId.END_FASTING_UN_FINISH.value}", "")
        if (state.isNullOrEmpty()) {
            val data = ReminderData(
                ReminderConst.ReminderDataId.END_FASTING_UN_FINISH.value,
                ReminderActive.ON.value,
                "",
                context.getString(R.string.push_endfasting_test2),
                endReminderTime,
                "",
                ReminderType.END_FASTING.value,
                0L
            )
            data.showTime = endTime.toLongTimestamp()
            userBindingRepository.saveState("reminderData_${data.id}", GsonUtil.gson.toJson(data))
            ReminderWorkerManager.sendWorkRequest(context, data, data.showTime)
        } else {
            val data = GsonUtil.gson.fromJson(state, ReminderData::class.java) ?: return
            data.active = ReminderActive.ON.value
            data.note = context.getString(R.string.push_endfasting_test2)
            data.interval = endReminderTime
            data.showTime = endTime.toLongTimestamp()
            userBindingRepository.saveState("reminderData_${data.id}", GsonUtil.gson.toJson(data))
            ReminderWorkerManager.sendWorkRequest(context, data, data.showTime)
        }
    }

    private fun openEndFastingOneHourReminder(userBindingRepository: UserBindingRepository, endReminderTime: Int, endTime: Int, context: Context) {
        // This reminder fires one hour after endTime, with the same past-time skip as its
        // siblings.
        val endFastingRemindTime = endTime + 3600
        if (endFastingRemindTime < System.currentTimeMillis().toIntTimestamp()) return
        val state =
            userBindingRepository.getStringState("reminderData_${ReminderConst.ReminderDataId.END_FASTING_ONE_HOUR.value}", "")
        if (state.isNullOrEmpty()) {
            val data = ReminderData(
                ReminderConst.ReminderDataId.END_FASTING_ONE_HOUR.value,
                ReminderActive.ON.value,
                "",
                context.getString(R.string.push_endfasting_test3),
                endReminderTime,
                "",
                ReminderType.END_FASTING.value,
                0L
            )
            data.showTime = endFastingRemindTime.toLongTimestamp()
            userBindingRepository.saveState("reminderData_${data.id}", GsonUtil.gson.toJson(data))
            ReminderWorkerManager.sendWorkRequest(context, data, data.showTime)
        } else {
            val data = GsonUtil.gson.fromJson(state, ReminderData::class.java) ?: return
            data.active = ReminderActive.ON.value
            data.note = context.getString(R.string.push_endfasting_test3)
            data.interval = endReminderTime
            data.showTime = endFastingRemindTime.toLongTimestamp()
            userBindingRepository.saveState("reminderData_${data.id}", GsonUtil.gson.toJson(data))
            ReminderWorkerManager.sendWorkRequest(context, data, data.showTime)
        }
    }

    fun openWaterReminder(userBindingRepository: UserBindingRepository, waterTime: Int, startTime: Int, context: Context) {
        // The water reminder repeats every waterTime counted from startTime, not on weekdays, so
        // no list is stored.
        val state = userBindingRepository.getStringState("reminderData_${ReminderConst.ReminderDataId.WATER.value}", "")
        if (state.isNullOrEmpty()) {
            val data = ReminderData(
                ReminderConst.ReminderDataId.WATER.value,
                ReminderActive.ON.value,
                "",
                context.getString(R.string.push_drinkwater_test1),
                waterTime,
                "",
                ReminderType.WATER.value,
                0L
            )
            // showTime is the first step after startTime that is not earlier than now, as computed
            // by getWaterTriggerTime.
            data.showTime = getWaterTriggerTime(waterTime, startTime)
            userBindingRepository.saveState("reminderData_${data.id}", GsonUtil.gson.toJson(data))
            ReminderWorkerManager.sendWorkRequest(context, data, data.showTime)
        } else {
            val data = GsonUtil.gson.fromJson(state, ReminderData::class.java) ?: return
            data.active = ReminderActive.ON.value
            data.note = context.getString(R.string.push_drinkwater_test1)
            data.interval = waterTime
            data.showTime = getWaterTriggerTime(waterTime, startTime)
            userBindingRepository.saveState("reminderData_${data.id}", GsonUtil.gson.toJson(data))
            ReminderWorkerManager.sendWorkRequest(context, data, data.showTime)
        }
    }

    /**
     * weightTime follows the getTriggerTime rules: a seconds-of-day value or a timestamp above one
     * day. weightList is the JSON weekday array.
     */
    fun openWeightReminder(userBindingRepository: UserBindingRepository, weightTime: Int, weightList: String, context: Context) {
        val state = userBindingRepository.getStringState("reminderData_${ReminderConst.ReminderDataId.WEIGHT.value}", "")
        if (state.isNullOrEmpty()) {
            val data = ReminderData(
                ReminderConst.ReminderDataId.WEIGHT.value,
                ReminderActive.ON.value,
                "",
                context.getString(R.string.push_trackweight_test1),
                weightTime,
                weightList,
                ReminderType.WEIGHT.value,
                0L
            )
            data.showTime = getTriggerTime(data)
            userBindingRepository.saveState("reminderData_${data.id}", GsonUtil.gson.toJson(data))
            // Unlike the start-fasting reminders, no showTime > now check comes before scheduling
            // here.
            ReminderWorkerManager.sendWorkRequest(context, data, data.showTime)
        } else {
            val data = GsonUtil.gson.fromJson(state, ReminderData::class.java) ?: return
            data.active = ReminderActive.ON.value
            data.note = context.getString(R.string.push_trackweight_test1)
            data.interval = weightTime
            data.customized = weightList
            data.showTime = getTriggerTime(data)
            userBindingRepository.saveState("reminderData_${data.id}", GsonUtil.gson.toJson(data))
            ReminderWorkerManager.sendWorkRequest(context, data, data.showTime)
        }
    }

    fun openWeeklyReportReminder(userBindingRepository: UserBindingRepository, context: Context) {
        val state = userBindingRepository.getStringState(
            "reminderData_${ReminderConst.ReminderDataId.WEEKLY_REPORT.value}",
            ""
        )
        if (state.isNullOrEmpty()) {
            // The default time is 9 * 3600 = 32400 (09:00); the zero terms add nothing. "[1]" is
            // Calendar.SUNDAY, so the reminder fires every Sunday at 09:00.
            val data = ReminderData(
                ReminderConst.ReminderDataId.WEEKLY_REPORT.value,
                ReminderActive.ON.value,
                "",
                context.getString(R.string.push_weekly_report1),
                0 * 3600 + 0 * 60 + 9 * 3600,
                "[1]",
                ReminderType.WEEKLY_REPORT.value,
                0L
            )
            data.showTime = getTriggerTime(data)
            userBindingRepository.saveState("reminderData_${data.id}", GsonUtil.gson.toJson(data))
            ReminderWorkerManager.sendWorkRequest(context, data, data.showTime)
        } else {
            // An existing weekly record keeps its stored message, time and weekday list. It is
            // only reactivated and rescheduled from those values.
            val data = GsonUtil.gson.fromJson(state, ReminderData::class.java) ?: return
            data.active = ReminderActive.ON.value
            data.showTime = getTriggerTime(data)
            userBindingRepository.saveState("reminderData_${data.id}", GsonUtil.gson.toJson(data))
            ReminderWorkerManager.sendWorkRequest(context, data, data.showTime)
        }
    }

    fun closeStartFastingReminder(userBindingRepository: UserBindingRepository, context: Context) {
        // Each close function turns off the same set of ids that its matching open function turns
        // on.
        closeReminder(ReminderConst.ReminderDataId.START_FASTING_BEFORE, userBindingRepository, context)
        closeReminder(ReminderConst.ReminderDataId.START_FASTING_ONE_HOUR, userBindingRepository, context)
    }

    fun closeStartFasting12HourReminder(userBindingRepository: UserBindingRepository, context: Context) {
        closeReminder(ReminderConst.ReminderDataId.START_FASTING_TWELVE_HOUR, userBindingRepository, context)
    }

    fun closeEndFastingReminder(userBindingRepository: UserBindingRepository, context: Context) {
        closeReminder(ReminderConst.ReminderDataId.END_FASTING_BEFORE, userBindingRepository, context)
        closeReminder(ReminderConst.ReminderDataId.END_FASTING_UN_FINISH, userBindingRepository, context)
        closeReminder(ReminderConst.ReminderDataId.END_FASTING_ONE_HOUR, userBindingRepository, context)
    }

    fun closeWaterReminder(userBindingRepository: UserBindingRepository, context: Context) {
        closeReminder(ReminderConst.ReminderDataId.WATER, userBindingRepository, context)
    }

    fun closeWeightReminder(userBindingRepository: UserBindingRepository, context: Context) {
        closeReminder(ReminderConst.ReminderDataId.WEIGHT, userBindingRepository, context)
    }

    fun closeWeeklyReportReminder(userBindingRepository: UserBindingRepository, context: Context) {
        closeReminder(ReminderConst.ReminderDataId.WEEKLY_REPORT, userBindingRepository, context)
    }

    private fun closeReminder(id: ReminderConst.ReminderDataId, userBindingRepository: UserBindingRepository, context: Context) {
        val state = userBindingRepository.getStringState("reminderData_${id.value}", "")
        // With the "" default, a missing record gives null from Gson, and the method returns
        // without doing anything.
        val data = GsonUtil.gson.fromJson(state, ReminderData::class.java) ?: return
        // Only ON records change. Closing a record that is OFF or missing saves nothing and
        // cancels no work. The OFF state is saved before the work is cancelled.
        if (data.active == ReminderActive.ON.value) {
            data.active = ReminderActive.OFF.value
            userBindingRepository.saveState("reminderData_${data.id}", GsonUtil.gson.toJson(data))
            ReminderWorkerManager.cancelWork(context, data)
        }
    }
}
