/*
 * Fills a shared chart layout binding with tabs, axis labels, an average or total figure and a
 * date-range line for a seven-column trends chart. initTab adds the tabs and initChart attaches
 * the pager adapter and forwards the selected tab position. The caller then picks an X-label
 * function and one of the update functions, using time-range codes 0 for day, 1 for week and 2 for
 * month, as the Chinese comments below mark them. The list-based functions read items 0 and 6
 * directly, so they need at least seven items. Each function builds its own Calendar from the
 * current time, except setWeeklyStr, which moves the caller's calendar back a week on each call.
 */
package com.miratec.fasting.trends.widgets

import android.content.Context
import android.content.res.Resources
import android.icu.util.Calendar
import android.icu.util.Calendar.DATE
import android.icu.util.Calendar.DAY_OF_MONTH
import android.icu.util.Calendar.DAY_OF_WEEK
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.miratec.common.util.toWater
import com.miratec.fasting.trends.R
import com.miratec.fasting.trends.adapters.SevenBarItem
import com.miratec.fasting.trends.adapters.SevenLineItem
import com.miratec.fasting.trends.adapters.SevenStackBarItem
import com.miratec.fasting.trends.databinding.UiCommonChartBinding
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toLongTimestamp

/**
 * Tabs are added in the order daily, weekly, monthly, so their positions 0, 1 and 2 line up with
 * the time-range codes used by the update functions.
 */
fun initTab(chartBinding: UiCommonChartBinding) {
    chartBinding.tabLayout.newTab().setText(R.string.trends_daily).let {
        chartBinding.tabLayout.addTab(it)
    }
    chartBinding.tabLayout.newTab().setText(R.string.trends_weekly).let {
        chartBinding.tabLayout.addTab(it)
    }
    chartBinding.tabLayout.newTab().setText(R.string.trends_monthly).let {
        chartBinding.tabLayout.addTab(it)
    }
}

fun <T : RecyclerView.ViewHolder> initChart(
    chartBinding: UiCommonChartBinding,
    adapter: RecyclerView.Adapter<T>,
    onTabSelect: (Int) -> Unit
) {
    chartBinding.chart.setAdapter(adapter)
    // 将 ViewPager2 第一个子级转换成 RecyclerView
    val chartRvItem = chartBinding.chart.getChildAt(0) as RecyclerView
    // The padding is density times 0.5, so on a density of 3.0 it is 1.5, and toInt below cuts it
    // to 1 px.
    val offsetPx = 2 * (Resources.getSystem().displayMetrics.density * 0.25f)
    chartRvItem.setPadding(offsetPx.toInt(), 0, 0, 0)
    // With clipping off, pages can draw into the left padding instead of being cut at the padded
    // edge.
    chartRvItem.clipToPadding = false
    chartBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab falls back to position 0. Only onTabSelected forwards anything, so
            // tapping the tab that is already selected does not call onTabSelect again.
            onTabSelect(tab?.position ?: 0)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    })
}

/**
 * Labels go left to right from the locale's first day of the current week, one day per label. In a
 * Sunday-first locale chartX0 gets the getWeek text for Sunday and chartX6 the text for Saturday.
 */
fun setDailyXValue(chartBinding: UiCommonChartBinding) {
    val calendar = Calendar.getInstance()
    //从本周的第一天开始
    calendar.set(DAY_OF_WEEK, calendar.firstDayOfWeek)
    chartBinding.chartX0.text = TimeUtil.getWeek(calendar.timeInMillis)
    calendar.add(DATE, 1)
    chartBinding.chartX1.text = TimeUtil.getWeek(calendar.timeInMillis)
    calendar.add(DATE, 1)
    chartBinding.chartX2.text = TimeUtil.getWeek(calendar.timeInMillis)
    calendar.add(DATE, 1)
    chartBinding.chartX3.text = TimeUtil.getWeek(calendar.timeInMillis)
    calendar.add(DATE, 1)
    chartBinding.chartX4.text = TimeUtil.getWeek(calendar.timeInMillis)
    calendar.add(DATE, 1)
    chartBinding.chartX5.text = TimeUtil.getWeek(calendar.timeInMillis)
    calendar.add(DATE, 1)
    chartBinding.chartX6.text = TimeUtil.getWeek(calendar.timeInMillis)
}

