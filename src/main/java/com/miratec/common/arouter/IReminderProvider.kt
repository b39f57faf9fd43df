/*
 * Switches the fasting, water, weight and weekly-report reminders on and off through an ARouter
 * provider at /reminder/ReminderProvider. Each companion function resolves the provider afresh and
 * forwards one call. When the reminder module is not registered, every open and close is silently
 * ignored. Open and close come in pairs for each reminder kind.
 */
package com.miratec.common.arouter

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

interface IReminderProvider : IProvider {
    companion object {
        /**
         * The safe cast yields null for a missing route or a non-matching type, and every
         * forwarder below checks for this with ?. before calling.
         */
        private fun getReminderProvider(): IReminderProvider? {
            return ARouter.getInstance().build("/reminder/ReminderProvider")
                .navigation() as? IReminderProvider
        }

        /**
         * nextStartTime defaults to 0 here, while the interface method has no default, so omitting
         * the argument passes 0 to the implementation.
         */
        fun openStartFastingReminder(nextStartTime: Int = 0) {
            getReminderProvider()?.openStartFastingReminder(nextStartTime)
        }

        fun closeStartFastingReminder() {
            getReminderProvider()?.closeStartFastingReminder()
        }

        /**
         * Time arguments are plain Ints, and their unit is left to the implementation.
         */
        fun openStartFasting12HourReminder(startTime: Int) {
            getReminderProvider()?.openStartFasting12HourReminder(startTime)
        }

        fun closeStartFasting12HourReminder() {
            getReminderProvider()?.closeStartFasting12HourReminder()
        }

        /**
         * Unlike the start reminder, endTime has no default and must be supplied.
         */
        fun openEndFastingReminder(
            endTime: Int
        ) {
            getReminderProvider()?.openEndFastingReminder(endTime)
        }

        fun closeEndFastingReminder() {
            getReminderProvider()?.closeEndFastingReminder()
        }

        /**
         * Only the water reminder among the remaining kinds takes a start time.
         */
        fun openWaterReminder(startTime: Int) {
            getReminderProvider()?.openWaterReminder(startTime)
        }

        fun closeWaterReminder() {
            getReminderProvider()?.closeWaterReminder()
        }

        /**
         * Weight and weekly-report reminders take no time argument.
         */
        fun openWeightReminder() {
            getReminderProvider()?.openWeightReminder()
        }

        fun closeWeightReminder() {
            getReminderProvider()?.closeWeightReminder()
        }

        fun openWeeklyReportReminder() {
            getReminderProvider()?.openWeeklyReportReminder()
        }

        fun closeWeeklyReportReminder() {
            getReminderProvider()?.closeWeeklyReportReminder()
        }
    }

    /**
     * @title 开启开始断食提醒
     * @params nextStartTime 下次断食开始时间
     */
    fun openStartFastingReminder(nextStartTime: Int)

    /**
     * @title 关闭开始断食提醒
     */
    fun closeStartFastingReminder()

    /**
     * @title 开启12小时提醒
     * @params startTime 开始时间
     */
    fun openStartFasting12HourReminder(startTime: Int)

    /**
     * @title 关闭12小时提醒
     */
    fun closeStartFasting12HourReminder()

    /**
     * @title 开启结束断食的提醒
     * @params endTime 断食结束时间
     */
    fun openEndFastingReminder(endTime: Int)

    /**
     * @title 关闭结束断食的提醒
     */
    fun closeEndFastingReminder()

    /**
     * @title 开启喝水提醒
     * @params startTime 开始提醒时间
     */
    fun openWaterReminder(startTime: Int)

    /**
     * @title 关闭喝水提醒
     */
    fun closeWaterReminder()

    /**
     * @title 开启称重提醒
     */
    fun openWeightReminder()

    /**
     * @title 关闭称重提醒
     */
    fun closeWeightReminder()

    /**
     * @title 开启每周报告提醒
     */
    fun openWeeklyReportReminder()

    /**
     * @title 关闭每周报告提醒
     */
    fun closeWeeklyReportReminder()

}
