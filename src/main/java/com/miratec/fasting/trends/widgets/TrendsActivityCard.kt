/*
 * A custom ConstraintLayout card that shows activity minutes as a paged chart of seven bars, with
 * a top banner, axis labels and a popup for a tapped bar. The caller fills `datas` and calls
 * `refreshData`. That call regroups the entries into pages of seven bars for the current
 * `timeRange` (0 daily, 1 weekly, 2 monthly), loads them into the adapter, jumps to the last page,
 * then updates the banner and axis labels. Switching the range tab stores the new range and
 * schedules `refreshData` through `mHandler`. `selectedIndex` tracks the highlighted bar; a tap
 * sets it, and a page scroll or a refresh clears it.
 */
package com.miratec.fasting.trends.widgets

import android.content.Context
import android.icu.util.Calendar
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.miratec.base.user.UserRepository
import com.miratec.fasting.trends.R
import com.miratec.fasting.trends.adapters.SevenBarChartAdapter
import com.miratec.fasting.trends.adapters.SevenBarItem
import com.miratec.fasting.trends.databinding.UiCommonChartBinding
import com.miratec.fasting.trends.databinding.UiTrendsActivityBinding
import com.miratec.sensor.SensorsUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ConstraintLayout::class)
class TrendsActivityCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Hilt_TrendsActivityCard(context, attrs) {

    @Inject
    lateinit var userRepository: UserRepository

    private val binding = UiTrendsActivityBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Binds the chart views found inside the root inflated above, so both bindings work on the
     * same view tree.
     */
    private val chartBinding = UiCommonChartBinding.bind(binding.root)

    /**
     * Raw entries read by `convertToDailyData` and every update method; edits only reach the chart
     * after `refreshData` runs. Pages are built from the end of this list backwards, so the last
     * entries end up on the last page.
     */
    val datas: MutableList<TrendsActivity> = mutableListOf()
    /**
     * Selects the grouping in `convertToDailyData`: 0 is one bar per entry, 1 is seven entries per
     * bar, and 2 is one bar per run of entries with the same `month`.
     */
    private var timeRange = 0

    /**
     * Its `datas` list is cleared and refilled in place by `refreshData`, and each update method
     * reads a page from it by the pager's current item.
     */
    private val adapter = SevenBarChartAdapter(
        mutableListOf(),
        context.getString(R.string.trends_step_no_data1),
        ::onChartBarClick
    )

    /**
     * -1 means no bar is highlighted. Otherwise it holds the bar's position 0..6 within the
     * visible page.
     */
    private var selectedIndex: Int = -1

    init {
        initTab(chartBinding)
        initChart(chartBinding, adapter) {
            // The range is stored at once, but the pages are rebuilt only when the delayed message
            // reaches `RefreshDataHandler`.
            timeRange = it
            // Debounce the refresh while the range tab is being switched
            mHandler.removeMessages(0)
            mHandler.sendEmptyMessageDelayed(0, 300)
        }
    }