/**
 * Labels are filled right to left: chartX6 gets the current week and each label to its left gets
 * the week before. This order matters because every setWeeklyStr call moves the shared calendar
 * back seven days.
 */
fun setEmptyWeeklyXValue(chartBinding: UiCommonChartBinding) {
    val calendar = Calendar.getInstance()
    //从本周的第一天开始
    calendar.set(DAY_OF_WEEK, calendar.firstDayOfWeek)
    chartBinding.chartX6.setWeeklyStr(calendar)
    chartBinding.chartX5.setWeeklyStr(calendar)
    chartBinding.chartX4.setWeeklyStr(calendar)
    chartBinding.chartX3.setWeeklyStr(calendar)
    chartBinding.chartX2.setWeeklyStr(calendar)
    chartBinding.chartX1.setWeeklyStr(calendar)
    chartBinding.chartX0.setWeeklyStr(calendar)
}

/**
 * The label is the week of the month for the calendar's day, counted as day divided by 7, rounded
 * up. Day 5 gives the short month name plus " W1", day 14 gives "2" (14 % 7 == 0) and day 15 gives
 * "3" (15 / 7 + 1).
 */
private fun TextView.setWeeklyStr(calendar: Calendar) {
    val day = calendar[DAY_OF_MONTH]
    // 日期 -> 第几周
    text = if (day <= 7) {
        TimeUtil.getMonthNameShort(calendar.timeInMillis) + " W1"
    } else if (day % 7 == 0) {
        "${day / 7}"
    } else {
        "${day / 7 + 1}"
    }
    // This changes the caller's calendar, so the next call labels the previous week.
    calendar.add(DATE, -7)
}

/**
 * chartX6 gets the current month and each label to its left gets one month earlier. Calendar.add
 * clamps the day, so March 31 becomes the last day of February, and the month name still comes out
 * right.
 */
fun setMonthlyXValue(chartBinding: UiCommonChartBinding) {
    val calendar = Calendar.getInstance()
    chartBinding.chartX6.text = TimeUtil.getMonthNameShort(calendar.timeInMillis)
    calendar.add(Calendar.MONTH, -1)
    chartBinding.chartX5.text = TimeUtil.getMonthNameShort(calendar.timeInMillis)
    calendar.add(Calendar.MONTH, -1)
    chartBinding.chartX4.text = TimeUtil.getMonthNameShort(calendar.timeInMillis)
    calendar.add(Calendar.MONTH, -1)
    chartBinding.chartX3.text = TimeUtil.getMonthNameShort(calendar.timeInMillis)
    calendar.add(Calendar.MONTH, -1)
    chartBinding.chartX2.text = TimeUtil.getMonthNameShort(calendar.timeInMillis)
    calendar.add(Calendar.MONTH, -1)
    chartBinding.chartX1.text = TimeUtil.getMonthNameShort(calendar.timeInMillis)
    calendar.add(Calendar.MONTH, -1)
    chartBinding.chartX0.text = TimeUtil.getMonthNameShort(calendar.timeInMillis)
}

fun updateAvgAndTimeRange(
    chartBinding: UiCommonChartBinding,
    list: List<SevenBarItem>,
    timeRange: Int,
    convertFun: (value: Int) -> String
) {
    // The divisor is the sum of the items' counts, not the list size, and integer division
    // truncates. Values 100 and 50 with counts 1 and 2 give 150 / 3 = 50. When every count is 0,
    // convertFun receives 0.
    var avg = 0
    val count = list.sumOf { it.count }
    if (count != 0) {
        avg = list.sumOf { it.value } / count
    }
    chartBinding.tvAverage.text = convertFun(avg)
    updateTimeRange(timeRange, list, chartBinding)
}

