/*
 * Fills a seven-column comparison chart held in a UiComparableChartBinding. It sets up three tabs,
 * connects the adapter and reports tab changes as positions 0, 1 and 2. It writes x-axis labels
 * for the days of the current week, the last seven weeks or the last seven months, and shows up to
 * seven y-axis labels on each side. It also writes a date-range caption. Each function builds its
 * own Calendar, so no state is shared between calls except the views in the binding.
 */
package com.miratec.fasting.trends.widgets

import android.content.res.Resources
import android.icu.util.Calendar
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.miratec.fasting.trends.R
import com.miratec.fasting.trends.databinding.UiComparableChartBinding
import com.miratec.util.time.TimeUtil

/**
 * Adds the tabs in this order, so position 0 is daily, 1 is weekly and 2 is monthly; these are the
 * values that onTabSelect receives and that updateEmptyTimeRange switches on.
 */
fun initTab(chartBinding: UiComparableChartBinding) {
    chartBinding.tabLayout.newTab().apply {
        setText(R.string.trends_daily)
        chartBinding.tabLayout.addTab(this)
    }
    chartBinding.tabLayout.newTab().apply {
        setText(R.string.trends_weekly)
        chartBinding.tabLayout.addTab(this)
    }
    chartBinding.tabLayout.newTab().apply {
        setText(R.string.trends_monthly)
        chartBinding.tabLayout.addTab(this)
    }
}

fun <T : RecyclerView.ViewHolder> initChart(
    chartBinding: UiComparableChartBinding,
    adapter: RecyclerView.Adapter<T>,
    onTabSelect: (Int) -> Unit,
) {
    chartBinding.chart.adapter = adapter
    // The chart's first child is its inner RecyclerView
    (chartBinding.chart.getChildAt(0) as RecyclerView).apply {
        // Converts half a dp to pixels with the system density and truncates it, so density 3.0
        // gives 1 px and density 1.0 gives 0 px.
        val padding = (0.5f * Resources.getSystem().displayMetrics.density).toInt()
        setPadding(padding, 0, 0, 0)
        // With clipping off, the first item can draw into the left padding instead of being cut at
        // it.
        clipToPadding = false
    }

    chartBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab is reported as position 0, the daily tab.
            onTabSelect.invoke(tab?.position ?: 0)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

    })
}

fun setDailyXValue(chartBinding: UiComparableChartBinding) {
    val c = Calendar.getInstance()
    // Moves to the locale's first day of the current week, so chartX0 through chartX6 label that
    // week's seven days in order, one day apart.
    c.set(Calendar.DAY_OF_WEEK, c.firstDayOfWeek)
    chartBinding.chartX0.text = TimeUtil.getWeek(c.timeInMillis)
    c.add(Calendar.DATE, 1)
    chartBinding.chartX1.text = TimeUtil.getWeek(c.timeInMillis)
    c.add(Calendar.DATE, 1)
    chartBinding.chartX2.text = TimeUtil.getWeek(c.timeInMillis)
    c.add(Calendar.DATE, 1)
    chartBinding.chartX3.text = TimeUtil.getWeek(c.timeInMillis)
    c.add(Calendar.DATE, 1)
    chartBinding.chartX4.text = TimeUtil.getWeek(c.timeInMillis)
    c.add(Calendar.DATE, 1)
    chartBinding.chartX5.text = TimeUtil.getWeek(c.timeInMillis)
    c.add(Calendar.DATE, 1)
    chartBinding.chartX6.text = TimeUtil.getWeek(c.timeInMillis)
}

fun setEmptyWeeklyXValue(chartBinding: UiComparableChartBinding) {
    // Labels the view with the week of the month, then steps the calendar back one week
    fun setWeeklyStr(c: Calendar, view: TextView) {
        // For example, any date from 1 to 7 gives the short month name plus " W1", date 14 gives
        // "2" and date 15 gives "3".
        val date = c.get(Calendar.DATE)
        view.text = if (date <= 7) {
            TimeUtil.getMonthNameShort(c.timeInMillis).plus(" W1")
        } else {
            if (date % 7 == 0) {
                "${date / 7}"
            } else {
                "${date / 7 + 1}"
            }
        }
        // Going back seven days keeps the same weekday, so the next call labels the start of the
        // previous week.
        c.add(Calendar.DATE, -7)

    }

    val c = Calendar.getInstance()
    c.set(Calendar.DAY_OF_WEEK, c.firstDayOfWeek)
    // Fills labels from right to left: chartX6 is the current week and chartX0 is six weeks
    // earlier.
    setWeeklyStr(c, chartBinding.chartX6)
    setWeeklyStr(c, chartBinding.chartX5)
    setWeeklyStr(c, chartBinding.chartX4)
    setWeeklyStr(c, chartBinding.chartX3)
    setWeeklyStr(c, chartBinding.chartX2)
    setWeeklyStr(c, chartBinding.chartX1)
    setWeeklyStr(c, chartBinding.chartX0)
}