    /**
     * Works as a toggle. Tapping a different bar whose average is non-zero shows the highlight
     * line and popup in place of the top banner. Tapping the same bar again, or a bar with a zero
     * average, hides the highlight and shows the banner again. `color` is a color resource id and
     * is resolved here with `context.getColor`.
     */
    private fun onChartBarClick(
        index: Int,
        averageActivity: Int,
        color: Int,
        averageKcal: Int
    ) {
        if (selectedIndex != index && averageActivity != 0) {
            selectedIndex = index
            chartBinding.topBanner.visibility = View.INVISIBLE
            chartBinding.highLight.visibility = View.VISIBLE
            chartBinding.highLightLine.setBackgroundColor(context.getColor(color))
            val layoutParams = chartBinding.highLightLine.layoutParams
            (layoutParams as LayoutParams).horizontalBias =
                (index * 2 + 1) / 14f
            chartBinding.highLightLine.layoutParams = layoutParams
            chartBinding.tvLineValue.text =
                "$averageActivity ${context.getString(R.string.common_unit_minutes)}"
            chartBinding.tvLineSubValue.text =
                "$averageKcal${context.getString(R.string.activity_kcal)}"
            chartBinding.tvLineSubValue.visibility = View.VISIBLE

            // Keep the popup inside the chart bounds while centering it on the bar when possible
            chartBinding.highLightPopup.post {
                val highLightPopupLayoutParams =
                    chartBinding.highLightPopup.layoutParams as LayoutParams
                // True when half the popup is wider than the distance from the chart's left edge
                // to the bar's centre, so the popup is pinned to the left.
                val absoluteBias =
                    chartBinding.highLightPopup.width / 2 > chartBinding.chart.width * ((index * 2 + 1) / 14f)
                if (absoluteBias) {
                    highLightPopupLayoutParams.horizontalBias = 0f
                } else if (chartBinding.highLightPopup.width / 2 > (13 - index * 2) / 14f * chartBinding.chart.width) {
                    highLightPopupLayoutParams.horizontalBias = 1f
                } else {
                    val lineX = (index * 2 + 1) / 14f * chartBinding.chart.width
                    val offsetRightX = chartBinding.chart.width - chartBinding.highLightPopup.width

                    // With a ConstraintLayout bias, the left offset equals bias × (chart width −
                    // popup width), so this bias puts the popup's centre on the line. Example:
                    // chart 700, popup 200, index 3 gives lineX 350 and bias (350−100)/500 = 0.5.
                    highLightPopupLayoutParams.horizontalBias =
                        (lineX - chartBinding.highLightPopup.width / 2) / offsetRightX
                }
                chartBinding.highLightPopup.layoutParams = highLightPopupLayoutParams

            }
            SensorsUtil.traceEvent("ClickChartData", "chartType" to "Activity")
        } else {
            selectedIndex = -1
            chartBinding.topBanner.visibility = View.VISIBLE
            chartBinding.highLight.visibility = View.GONE
        }
    }