fun updateWaterAvgAndTimeRange(
    chartBinding: UiCommonChartBinding,
    list: List<SevenBarItem>,
    timeRange: Int,
    convertFun: (value: Int) -> String
) {
    var avg = 0
    val count = list.sumOf { it.count }
    if (count != 0) {
        // Each value goes through toWater before it is summed, so the average is taken over the
        // converted values but is still divided by the raw summed counts.
        avg = list.sumOf { it.value.toWater() } / count
    }
    chartBinding.tvAverage.text = convertFun(avg)
    updateTimeRange(timeRange, list, chartBinding)
}

/**
 * Only items 0 and 6 are read. Code 1 widens the range to whole weeks, code 2 to whole months, and
 * any other code uses the two timestamps as they are.
 */
private fun updateTimeRange(timeRange: Int, list: List<SevenBarItem>, chartBinding: UiCommonChartBinding) {
    when (timeRange) {
        1 -> { // 按周
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = list[0].timestamp.toLongTimestamp()
            // The start snaps back to the first day of the week that contains item 0. The end
            // snaps to the first day of item 6's week and then adds 6 days to reach that week's
            // last day.
            calendar.set(DAY_OF_WEEK, calendar.firstDayOfWeek)
            val startTime = calendar.timeInMillis
            calendar.timeInMillis = list[6].timestamp.toLongTimestamp()
            calendar.set(DAY_OF_WEEK, calendar.firstDayOfWeek)
            calendar.add(DATE, 6)
            val endTime = calendar.timeInMillis
            chartBinding.tvTimeRange.text =
                "${TimeUtil.getYearMonthDay2(startTime)} - ${TimeUtil.getYearMonthDay2(endTime)}"
        }

        2 -> { // 按月
            val calendar = Calendar.getInstance()
            // The timestamp is split as year * 100 + month: 202403 sets YEAR to 2024 and puts 3
            // into the Calendar MONTH field exactly as it stands.
            calendar[Calendar.YEAR] = list[0].timestamp / 100
            calendar[Calendar.MONTH] = list[0].timestamp % 100
            calendar[DATE] = 1//一个月的从1号开始计算
            val startTime = calendar.timeInMillis
            calendar[Calendar.YEAR] = list[6].timestamp / 100
            calendar[Calendar.MONTH] = list[6].timestamp % 100
            calendar[DATE] = 1// 先默认设置为1号
            calendar.add(Calendar.MONTH, 1) // 下一个月1号
            calendar.add(DATE, -1) // 下个月1号减一天 -> 获取到本月最后一天
            val endTime = calendar.timeInMillis
            chartBinding.tvTimeRange.text =
                "${TimeUtil.getYearMonthDay2(startTime)} - ${TimeUtil.getYearMonthDay2(endTime)}"
        }

        else -> {
            // The daily range is simply the dates of the first and seventh items.
            val startTime = list[0].timestamp.toLongTimestamp()
            val endTime = list[6].timestamp.toLongTimestamp()
            chartBinding.tvTimeRange.text =
                "${TimeUtil.getYearMonthDay2(startTime)} - ${TimeUtil.getYearMonthDay2(endTime)}"
        }
    }
}

fun updateTotalAndTimeRange(
    chartBinding: UiCommonChartBinding,
    list: List<SevenBarItem>,
    timeRange: Int,
    convertFun: (value: Int) -> String
) {
    // This shows a total, not an average: all values are summed and counts are ignored.
    chartBinding.tvAverage.text = convertFun(list.sumOf { it.value })
    updateTimeRange(timeRange, list, chartBinding)
}

/**
 * This overload for line items uses the same week, month and day rules as the private SevenBarItem
 * version, and it also needs seven items.
 */
