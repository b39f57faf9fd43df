/*
 * Supplies the wheel picker's labels, with years and days as plain numbers and months as short
 * month names from TimeUtil.
 */
package com.miratec.timer.pages

import android.icu.util.Calendar

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter
import com.miratec.util.time.TimeUtil

class EndWheelDateFormatter internal constructor() : DateFormatter {
    override fun formatYear(year: Int): String = year.toString()

    override fun formatMonth(month: Int): String {
        val calendar = Calendar.getInstance()
        // Picker months are 1-based and Calendar months are 0-based, so month 3 sets index 2; day
        // 1 keeps a short month from rolling over, as February would on the 30th.
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val text = TimeUtil.getMonthNameShort(calendar.timeInMillis)
        return text
    }

    override fun formatDay(day: Int): String = day.toString()
}
