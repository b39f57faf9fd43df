/*
 * Formats the start wheel's labels, with years and days as numbers and months as short month
 * names.
 */
package com.miratec.timer.pages

import android.icu.util.Calendar

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter
import com.miratec.util.time.TimeUtil

class StartWheelDateFormatter internal constructor() : DateFormatter {
    override fun formatYear(year: Int): String = year.toString()

    override fun formatMonth(month: Int): String {
        val calendar = Calendar.getInstance()
        // Converts the picker's 1-based month to Calendar's 0-based index, so month 1 becomes
        // index 0; day 1 prevents rollover on shorter months.
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return TimeUtil.getMonthNameShort(calendar.timeInMillis)
    }

    override fun formatDay(day: Int): String = day.toString()
}