fun updateTimeRange(
    chartBinding: UiCommonChartBinding,
    list: List<SevenLineItem>,
    timeRange: Int
) {
    when (timeRange) {
        1 -> { // 按周
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = list[0].timestamp.toLongTimestamp()
            calendar.set(DAY_OF_WEEK, calendar.firstDayOfWeek)
            val startTime = calendar.timeInMillis
            calendar.timeInMillis = list[6].timestamp.toLongTimestamp()
            calendar.set(DAY_OF_WEEK, calendar.firstDayOfWeek)
            calendar.add(DATE, 6)
            val endTime = calendar.timeInMillis
            chartBinding.tvTimeRange.text =
                "${TimeUtil.getYearMonthDay2(startTime)} - ${TimeUtil.getYearMonthDay2(endTime)}"
        }

        2 -> { // 按月
            val calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = list[0].timestamp / 100
            calendar[Calendar.MONTH] = list[0].timestamp % 100
            calendar[DATE] = 1//一个月的从1号开始计算
            val startTime = calendar.timeInMillis
            calendar[Calendar.YEAR] = list[6].timestamp / 100
            calendar[Calendar.MONTH] = list[6].timestamp % 100
            calendar[DATE] = 1// 先默认设置为1号
            calendar.add(Calendar.MONTH, 1) // 下一个月1号
            calendar.add(DATE, -1) // 下个月1号减一天 -> 获取到本月最后一天
            val endTime = calendar.timeInMillis
            chartBinding.tvTimeRange.text =
                "${TimeUtil.getYearMonthDay2(startTime)} - ${TimeUtil.getYearMonthDay2(endTime)}"
        }

        else -> {
            val startTime = list[0].timestamp.toLongTimestamp()
            val endTime = list[6].timestamp.toLongTimestamp()
            chartBinding.tvTimeRange.text =
                "${TimeUtil.getYearMonthDay2(startTime)} - ${TimeUtil.getYearMonthDay2(endTime)}"
        }
    }
}

fun updateChartYValue(chartBinding: UiCommonChartBinding, list: List<String>) {
    // There are exactly seven Y labels, so list entries after the seventh are ignored, and labels
    // without an entry are set to GONE so they take up no space.
    arrayOf(
        chartBinding.chartY0, chartBinding.chartY1, chartBinding.chartY2, chartBinding.chartY3,
        chartBinding.chartY4, chartBinding.chartY5, chartBinding.chartY6
    ).forEachIndexed { index, textView ->
        if (index < list.size) {
            textView.visibility = View.VISIBLE
            textView.text = list[index]
        } else {
            textView.visibility = View.GONE
        }
        // The lowest label is written again on the first pass when the list has a first value.
        if (index == 0 && list.isNotEmpty()) {
            chartBinding.chartY0.text = list[index]
        }
    }
}

fun convertToHourAndMinute(value: Int, context: Context): String {
    // value is in seconds. For example, 5400 gives 90 minutes, which shows as 1 hour 30
    // minutes. Leftover seconds are dropped, and the hour part is left out when it is zero.
    val totalMinutes = value / 60
    val hours = totalMinutes / 60
    val minutes = totalMinutes % 60
    // For 5400 this builds "1 <hour unit> 30 <minute unit>". For 59 it builds "0 <minute unit>",
    // because the minutes part is always appended.
    return StringBuilder().apply {
        if (hours > 0) {
            append(hours)
            append(" ")
            append(context.getString(R.string.common_unit_hour))
            append(" ")
        }
        append(minutes)
        append(" ")
        append(context.getString(R.string.common_unit_minute))
    }.toString()
}

fun convertToHours(value: Int, context: Context): String {
    // Seconds become hours with one decimal place, so 5400 gives "1.5". String.format uses the
    // default locale, so the decimal mark may be a comma. A trailing space follows the unit.
    return "${String.format("%.1f", (value / 60f / 60f))} ${context.getString(R.string.common_unit_hour)} "
}

