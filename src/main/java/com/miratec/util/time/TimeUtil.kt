/*
 * Converts, computes and formats times given either as epoch milliseconds (Long) or as epoch
 * seconds (Int). Most methods start from Calendar.getInstance(), so they read fields in the
 * device's default zone and locale unless a zone is passed. The boundary methods build on each
 * other: getWeekEndDayTimeInMillis starts from getWeekBeginTimeInMillis, and daysBetween and
 * getOffsetTime start from getDateBeginTimeInMillis. Zone IDs and integer zone values are mapped
 * through the model TimeZone type. The object holds no state between calls.
 */
package com.miratec.util.time

import android.content.Context
import android.icu.util.Calendar
import android.icu.util.TimeZone
import android.text.TextUtils
import android.text.format.DateFormat
import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Date

object TimeUtil {

    const val ONE_MINUTE_SECOND = 60
    const val ONE_HOUR_SECOND = 60 * ONE_MINUTE_SECOND
    const val ONE_DAY_SECOND = 24 * ONE_HOUR_SECOND
    const val ONE_WEEK_SECOND = 7 * ONE_DAY_SECOND
    /**
     * Month and year lengths are fixed at 30 and 360 days, so ONE_YEAR_SECOND is 31104000 and not
     * the length of any calendar year.
     */
    const val ONE_MONTH_SECOND = 30 * ONE_DAY_SECOND
    const val ONE_YEAR_SECOND = 360 * ONE_DAY_SECOND
    //数据清空时设备的开始时间 915120000
    const val DATA_CLEARED_START_TIME_SECOND = 915120000