fun setMonthlyXValue(chartBinding: UiComparableChartBinding) {
    val c = Calendar.getInstance()
    // Walks back one month per label, so the labels run from six months ago at chartX0 to the
    // current month at chartX6. Calendar.add clamps the day of month, so 31 March becomes the end
    // of February, and only the month name is used.
    chartBinding.chartX6.text = TimeUtil.getMonthNameShort(c.timeInMillis)
    c.add(Calendar.MONTH, -1)
    chartBinding.chartX5.text = TimeUtil.getMonthNameShort(c.timeInMillis)
    c.add(Calendar.MONTH, -1)
    chartBinding.chartX4.text = TimeUtil.getMonthNameShort(c.timeInMillis)
    c.add(Calendar.MONTH, -1)
    chartBinding.chartX3.text = TimeUtil.getMonthNameShort(c.timeInMillis)
    c.add(Calendar.MONTH, -1)
    chartBinding.chartX2.text = TimeUtil.getMonthNameShort(c.timeInMillis)
    c.add(Calendar.MONTH, -1)
    chartBinding.chartX1.text = TimeUtil.getMonthNameShort(c.timeInMillis)
    c.add(Calendar.MONTH, -1)
    chartBinding.chartX0.text = TimeUtil.getMonthNameShort(c.timeInMillis)
}

fun updateChartYValue(chartBinding: UiComparableChartBinding, list: List<String>) {
    val yList = arrayOf(
        chartBinding.chartY0,
        chartBinding.chartY1,
        chartBinding.chartY2,
        chartBinding.chartY3,
        chartBinding.chartY4,
        chartBinding.chartY5,
        chartBinding.chartY6
    )
    // All seven labels are always visited. Labels past the end of the list are hidden, and list
    // entries after the seventh are ignored; with three entries, Y0 to Y2 show and Y3 to Y6 are
    // gone.
    for (index in 0..6) {
        if (index < list.size) {
            yList[index].visibility = View.VISIBLE
            yList[index].text = list[index]
        } else {
            yList[index].visibility = View.GONE
        }
        // Skipped when the list is empty; otherwise the first label
        // always takes the first entry.
        if (index == 0 && list.isNotEmpty()) {
            chartBinding.chartY0.text = list[index]
        }
    }
}

/**
 * Same rules as updateChartYValue, applied to the left-side labels.
 */
fun updateChartLeftYValue(chartBinding: UiComparableChartBinding, list: List<String>) {
    val yList = arrayOf(
        chartBinding.chartY0Left,
        chartBinding.chartY1Left,
        chartBinding.chartY2Left,
        chartBinding.chartY3Left,
        chartBinding.chartY4Left,
        chartBinding.chartY5Left,
        chartBinding.chartY6Left
    )
    for (index in 0..6) {
        if (index < list.size) {
            yList[index].visibility = View.VISIBLE
            yList[index].text = list[index]
        } else {
            yList[index].visibility = View.GONE
        }
        if (index == 0 && list.isNotEmpty()) {
            chartBinding.chartY0Left.text = list[index]
        }
    }
}


/**
 * Only values 0, 1 and 2 are handled; any other value leaves tvTimeRange unchanged.
 */
fun updateEmptyTimeRange(chartBinding: UiComparableChartBinding, timeRange: Int) {
    when (timeRange) {
        0 -> {
            val c = Calendar.getInstance()
            c.set(
                Calendar.DAY_OF_WEEK, c.firstDayOfWeek
            )

            // The daily range runs from the first day of the current week to six days later.
            val start = c.timeInMillis
            c.add(Calendar.DATE, 6)
            val end = c.timeInMillis
            chartBinding.tvTimeRange.text = TimeUtil.getYearMonthDay2(start)
                .plus(" - ").plus(TimeUtil.getYearMonthDay2(end))
        }
        1 -> {
            val c = Calendar.getInstance()
            c.set(
                Calendar.DAY_OF_WEEK, c.firstDayOfWeek
            )
            // The end is the last day of the current week. Stepping back six weeks and resetting
            // to the first weekday gives seven weeks in all, matching the seven weekly labels.
            c.add(Calendar.DATE, 6)
            val end = c.timeInMillis
            c.add(Calendar.WEEK_OF_YEAR, -6)
            c.set(
                Calendar.DAY_OF_WEEK, c.firstDayOfWeek
            )
            val start = c.timeInMillis
            chartBinding.tvTimeRange.text = TimeUtil.getYearMonthDay2(start)
                .plus(" - ").plus(TimeUtil.getYearMonthDay2(end))
        }
        2 -> {
            val c = Calendar.getInstance()
            // The end is the last day of the current month. Going back six months and then to day
            // 1 gives seven months; for example, 31 July gives 1 January to 31 July.
            c.set(Calendar.DATE, c.getActualMaximum(Calendar.DATE))
            val end = c.timeInMillis
            c.add(Calendar.MONTH, -6)
            c.set(Calendar.DATE, 1)
            val start = c.timeInMillis
            chartBinding.tvTimeRange.text = TimeUtil.getYearMonthDay2(start)
                .plus(" - ").plus(TimeUtil.getYearMonthDay2(end))
        }
    }
}