/**
 * These ranges end at the current date's period because there is no data to read. A code other
 * than 0, 1 or 2 leaves the text as it was.
 */
fun updateEmptyTimeRange(chartBinding: UiCommonChartBinding, timeRange: Int) {
    when (timeRange) {
        0 -> { // 按天
            val calendar = Calendar.getInstance()
            calendar.set(DAY_OF_WEEK, calendar.firstDayOfWeek)
            val startTime = calendar.timeInMillis
            calendar.add(DATE, 6)
            val endTime = calendar.timeInMillis
            chartBinding.tvTimeRange.text =
                "${TimeUtil.getYearMonthDay2(startTime)} - ${TimeUtil.getYearMonthDay2(endTime)}"
        }

        1 -> { // 按周
            val calendar = Calendar.getInstance()
            calendar.set(DAY_OF_WEEK, calendar.firstDayOfWeek)
            // The end is the last day of the current week. Stepping back six weeks and snapping to
            // the first day of that week makes the range seven weeks, one per column.
            calendar.add(DATE, 6)
            val endTime = calendar.timeInMillis
            calendar.add(Calendar.WEEK_OF_YEAR, -6)
            calendar.set(DAY_OF_WEEK, calendar.firstDayOfWeek)
            val startTime = calendar.timeInMillis
            chartBinding.tvTimeRange.text =
                "${TimeUtil.getYearMonthDay2(startTime)} - ${TimeUtil.getYearMonthDay2(endTime)}"
        }

        2 -> { // 按月
            val calendar = Calendar.getInstance()
            // 先将日期变成当月最后一天
            calendar.set(DATE, calendar.getActualMaximum(DATE))
            val endTime = calendar.timeInMillis
            calendar.add(Calendar.MONTH, -6)
            calendar[DATE] = 1
            val startTime = calendar.timeInMillis
            chartBinding.tvTimeRange.text =
                "${TimeUtil.getYearMonthDay2(startTime)} - ${TimeUtil.getYearMonthDay2(endTime)}"
        }
    }

}

fun updateKCalTimeRange(
    chartBinding: UiCommonChartBinding,
    list: List<SevenStackBarItem>,
    timeRange: Int,
    convertFun: (value: Int) -> String
) {
    // Items whose stacked values add up to 0 are left out of the divisor, so empty days do not
    // lower the average. Sums of 300, 0 and 600 give 900 / 2 = 450.
    val total = list.sumOf { it.values.sum() }
    val count = list.count { it.values.sum() > 0 }
    val avg = if (count == 0) 0 else total / count
    chartBinding.tvAverage.text = convertFun(avg)
    // The range here always comes straight from the timestamps of items 0 and 6, the same as the
    // daily case of updateTimeRange.
    val startTime = list[0].timestamp.toLongTimestamp()
    val endTime = list[6].timestamp.toLongTimestamp()
    chartBinding.tvTimeRange.text =
        "${TimeUtil.getYearMonthDay2(startTime)} - ${TimeUtil.getYearMonthDay2(endTime)}"
}

fun updateActivityAndKCalAndTimeRange(
    chartBinding: UiCommonChartBinding,
    list: List<SevenBarItem>,
    timeRange: Int,
    convertFun: (value: Int, extraValue: Int) -> CharSequence
) {
    // Both averages share the summed count as divisor and both truncate. A value sum of 120, an
    // extra sum of 900 and a count of 3 give 40 and 300. convertFun returns a CharSequence, so the
    // average text can be styled.
    val sum = list.sumOf { it.value }
    val extraSum = list.sumOf { it.extraValue }
    val count = list.sumOf { it.count }
    val avg = if (count == 0) 0 else sum / count
    val avgK = if (count == 0) 0 else extraSum / count
    chartBinding.tvAverage.text = convertFun(avg, avgK)
    updateTimeRange(timeRange, list, chartBinding)
}