    /**
     * 获取某指定时间的时间戳的日期起始时间
     * @param timeInMillis 时间戳（毫秒）
     * @param timeZone 时区
     * @return 时间戳（毫秒），时、分、秒置零
     */
    fun getDateBeginTimeInMillis(
        timeInMillis: Long,
        timeZone: TimeZone? = null
    ): Long {
        // A zero timestamp comes back as zero and is not mapped to the midnight of the epoch day.
        if (timeInMillis == 0L) {
            return timeInMillis
        }
        // Year, month and day are read in timeZone when it is given, but the midnight below is
        // built by a second Calendar in the default zone, so the result is that date's midnight in
        // the default zone.
        val cal = Calendar.getInstance().apply {
            if (timeZone != null) {
                setTimeZone(timeZone)
            }
            this.timeInMillis = timeInMillis
        }
        val date = Calendar.getInstance().apply {
            set(
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH),
                0,
                0,
                0
            )
        }
        // set() leaves the current milliseconds from getInstance() in place, so dividing and then
        // multiplying by 1000 drops them; e.g. 1700000000123 becomes 1700000000000.
        val dateInMillis = (date.timeInMillis / 1000) * 1000
        return dateInMillis
    }

    /**
     * 获取指定时间戳当周的周日起始时间
     * @param timeInMillis 时间戳（毫秒）
     * @param timeZone 时区
     * @return 时间戳（毫秒）
     */
    fun getWeekBeginTimeInMillis(
        timeInMillis: Long,
        timeZone: TimeZone? = null
    ): Long {
        if (timeInMillis == 0L) {
            return timeInMillis
        }
        val cal = Calendar.getInstance().apply {
            if (timeZone != null) {
                setTimeZone(timeZone)
            }
            this.timeInMillis = timeInMillis
        }
        val date = Calendar.getInstance().apply {
            set(
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH),
                0,
                0,
                0
            )
        }
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting 1 gives the days since
        // Sunday; a Wednesday (4) moves back 3 days, and a Sunday stays where it is.
        var week: Int = date.get(Calendar.DAY_OF_WEEK) - 1
        date.add(Calendar.DAY_OF_WEEK, -week)
        val dateInMillis = (date.timeInMillis / 1000) * 1000
        return dateInMillis
    }

    /**
     * 获取指定时间戳当周的周六起始时间
     * @param timeInMillis 时间戳（毫秒）
     * @param timeZone 时区
     * @return 时间戳（毫秒）
     */
    fun getWeekEndDayTimeInMillis(
        timeInMillis: Long,
        timeZone: TimeZone? = null
    ): Long {
        if (timeInMillis == 0L) {
            return timeInMillis
        }
        val cal = Calendar.getInstance().apply {
            // The week begin below is a midnight in the default zone, so it is read there.
            // Starts from the Sunday of the week, so adding 6 days below lands on that week's
            // Saturday at midnight.
            this.timeInMillis = getWeekBeginTimeInMillis(timeInMillis, timeZone)
        }
        // Rebuilding from year, month and day resets the time of day, and the millisecond taken
        // from getInstance() is trimmed after the six days are added.
        val date = Calendar.getInstance().apply {
            set(
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH),
                0,
                0,
                0
            )
        }
        date.add(Calendar.DAY_OF_WEEK, 6)
        val dateInMillis = (date.timeInMillis / 1000) * 1000
        return dateInMillis
    }

    /**
     * 获取默认时区id
     */
    fun getDefaultTimeZoneId(): String {
        return TimeZone.getDefault().id
    }

    /**
     * 获取默认时区值
     */
    fun getDefaultTimeZoneValue(): Int {
        // Passes the default zone ID to the model TimeZone type's fromString and returns the value
        // of the entry it gives.
        return cn.belvatix.be.model.TimeZone.fromString(getDefaultTimeZoneId()).value
    }

    /**
     * 根据时区值获取时区id
     */
    fun getTimeZoneIdFromInt(value: Int): String {
        val zone = cn.belvatix.be.model.TimeZone.fromValue(value)
        // When the value maps to the UNKNOWN entry, the zone string of the entry for the default
        // zone ID is returned instead.
        if (zone.value == cn.belvatix.be.model.TimeZone.UNKNOWN.value) {
            return cn.belvatix.be.model.TimeZone.fromString(getDefaultTimeZoneId()).timeZone
        }
        return zone.timeZone
    }

    /**
     * 将不同时区之间的时间时间戳进行转换.
     * @curTimeZone 当前时区
     * @targetTimeZone 目标时区
     * @timestamp 当前时区的时间戳
     *
     * @return 目标时区的时间戳
     */
    fun getTimeByTimeZone(curTimeZone: String, targetTimeZone: String, timestamp: Int): Int {
        // The wall-clock time is kept and moved into the target zone: 12:00 read in a UTC+8 zone
        // becomes 12:00 in UTC, which is 28800 seconds later. An empty or identical source zone
        // returns the input unchanged.
        var resultTime = timestamp
        if (!TextUtils.isEmpty(curTimeZone) && curTimeZone != targetTimeZone) {
            try {
                val calendar = Calendar.getInstance().apply {
                    timeZone = TimeZone.getTimeZone(curTimeZone)
                    timeInMillis = timestamp.toLongTimestamp()
                }

                //当前时区时间
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val date = calendar.get(Calendar.DATE)
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                val second = calendar.get(Calendar.SECOND)

                // All six fields are set after switching zones, so the instant is recomputed from
                // the copied wall-clock fields in the target zone.
                calendar.apply {
                    this.timeZone = TimeZone.getTimeZone(targetTimeZone)
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, month)
                    set(Calendar.DATE, date)
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, minute)
                    set(Calendar.SECOND, second)
                }
                resultTime = calendar.timeInMillis.toIntTimestamp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return resultTime
    }

    fun getYearMonthDay(timeInMillis: Long): String {
        // SimpleDateFormat built without a locale or zone formats in the default locale and zone;
        // the same holds for the other pattern formatters here.
        return SimpleDateFormat("yyyy MMM dd").format(Date(timeInMillis))
    }

    fun getYearMonthDay2(timeInMillis: Long): String {
        return SimpleDateFormat("yyyy/MM/dd").format(Date(timeInMillis))
    }

    fun getMonthNameWhole(timeInMillis: Long): String {
        return SimpleDateFormat("MMMM").format(Date(timeInMillis))
    }


    fun getMonthNameShort(timeInMillis: Long): String {
        return SimpleDateFormat("MMM").format(Date(timeInMillis))
    }

    fun getMonthDayName(timeInMillis: Long): String {
        return SimpleDateFormat("MMM dd").format(Date(timeInMillis))
    }

    fun getWeek(timeInMillis: Long): String {
        return SimpleDateFormat("E").format(Date(timeInMillis))
    }

    fun getMonthDayDigit(timeInMillis: Long): String {
        val calendar = Calendar.getInstance().apply {
            this.timeInMillis = timeInMillis
        }

        // MONTH is zero-based, so one is added; March 5 gives "03.05".
        val month = calendar.get(Calendar.MONTH) + 1
        val date = calendar.get(Calendar.DAY_OF_MONTH)

        return "${String.format("%02d", month)}.${String.format("%02d", date)}"
    }

    fun getTimestamp(timeInMillis: Long): Int {
        return (timeInMillis / 1000).toInt()
    }

    fun daysBetween(date1: Long, date2: Long): Int {

        // Both dates are first cut to midnight, then ordered so that calendar1 holds the earlier
        // one, so the count does not depend on argument order and is never negative.
        val dateBeginTime = getDateBeginTimeInMillis(date1)
        val dateEndTime = getDateBeginTimeInMillis(date2)
        val calendar1 = Calendar.getInstance().apply {
            timeInMillis = if (dateBeginTime < dateEndTime) dateBeginTime else dateEndTime
        }
        val calendar2 = Calendar.getInstance().apply {
            timeInMillis = if (dateBeginTime < dateEndTime) dateEndTime else dateBeginTime
        }
        val year1 = calendar1.get(Calendar.YEAR)
        val year2 = calendar2.get(Calendar.YEAR)
        var dayNum: Int
        return if (year1 == year2) {
            dayNum = calendar2[Calendar.DAY_OF_YEAR] - calendar1[Calendar.DAY_OF_YEAR]
            dayNum
        } else {
            // Across years the count is the days left in the first year plus the day of year in
            // the last; e.g. Dec 31 2023 to Jan 1 2024 gives 365 - 365 + 1 = 1.
            dayNum = calendar1.getActualMaximum(Calendar.DAY_OF_YEAR) -
                calendar1[Calendar.DAY_OF_YEAR] + calendar2[Calendar.DAY_OF_YEAR] + 0
            // Each pass steps calendar1 one year ahead and adds that whole year's length, so
            // 2022-12-31 to 2024-01-01 adds 365 for 2023 and gives 366.
            for (i in 1 until year2 - year1) {
                calendar1.add(Calendar.YEAR, 1)
                dayNum += calendar1.getActualMaximum(Calendar.DAY_OF_YEAR)
            }
            dayNum
        }
    }

    /**
     * 获取指定时间点的时间戳，默认是当天0点0分0秒
     * @param hour 小时（24小时制）
     * @param min 分钟
     * @param sec 秒
     * @return 时间戳（秒）
     */
    fun getSpecifiedTime(
        hour: Int = 0,
        min: Int = 0,
        sec: Int = 0,
        is24hour: Boolean = true,
        isAm: Boolean = true
    ): Int {
        // Starts from the current instant, so the date stays today and only hour, minute and
        // second are replaced; the division below drops the milliseconds.
        val calendar = Calendar.getInstance().apply {
            if (is24hour) {
                set(Calendar.HOUR_OF_DAY, hour)
            } else {
                set(Calendar.HOUR, if (is24hour) hour else (hour % 12))
                set(Calendar.AM_PM, if (isAm) Calendar.AM else Calendar.PM)
            }
            set(Calendar.MINUTE, min)
            set(Calendar.SECOND, sec)
        }
        return (calendar.timeInMillis / 1000).toInt()
    }

    fun getSpecifiedTimeWithMonth(
        year: Int,
        month: Int = 0,
        day: Int = 0,
        hour: Int = 0,
        min: Int = 0,
        sec: Int = 0,
        is24hour: Boolean = true,
        isAm: Boolean = true
    ): Long {
        // Calendar months are zero-based, so January is 0. MILLISECOND is not reset, so the
        // returned value carries the current millisecond.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DATE, day)
            if (is24hour) {
                set(Calendar.HOUR_OF_DAY, hour)
            } else {
                set(Calendar.HOUR, hour)
                set(Calendar.AM_PM, if (isAm) Calendar.AM else Calendar.PM)
            }
            set(Calendar.MINUTE, min)
            set(Calendar.SECOND, sec)
        }
        return calendar.time.time
    }

    /**
     * 获取今年指定月、日、时间点的时间戳
     * @param month 月
     * @param day 日
     * @param hour 小时（24小时制）
     * @param min 分钟
     * @param sec 秒
     * @param is24hour 是否是24小时制
     * @param isAm 12小时制时是否是上午，false 是下午
     * @return 时间戳（秒）
     */
    fun getSpecifiedTimeWithMonth(
        month: Int = 0,
        day: Int = 0,
        hour: Int = 0,
        min: Int = 0,
        sec: Int = 0,
        is24hour: Boolean = true,
        isAm: Boolean = true
    ): Int {
        // Works like the overload above but keeps the current year and returns seconds; the return
        // inside also leaves the function directly because also is inline.
        Calendar.getInstance().apply {
            set(Calendar.MONTH, month)
            set(Calendar.DATE, day)
            if (is24hour) {
                set(Calendar.HOUR_OF_DAY, hour)
            } else {
                set(Calendar.HOUR, hour)
                set(Calendar.AM_PM, if (isAm) Calendar.AM else Calendar.PM)
            }
            set(Calendar.MINUTE, min)
            set(Calendar.SECOND, sec)
        }.also {
            return (it.time.time / 1000).toInt()
        }
    }

    /**
     * 获取月和日
     */
    fun getMonthAndDay(timestamp: Int) : List<Int> {
        val calender = Calendar.getInstance().apply {
            timeInMillis = timestamp.toLongTimestamp()
        }
        // MONTH is returned zero-based, so March 5 gives [2, 5].
        val month = calender.get(Calendar.MONTH)
        val day = calender.get(Calendar.DATE)
        return listOf(month, day)
    }

    /**
     * 获取时和分
     */
    fun getHourAndMinute(timestamp: Int) : List<Int> {
        val calender = Calendar.getInstance().apply {
            timeInMillis = timestamp.toLongTimestamp()
        }
        // HOUR_OF_DAY gives 0 to 23 whatever the system 12/24-hour setting is.
        val hour = calender.get(Calendar.HOUR_OF_DAY)
        val minute = calender.get(Calendar.MINUTE)
        return listOf(hour, minute)
    }

    fun getDayOfWeek(): Int {
        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Sunday is 1 and Saturday is 7.
        return calendar[Calendar.DAY_OF_WEEK]
    }

    fun getMonthDayTimeLocal(context: Context?, timeInMillis: Long): String {
        // DateUtils formats in the system locale; these flags give an abbreviated weekday, month
        // and day together with the time, with no year.
        val flags = DateUtils.FORMAT_ABBREV_ALL or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR or
            DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_TIME
        return DateUtils.formatDateTime(context, timeInMillis, flags)
    }

    fun getMonthDayWeekLocal(context: Context?, timeInMillis: Long): String {
        val flags = DateUtils.FORMAT_ABBREV_ALL or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR or
            DateUtils.FORMAT_SHOW_WEEKDAY
        return DateUtils.formatDateTime(context, timeInMillis, flags)
    }

    fun getTimeLocal(context: Context?, timeInMillis: Long): String {
        val flags = DateUtils.FORMAT_SHOW_TIME // 显示时间到分
        return DateUtils.formatDateTime(context, timeInMillis, flags)
    }

    /**
     * 判断两个时间戳是否在同一年的同一月
     * @param time1 时间戳（秒）
     * @param time2 时间戳（秒）
     */
    fun isSameMonth(time1: Int, time2: Int): Boolean {
        var isSame = false
        // A zero on either side returns false without comparing; otherwise year and month are
        // compared in the default zone.
        if (time1 != 0 && time2 != 0) {
            val calendar1 = Calendar.getInstance().apply {
                timeInMillis = time1.toLongTimestamp()
            }
            val calendar2 = Calendar.getInstance().apply {
                timeInMillis = time2.toLongTimestamp()
            }
            if (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)) {
                isSame = true
            }

        }
        return isSame
    }

    /**
     * MMM yyyy的格式时间
     */
    fun getMonthYear(timeInMillis: Long): String {
        return SimpleDateFormat("MMM yyyy").format(Date(timeInMillis))
    }

    fun getMonthDay(timeInMillis: Long): String {
        return SimpleDateFormat("MM.dd").format(Date(timeInMillis))
    }

    /**
     * 根据时间戳显示时间点
     * @param context
     * @param millis 时间戳(毫秒)
     */
    fun showTimeInToday(context: Context, millis: Long): String {
        val formatFlags: Int = DateUtils.FORMAT_SHOW_TIME
        return DateUtils.formatDateTime(context, millis, formatFlags)
    }


    /**
     * 根据时间戳显示时间点,不显示年
     * @param context
     * @param millis 时间戳
     */
    fun showTimeNoYear(context: Context, millis: Long): String {
        val formatFlags: Int = DateUtils.FORMAT_NO_YEAR
        // FORMAT_NO_YEAR together with the date, time and abbreviation flags shows month, day and
        // time without the year.
        return DateUtils.formatDateTime(context, millis, formatFlags or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_ALL)
    }


    fun getYearRange() {
        val calendar = Calendar.getInstance()
        calendar[Calendar.MONTH] = 0
    }


    /**
     * 判断当前系统是否是24小时制
     */
    fun is24Hour(context: Context): Boolean {
        return DateFormat.is24HourFormat(context)
    }


    /**
     * 格式化倒计时文本
     * 可以自定返回格式
     * @param millisUntil 毫秒
     */
    fun getHourMinSecFormat(millisUntil: Long): String {
        // Splits the duration into whole days, hours, minutes and seconds by subtracting each
        // larger unit; e.g. 90061000 ms is 1 day, 1 h, 1 min, 1 s and gives "1天 01:01:01".
        val day = millisUntil / (24 * 60 * 60 * 1000)
        val hour = (millisUntil - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000)
        val min = ((millisUntil - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000)
            / (60 * 1000))
        val second = (millisUntil - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000
                - min * 60 * 1000) / 1000
        // The day part is shown only when at least one full day remains; below a day the result is
        // plain HH:mm:ss.
        return if (day > 0) {
            String.format("%d天 %02d:%02d:%02d", day, hour, min, second)
        } else {
            String.format("%02d:%02d:%02d", hour, min, second)
        }
    }

    /**
     * 格式化倒计时文本
     * 可以自定返回格式
     * @param millisecond 毫秒
     */
    fun getMinSecFormat(millisecond: Int): String {
        // Minutes are not capped at 59, so 3725000 ms gives "62:05".
        val minutes = millisecond / 60 / 1000
        val second = (millisecond / 1000) % 60
        return String.format("%02d:%02d", minutes, second)
    }

    fun getOffsetTime(timeStamp: Long): Long {
        // Keeps the time of day of timeStamp and moves it onto today: its offset from its own
        // midnight is added to today's midnight, so 08:30 on an earlier day becomes 08:30 today.
        val myTimeBegin = getDateBeginTimeInMillis(timeStamp)
        val contactTimeBegin = getDateBeginTimeInMillis(System.currentTimeMillis())
        return timeStamp - myTimeBegin + contactTimeBegin
    }

    /**
     * Multiplying by a Long literal widens the value before multiplying, so large second values do
     * not overflow Int.
     */
    fun getTimeInMillis(timestamp: Int): Long { return timestamp * 1000L }
}