    /**
     * The highlighted index only refers to bars on the current page, so any scroll away from idle
     * drops the highlight.
     */
    private val pageStateListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if (state != ViewPager2.SCROLL_STATE_IDLE && selectedIndex != -1) {
                selectedIndex = -1
                chartBinding.topBanner.visibility = View.VISIBLE
                chartBinding.highLight.visibility = View.GONE
            }
        }

        // Refreshes the banner for the page at `position`, then sets the axis labels and scale for
        // the current item.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            if (datas.isEmpty()) {
                updateTopBanner()
            } else {
                updateActivityAndKCalAndTimeRange(
                    chartBinding,
                    adapter.datas[position],
                    timeRange
                ) { activity, kcal ->
                    val activityPart =
                        "${activity} ${context.getString(R.string.common_unit_minutes)}"
                    // The kcal part is shown in brackets after the minutes, e.g. activity 45 and
                    // kcal 120 give "45 <minutes>(120<kcal>)". The span sets only the bracketed
                    // part to 16 dp.
                    val kcalPart = "(${kcal}${context.getString(R.string.activity_kcal)})"
                    // With zero activity the kcal part is left out, so only the minutes are shown.
                    if (activity == 0) {
                        SpannableString(activityPart)
                    } else {
                        val combined = SpannableString("$activityPart$kcalPart")
                        combined.setSpan(
                            AbsoluteSizeSpan(16, true),
                            activityPart.length,
                            activityPart.length + kcalPart.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        combined
                    }
                }

                updateChartXValue()
                updateChartYValue()
            }
        }
    }

    /**
     * Runs on the main looper, so `refreshData` always touches the views on the UI thread. Any
     * message it receives triggers one refresh.
     */
    private inner class RefreshDataHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            refreshData()
        }
    }

    private val mHandler = RefreshDataHandler()

    /**
     * Rebuilds all pages from `datas`. When `datas` is empty, the adapter gets the `EMPTY`
     * placeholder pages and the banner and axes show their empty states.
     */
    fun refreshData(initialize: Boolean = false) {
        adapter.datas.clear()
        if (datas.isEmpty()) {
            adapter.datas.addAll(SevenBarChartAdapter.EMPTY)
            adapter.notifyDataSetChanged()
            updateTopBanner()
            updateChartXValue()
            updateChartYValue()
            return
        }

        adapter.datas.addAll(convertToDailyData())
        adapter.notifyDataSetChanged()

        // This must come before the banner and axis updates below, because they read the pager's
        // current item. Without animation, the newest page appears at once.
        chartBinding.chart.setCurrentItem(adapter.datas.size - 1, false)
        updateTopBanner()
        updateChartXValue()

        updateChartYValue()
        // The rebuilt pages no longer match the stored bar index, so any highlight is cleared.
        if (selectedIndex != -1) {
            selectedIndex = -1
            chartBinding.topBanner.visibility = View.VISIBLE
            chartBinding.highLight.visibility = View.GONE
        }
    }

    /**
     * With no data the banner shows zero minutes and the empty time range. Otherwise it shows the
     * current page's values with the same minutes-and-kcal span used in `onPageSelected`.
     */
    private fun updateTopBanner() {
        if (datas.isEmpty()) {
            chartBinding.tvAverage.text =
                "0 ${context.getString(R.string.common_unit_minute)}"
            updateEmptyTimeRange(chartBinding, timeRange)
        } else {
            updateActivityAndKCalAndTimeRange(
                chartBinding,
                adapter.datas[chartBinding.chart.currentItem],
                timeRange
            ) { activity, kcal ->
                val activityPart =
                    "${activity} ${context.getString(R.string.common_unit_minutes)}"
                val kcalPart = "(${kcal}${context.getString(R.string.activity_kcal)})"
                if (activity == 0) {
                    SpannableString(activityPart)
                } else {
                    val combined = SpannableString("$activityPart$kcalPart")
                    combined.setSpan(
                        AbsoluteSizeSpan(16, true),
                        activityPart.length,
                        activityPart.length + kcalPart.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    combined
                }
            }

        }

    }

    /**
     * The daily range always uses `setDailyXValue`. The weekly and monthly ranges copy each bar's
     * `xValue` of the current page into the seven label views, indexes 0..6. With no data, the
     * weekly and monthly ranges fall back to their empty label helpers, and any other range
     * changes nothing.
     */
    private fun updateChartXValue() {
        if (timeRange == 0) {
            setDailyXValue(chartBinding)
        } else {
            if (datas.isEmpty()) {
                when (timeRange) {
                    1 -> setEmptyWeeklyXValue(chartBinding)
                    2 -> setMonthlyXValue(chartBinding)
                    else -> {}
                }
            } else {
                adapter.datas[chartBinding.chart.currentItem]
                    .forEachIndexed { index, xValue ->
                        when (index) {
                            0 -> chartBinding.chartX0.text = xValue.xValue
                            1 -> chartBinding.chartX1.text = xValue.xValue
                            2 -> chartBinding.chartX2.text = xValue.xValue
                            3 -> chartBinding.chartX3.text = xValue.xValue
                            4 -> chartBinding.chartX4.text = xValue.xValue
                            5 -> chartBinding.chartX5.text = xValue.xValue
                            6 -> chartBinding.chartX6.text = xValue.xValue
                        }
                    }
            }
        }
    }

    /**
     * Returns pages of seven bars each, oldest page first. Entries are read from the last one
     * backwards, and every finished page is inserted at the front. Each page sets `maxValue` on
     * all its bars to its own largest value.
     */
    private fun convertToDailyData(): List<List<SevenBarItem>> = mutableListOf<List<SevenBarItem>>()
        .apply {
            when (timeRange) {
                0 -> {
                    var dayData = mutableListOf<SevenBarItem>()
                    val weekList = mutableListOf<String>()
                    var max = 0
                    (datas.size - 1 downTo  0).forEach {
                        // The first seven entries read get their weekday names from their own
                        // timestamps. After that, labels are reused from this cached list at
                        // position `it % 7`.
                        val xValue = if (weekList.size < 7) {
                            weekList.add(0, TimeUtil.getWeek(datas[it].timestamp.toLongTimestamp()))
                            weekList[0]
                        } else {
                            weekList[it % 7]
                        }
                        max = max.coerceAtLeast(datas[it].value)
                        dayData.add(
                            0,
                            SevenBarItem(
                                xValue,
                                datas[it].value,
                                0,
                                0,
                                getLineColor(),
                                datas[it].timestamp,
                                if (datas[it].value > 0) 1 else 0,
                                datas[it].kcal
                            )
                        )
                        if (dayData.size == 7) {
                            dayData.forEach {
                                it.maxValue = max
                            }
                            add(0, dayData)
                            dayData = mutableListOf()
                            max = 0
                        }
                    }

                }

                // Sums each run of up to seven consecutive entries into one bar: values into
                // `value`, kcal into `extraValue`, and the number of non-zero days into `count`.
                // The bar's timestamp comes from the newest entry in the run.
                1 -> {
                    var weekData = mutableListOf<SevenBarItem>()
                    var i = datas.size - 1
                    while (i >= 0) {
                        val data = SevenBarItem("", 0, 0, 0, getLineColor(), datas[i].timestamp, 0)
                        for (day in 0 until 7) {
                            data.value += datas[i].value
                            data.extraValue += datas[i].kcal
                            data.count += if (datas[i].value > 0) 1 else 0
                            if (--i < 0) {
                                break
                            }
                        }
                        // After the inner loop, `datas[i + 1]` is the oldest entry in the run. A
                        // day of month up to 7 gives "<month> W1"; otherwise the label is the week
                        // number rounded up, e.g. day 14 gives "2", day 15 gives "3" and day 29
                        // gives "5".
                        data.xValue =
                            if (datas[i + 1].dayOfMonth <= 7) "${TimeUtil.getMonthNameShort(datas[i + 1].timestamp.toLongTimestamp())} W1" else if (datas[i + 1].dayOfMonth % 7 == 0) {
                                (datas[i + 1].dayOfMonth / 7).toString()
                            } else {
                                ((datas[i + 1].dayOfMonth / 7) + 1).toString()
                            }
                        weekData.add(0, data)
                        if (weekData.size == 7) {
                            val max = weekData.maxOf { it.value }
                            weekData.forEach {
                                it.maxValue = max
                            }
                            add(0, weekData)
                            weekData = mutableListOf()
                        }
                    }
                    // A page that is not full is padded with zero bars for earlier weeks. They
                    // start seven days before the first entry, step back seven days each time and
                    // use the same labelling rule.
                    if (weekData.isNotEmpty()) {
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = datas[0].timestamp.toLongTimestamp()
                        calendar.add(Calendar.DAY_OF_MONTH, -7)
                        while (weekData.size != 7) {
                            val xValue =
                                if (calendar[Calendar.DAY_OF_MONTH] <= 7) "${TimeUtil.getMonthNameShort(calendar.timeInMillis)} W1" else if (calendar[Calendar.DAY_OF_MONTH] % 7 == 0) {
                                    (calendar[Calendar.DAY_OF_MONTH] / 7).toString()
                                } else {
                                    (calendar[Calendar.DAY_OF_MONTH] / 7 + 1).toString()
                                }

                            weekData.add(
                                0, SevenBarItem(
                                    xValue,
                                    0,
                                    0,
                                    0,
                                    getLineColor(),
                                    (calendar.timeInMillis + 86400 * 6).toIntTimestamp(),
                                    0
                                )
                            )
                            calendar.add(Calendar.DAY_OF_MONTH, -7)
                        }
                        val max = weekData.maxOf { it.value }
                        weekData.forEach {
                            it.maxValue = max
                        }
                        add(0, weekData)
                    }
                }

                2 -> {
                    var monthData = mutableListOf<SevenBarItem>()
                    var i = datas.size - 1
                    // Adds entries into one bar for as long as they share the same `month` value.
                    // The bar's `timestamp` holds that month value, and its label is the short
                    // month name of the newest entry in the run.
                    while (i >= 0) {
                        val data = SevenBarItem("", 0, 0, 0, getLineColor(), 0, 0)
                        data.timestamp = datas[i].month
                        data.xValue = TimeUtil.getMonthNameShort(datas[i].timestamp.toLongTimestamp())
                        val currentMonth = datas[i].month
                        while (currentMonth == datas[i].month) {
                            data.value += datas[i].value
                            data.extraValue += datas[i].kcal
                            data.count += if (datas[i].value > 0) 1 else 0

                            if (--i < 0) {
                                break
                            }
                        }
                        monthData.add(0, data)
                        if (monthData.size == 7) {
                            val max = monthData.maxOf { it.value }
                            monthData.forEach {
                                it.maxValue = max
                            }
                            add(0, monthData)
                            monthData = mutableListOf()
                        }
                    }
                    // A page that is not full is padded with zero bars for the months before the
                    // first entry. Their timestamp is year × 100 plus the zero-based Calendar
                    // month, so March 2024 gives 202402.
                    if (monthData.isNotEmpty()) {
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = datas[0].timestamp.toLongTimestamp()
                        calendar.add(Calendar.MONTH, -1)
                        while (monthData.size != 7) {
                            val xValue = TimeUtil.getMonthNameShort(calendar.timeInMillis)
                            monthData.add(
                                0, SevenBarItem(
                                    xValue,
                                    0,
                                    0,
                                    0,
                                    getLineColor(),
                                    calendar[Calendar.YEAR] * 100 + calendar[Calendar.MONTH],
                                    0
                                )
                            )
                            calendar.add(Calendar.MONTH, -1)
                        }
                        val max = monthData.maxOf { it.value }
                        monthData.forEach {
                            it.maxValue = max
                        }
                        add(0, monthData)
                    }
                }
            }
        }

    /**
     * Returns a color resource id, not a resolved color. It reaches `onChartBarClick` as `color`
     * and is resolved there.
     */
    private fun getLineColor(): Int {
        return R.color.ketosis
    }

    /**
     * Scales the Y labels to the largest bar on the current page. A page whose bars are all zero
     * gets fixed labels from 0 to 120 min.
     */
    private fun updateChartYValue() {
        var value = 0
        adapter.datas[chartBinding.chart.currentItem].forEach {
            value = value.coerceAtLeast(it.value)
        }

        if (value == 0) {
            updateChartYValue(chartBinding, listOf("0min", "30min", "60min", "90min", "120min"))
        } else {
            // Rounds the maximum up to a multiple of 4 so that the four steps are whole numbers.
            // Example: max 45 gives remainder 1 and offset 3, so 48/4 = 12 and the labels are 0,
            // 12, 24, 36 and 48 min. The top label is never below the maximum.
            val remainder = value % 4
            val offset = if (remainder == 0) 0 else 4 - remainder
            val half = (value + offset) / 4
            updateChartYValue(
                chartBinding,
                listOf(
                    "0min",
                    "${half * 1}min",
                    "${half * 2}min",
                    "${half * 3}min",
                    "${half * 4}min"
                )
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The page callback is registered only while the card is attached to a window and is
        // removed on detach. Attaching again registers it again.
        chartBinding.chart.registerOnPageChangeCallback(pageStateListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        chartBinding.chart.unregisterOnPageChangeCallback(pageStateListener)
    }
}
