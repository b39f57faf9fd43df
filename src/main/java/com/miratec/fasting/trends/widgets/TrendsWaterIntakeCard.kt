/*
 * Draws a water-intake trend card as a ViewPager2 of pages, each with seven bars, plus a top
 * banner, axis labels, a target line and a popup for a tapped bar. Callers fill datas and then
 * call refreshData. refreshData groups the entries by timeRange in convertToDailyData, loads the
 * pages into the adapter, jumps to the newest page and redraws the banner and both axes. A range
 * change from the chart control sets timeRange and schedules refreshData through a debounced
 * main-thread Handler. Paging redraws the banner and axes for the visible page, and scrolling
 * clears the bar selection that selectedIndex tracks.
 */
package com.miratec.fasting.trends.widgets

import android.content.Context
import android.icu.util.Calendar
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.miratec.base.user.UserRepository
import com.miratec.common.util.getWaterUnit
import com.miratec.common.util.mlTo100Oz
import com.miratec.common.util.ozToML
import com.miratec.common.util.plusWaterUnit
import com.miratec.common.util.toOz
import com.miratec.common.util.toWater
import com.miratec.common.util.toWaterWithUnit
import com.miratec.fasting.trends.R
import com.miratec.fasting.trends.adapters.SevenBarChartAdapter
import com.miratec.fasting.trends.adapters.SevenBarItem
import com.miratec.fasting.trends.databinding.UiCommonChartBinding
import com.miratec.fasting.trends.databinding.UiTrendsWaterintakeBinding
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.sensor.SensorsUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max

/**
 * The generated Hilt_TrendsWaterIntakeCard base is the FrameLayout that injects userRepository
 * into this view.
 */
@AndroidEntryPoint(FrameLayout::class)
class TrendsWaterIntakeCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_TrendsWaterIntakeCard(context, attrs) {

    @Inject
    lateinit var userRepository: UserRepository

    private val binding: UiTrendsWaterintakeBinding
    private val chartBinding: UiCommonChartBinding

    /**
     * Selects the grouping: 0 gives one bar per entry, 1 gives one bar per seven entries, and any
     * other value gives one bar per month. The same value picks the 1, 7 or 30 multiplier for the
     * target.
     */
    private var timeRange = 0
    /**
     * Every message runs one refreshData on the main thread. The range callback posts what 0 with
     * a delay, so it acts as a debounce.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            refreshData(false)
        }
    }

    private val adapter: SevenBarChartAdapter
    /**
     * The shown code only reads this list and never writes to it. Entries are expected in time
     * order, oldest first, because grouping walks from the last index back to index 0.
     */
    val datas: MutableList<TrendsWaterIntake> = mutableListOf()
    /**
     * Index of the highlighted bar on the current page, or -1 when no bar is highlighted and the
     * banner is showing.
     */
    private var selectedIndex = -1

    init {
        binding = UiTrendsWaterintakeBinding.inflate(LayoutInflater.from(context), this, true)
        // Binds the shared chart views from the hierarchy that was just inflated into this view,
        // so both bindings point at the same widgets.
        chartBinding = UiCommonChartBinding.bind(binding.root)

        adapter = SevenBarChartAdapter(mutableListOf(), context.getString(R.string.trends_water_no_data)) { index, value, color, _ ->
            onChartBarClick(index, value, color)
        }

        initTab(chartBinding)
        initChart(chartBinding, adapter) { range ->
            timeRange = range
            // Cancels a refresh that is still pending, so quick range switches within 300 ms cause
            // only one rebuild, using the newest range.
            mHandler.removeMessages(0)
            mHandler.sendEmptyMessageDelayed(0, 300)
        }
    }

