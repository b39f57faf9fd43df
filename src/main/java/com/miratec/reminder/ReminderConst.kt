/*
 * Shared keys and reminder ids for the reminder module. REMINDER_DATA plus "_" plus an id names
 * both the stored ReminderData entry and its unique WorkManager job. The enum values are the ids
 * compared against ReminderData.id.
 */
package com.miratec.reminder

object ReminderConst {

    const val REMINDER_DATA = "reminderData"

    /**
     * Boolean flag that is saved once the first START_FASTING_BEFORE notification has been sent
     * with its special note.
     */
    const val REMINDER_START_FASTING_BEFORE_FIRST = "reminder_start_fasting_before_first"

    const val FROM_REMINDER = "fromReminder"

    const val EXTRA_REMINDER_ID = "extraReminderId"

    enum class ReminderDataId(val value: Int) {
        /**
         * 开启开始斋戒提醒前第一次发送
         */
        START_FASTING_BEFORE(1),
        /**
         * 开始斋戒提醒
         */
        START_FASTING_ONE_HOUR(2),
        /**
         * 12小时后才开始斋戒提醒
         */
        START_FASTING_TWELVE_HOUR(3),
        /**
         * 结束斋戒提醒
         */
        END_FASTING_BEFORE(4),
        /**
         * 断食未完成
         */
        END_FASTING_UN_FINISH(5),
        END_FASTING_ONE_HOUR(6),
        /**
         * 写水提醒
         */
        WATER(7),
        /**
         * 写体重提醒
         */
        WEIGHT(8),
        /**
         * 周报提醒
         */
        WEEKLY_REPORT(9),
    }
}