    private val pageStateListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Any drag or settle clears the highlight, because the popup position belongs to a bar
            // on the page being left.
            if (state != ViewPager2.SCROLL_STATE_IDLE && selectedIndex != -1) {
                selectedIndex = -1
                chartBinding.topBanner.visibility = View.VISIBLE
                chartBinding.highLight.visibility = View.GONE
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (datas.isEmpty()) {
                updateTopBanner()
            } else {
                // The page position indexes adapter.datas directly, so the adapter must already
                // hold the pages built for the current datas.
                updateWaterAvgAndTimeRange(chartBinding, adapter.datas[position], timeRange) {
                    it.plusWaterUnit(context)
                }
                updateChartXValue()
                updateChartYValue()
            }
        }
    }

    /**
     * Registering on attach and unregistering on detach keep the callback on the pager only while
     * the card is on screen.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        chartBinding.chart.registerOnPageChangeCallback(pageStateListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        chartBinding.chart.unregisterOnPageChangeCallback(pageStateListener)
    }

    fun refreshData(initialize: Boolean = false) {
        // The adapter's page list is rebuilt from scratch on every refresh, so pages built for an
        // earlier range never remain.
        adapter.datas.clear()
        
        if (datas.isEmpty()) {
            // With no entries, the placeholder pages still give updateChartYValue a current item
            // to read. All the placeholder values lead to the fixed axis labels and a hidden
            // target line.
            adapter.datas.addAll(SevenBarChartAdapter.EMPTY)
            adapter.notifyDataSetChanged()
            updateTopBanner()
            updateChartXValue()
            updateChartYValue()
            binding.targetLine.visibility = View.GONE
            binding.targetPoint.visibility = View.GONE
            return
        }

        val chartData = convertToDailyData()
        adapter.datas.addAll(chartData)
        adapter.notifyDataSetChanged()
        // Jumps without animation to the last page, which holds the newest entries because the
        // grouping prepends older bars and pages.
        chartBinding.chart.setCurrentItem(adapter.datas.size - 1, false)

        updateTopBanner()
        updateChartXValue()
        updateChartYValue()
        
        // Clears any earlier highlight, because the bar it pointed to may no longer exist after
        // the rebuild.
        if (selectedIndex != -1) {
            selectedIndex = -1
            chartBinding.topBanner.visibility = View.VISIBLE
            chartBinding.highLight.visibility = View.GONE
        }
    }

    private fun updateTopBanner() {
        if (datas.isEmpty()) {
            chartBinding.tvAverage.text = 0.toWaterWithUnit(context)
            updateEmptyTimeRange(chartBinding, timeRange)
        } else {
            updateWaterAvgAndTimeRange(chartBinding, adapter.datas[chartBinding.chart.currentItem], timeRange) {
                it.plusWaterUnit(context)
            }
        }
    }

    private fun updateChartXValue() {
        // The per-entry range uses fixed day labels from setDailyXValue, even when there are no
        // entries.
        if (timeRange == 0) {
            setDailyXValue(chartBinding)
            return
        }
        
        if (datas.isEmpty()) {
            when (timeRange) {
                1 -> setEmptyWeeklyXValue(chartBinding)
                2 -> setMonthlyXValue(chartBinding)
            }
        } else {
            // Copies each bar's label into the seven axis text views. Any item past index 6 is
            // ignored.
            adapter.datas[chartBinding.chart.currentItem].forEachIndexed { index, item ->
                when (index) {
                    0 -> chartBinding.chartX0.text = item.xValue
                    1 -> chartBinding.chartX1.text = item.xValue
                    2 -> chartBinding.chartX2.text = item.xValue
                    3 -> chartBinding.chartX3.text = item.xValue
                    4 -> chartBinding.chartX4.text = item.xValue
                    5 -> chartBinding.chartX5.text = item.xValue
                    6 -> chartBinding.chartX6.text = item.xValue
                }
            }
        }
    }

    private fun updateChartYValue() {
        var maxValue = 0
        // The largest bar value on the visible page decides the axis scale for that page only.
        adapter.datas[chartBinding.chart.currentItem].forEach {
            maxValue = max(it.value, maxValue)
        }

        // An all-zero page gets fixed labels in ounces or millilitres, chosen by the stored
        // "water_unit" flag, and no target line.
        if (maxValue == 0) {
            val values = if (DefaultMMKVManager.INSTANCE.getBoolean("water_unit")) {
                listOf("0${context.getString(R.string.general_oz)}", "80${context.getString(R.string.general_oz)}", "160${context.getString(R.string.general_oz)}", "240${context.getString(R.string.general_oz)}", "320${context.getString(R.string.general_oz)}", "400${context.getString(R.string.general_oz)}")
            } else {
                listOf("0${context.getString(R.string.general_ml)}", "2000${context.getString(R.string.general_ml)}", "4000${context.getString(R.string.general_ml)}", "6000${context.getString(R.string.general_ml)}", "8000${context.getString(R.string.general_ml)}", "10000${context.getString(R.string.general_ml)}")
            }
            updateChartYValue(chartBinding, values)
            binding.targetLine.visibility = View.GONE
            binding.targetPoint.visibility = View.GONE
        } else {
            // The daily target is converted with toWater, scaled by the number of days that one
            // bar covers, and converted back with toOz so that it can be compared with maxValue.
            val targetWater = userRepository.targetWater.toWater().let {
                val time = when (timeRange) {
                    0 -> 1
                    1 -> 7
                    else -> 30
                }
                it * time
            }.toOz()

            // Raising the maximum to at least the target keeps the target line on the chart even
            // when every bar is below the target.
            maxValue = maxValue.coerceAtLeast(targetWater)

            // Round the axis maximum up to a tidy value in the selected unit
            if (DefaultMMKVManager.INSTANCE.getBoolean("water_unit")) {
                // Rounds up to the next thousand unless the hundreds digit is zero. For example,
                // 2350 gives 23 % 10 = 3, so the maximum becomes 1000 × (2 + 1) = 3000.
                if (maxValue.div(100).rem(10) != 0) {
                    maxValue = 1000.times(maxValue.div(1000) + 1)
                }
            }
            if (!DefaultMMKVManager.INSTANCE.getBoolean("water_unit")) {
                // In millilitres, the maximum is rounded up to the next whole 100 ml and then
                // converted back with mlTo100Oz. The bars and the target line keep using the scale
                // that maxValue is in.
                if (maxValue.ozToML().rem(100) != 0) {
                    maxValue = (maxValue.ozToML().div(100) + 1).times(100).mlTo100Oz()
                }
            }

            // Every bar on the page shares this maximum, presumably so that the adapter can draw
            // bar heights against it, and only the visible page is redrawn.
            adapter.datas[chartBinding.chart.currentItem].forEach { it.maxValue = maxValue }
            adapter.notifyItemChanged(chartBinding.chart.currentItem)

            // The axis is split into five equal steps, which gives the six labels 0, 1, 2, 3, 4
            // and 5 times avgWater.
            val avgWater = maxValue.toWater() / 5

            val values = listOf(
                "${0 * avgWater}${getWaterUnit(context)}", "${1 * avgWater}${getWaterUnit(context)}",
                "${2 * avgWater}${getWaterUnit(context)}", "${3 * avgWater}${getWaterUnit(context)}",
                "${4 * avgWater}${getWaterUnit(context)}", "${5 * avgWater}${getWaterUnit(context)}"
            )
            updateChartYValue(chartBinding, values)

            binding.targetLine.visibility = View.VISIBLE
            binding.targetPoint.visibility = View.VISIBLE
            val lp1 = binding.targetLine.layoutParams as ConstraintLayout.LayoutParams
            // Places the target line by its share of the maximum. For example, a target of 2000
            // with a maximum of 3000 gives a bias of 1 − 0.667 ≈ 0.33, which is one third down
            // from the top.
            lp1.verticalBias = calculVerticalBias(maxValue, targetWater)
            binding.targetLine.layoutParams = lp1
        }
    }

    private fun calculVerticalBias(maxValue: Int, targetWater: Int): Float {
        return 1 - (targetWater.toFloat() / maxValue)
    }

    private fun convertToDailyData(): List<List<SevenBarItem>> {
        val chartData = mutableListOf<List<SevenBarItem>>()
        
        when (timeRange) {
            0 -> {
                var innerList = mutableListOf<SevenBarItem>()
                val weeklyXList = mutableListOf<String>()
                // Walks from the newest entry to the oldest and prepends each bar, so every page
                // ends up in oldest-to-newest order. Entries left over after the last full group
                // of seven are not put on any page.
                for (i in datas.size - 1 downTo 0) {
                    val xValue = if (weeklyXList.size < 7) {
                        weeklyXList.add(0, TimeUtil.getWeek(datas[i].timestamp.toLongTimestamp()))
                        weeklyXList[0]
                    } else {
                        // The first seven weekday names are reused for older entries by taking i %
                        // 7.
                        weeklyXList[i % 7]
                    }
                    // count is 1 only for entries with a positive value, so it marks the days on
                    // which water was logged.
                    innerList.add(0, SevenBarItem(xValue, datas[i].value, 0, 0, R.color.water, datas[i].timestamp, if (datas[i].value > 0) 1 else 0))
                    if (innerList.size == 7) {
                        chartData.add(0, innerList)
                        innerList = mutableListOf()
                    }
                }
            }
            1 -> {
                var innerList = mutableListOf<SevenBarItem>()
                var i = datas.size - 1
                while (i >= 0) {
                    val barItem = SevenBarItem("", 0, 0, 0, R.color.water, datas[i].timestamp, 0)
                    // Sums up to seven consecutive entries into one bar, counting back from the
                    // newest entry. The groups follow data position, not calendar weeks.
                    for(j in 0 until 7) {
                        barItem.value += datas[i].value.toWater()
                        barItem.count += if (datas[i].value > 0) 1 else 0
                        i--
                        if (i < 0) break
                    }
                    // After the inner loop, i points just before the group, so i + 1 is the
                    // group's oldest entry, and that entry names the bar.
                    val weekStart = i + 1
                    // Labels the bar by the week of the month that its first day falls in. Day 3
                    // gives the short month name plus " W1", day 14 gives "2", and day 15 gives 15
                    // / 7 + 1 = "3".
                    barItem.xValue = when {
                        datas[weekStart].dayOfMonth <= 7 -> TimeUtil.getMonthNameShort(datas[weekStart].timestamp.toLongTimestamp()) + " W1"
                        datas[weekStart].dayOfMonth % 7 == 0 -> (datas[weekStart].dayOfMonth / 7).toString()
                        else -> (datas[weekStart].dayOfMonth / 7 + 1).toString()
                    }
                    barItem.value = barItem.value.toOz()
                    innerList.add(0, barItem)
                    if (innerList.size == 7) {
                        chartData.add(0, innerList)
                        innerList = mutableListOf()
                    }
                }
                // A partial oldest page is padded with empty week bars. Each one steps seven days
                // further back from the first entry until the page holds seven bars.
                if (innerList.isNotEmpty()) {
                    val weekStartCalendar = Calendar.getInstance()
                    weekStartCalendar.timeInMillis = datas[0].timestamp.toLongTimestamp()
                    weekStartCalendar.add(Calendar.DATE, -7)
                    while (true) {
                        val xValue = when {
                            weekStartCalendar.get(Calendar.DAY_OF_MONTH) <= 7 -> TimeUtil.getMonthNameShort(weekStartCalendar.timeInMillis) + " W1"
                            weekStartCalendar.get(Calendar.DAY_OF_MONTH) % 7 == 0 -> (weekStartCalendar.get(Calendar.DAY_OF_MONTH) / 7).toString()
                            else -> (weekStartCalendar.get(Calendar.DAY_OF_MONTH) / 7 + 1).toString()
                        }
                        innerList.add(0, SevenBarItem(xValue, 0, 0, 0, R.color.water, (weekStartCalendar.timeInMillis + 6 * 24 * 60 * 60).toIntTimestamp(), 0))
                        weekStartCalendar.add(Calendar.DATE, -7)
                        if (innerList.size == 7) {
                            chartData.add(0, innerList)
                            break
                        }
                    }
                }
            }
            2 -> {
                var innerList = mutableListOf<SevenBarItem>()
                var i = datas.size - 1
                while (i >= 0) {
                    // While the loop runs, timestamp holds the month key of the newest entry. That
                    // key is both the grouping test and the stored value.
                    val barItem = SevenBarItem("", 0, 0, 0, R.color.water, 0, 0)
                    barItem.timestamp = datas[i].month
                    barItem.xValue = TimeUtil.getMonthNameShort(datas[i].timestamp.toLongTimestamp())
                    // Consumes consecutive entries with the same month key, so each bar covers one
                    // run of entries in the same month.
                    while (datas[i].month == barItem.timestamp) {
                        barItem.value += datas[i].value.toWater()
                        barItem.count += if (datas[i].value > 0) 1 else 0
                        i--
                        if (i < 0) break
                    }
                    barItem.value = barItem.value.toOz()
                    innerList.add(0, barItem)
                    if (innerList.size == 7) {
                        chartData.add(0, innerList)
                        innerList = mutableListOf()
                    }
                }
                if (innerList.isNotEmpty()) {
                    val monthStartCalendar = Calendar.getInstance()
                    monthStartCalendar.timeInMillis = datas[0].timestamp.toLongTimestamp()
                    monthStartCalendar.add(Calendar.MONTH, -1)
                    while (true) {
                        val xValue = TimeUtil.getMonthNameShort(monthStartCalendar.timeInMillis)
                        // Padded months use a key of year × 100 + Calendar.MONTH, which is
                        // zero-based, so March of year Y gives Y × 100 + 2.
                        innerList.add(0, SevenBarItem(xValue, 0, 0, 0, R.color.water, monthStartCalendar.get(Calendar.YEAR) * 100 + monthStartCalendar.get(Calendar.MONTH), 0))
                        monthStartCalendar.add(Calendar.MONTH, -1)
                        if (innerList.size == 7) {
                            chartData.add(0, innerList)
                            break
                        }
                    }
                }
            }
        }
        
        return chartData
    }

    private fun onChartBarClick(index: Int, value: Int, color: Int) {
        // A tap on the selected bar, or on an empty bar, acts as a toggle back to the banner.
        if (selectedIndex == index || value == 0) {
            selectedIndex = -1
            chartBinding.topBanner.visibility = View.VISIBLE
            chartBinding.highLight.visibility = View.GONE
            return
        }

        selectedIndex = index
        chartBinding.topBanner.visibility = View.INVISIBLE
        chartBinding.highLight.visibility = View.VISIBLE
        chartBinding.highLightLine.setBackgroundColor(context.getColor(color))

        val lp1 = chartBinding.highLightLine.layoutParams as ConstraintLayout.LayoutParams
        // Centres the line in the tapped bar's slot, one of seven equal slots. For example, index
        // 3 gives (3 × 2 + 1) / 14 = 0.5.
        lp1.horizontalBias = ((index * 2 + 1) / 14f)
        chartBinding.highLightLine.layoutParams = lp1

        chartBinding.tvLineValue.text = value.toWaterWithUnit(context)

        // Posting defers this work until after layout, so that the popup width measures its new
        // value text.
        chartBinding.highLightPopup.post {
            val lp = chartBinding.highLightPopup.layoutParams as ConstraintLayout.LayoutParams
            // Pins the popup to the left edge when half of its width is more than the space left
            // of the bar's centre. The next test pins it to the right edge when the space right of
            // the centre is too small.
            if (chartBinding.highLightPopup.width / 2 > chartBinding.chart.width * ((index * 2 + 1) / 14f)) {
                lp.horizontalBias = 0f
            } else if (chartBinding.highLightPopup.width / 2 > ((13 - index * 2) / 14f) * chartBinding.chart.width) {
                lp.horizontalBias = 1f
            } else {
                // Solves bias × (chart width − popup width) = bar centre − half the popup width,
                // so that the popup is centred on the bar.
                lp.horizontalBias = (chartBinding.chart.width * ((index * 2 + 1) / 14f) - chartBinding.highLightPopup.width / 2) / (chartBinding.chart.width - chartBinding.highLightPopup.width)
            }
            chartBinding.highLightPopup.layoutParams = lp
        }
        
        // An analytics event is recorded only for taps that open a highlight, because a tap that
        // closes one returns earlier.
        SensorsUtil.traceEvent("ClickChartData", "chartType" to "WaterIntake")
    }
}
