/*
 * Shows body weight as a line over the bars of one other daily series. Three comparator buttons
 * choose the series, and tabs group the days by day, week or month. The six lists arrive through
 * setters, and nothing changes until refreshData runs. refreshData picks the weight list and
 * compared list for the current type, groups the aligned days into columns and cuts them into
 * pages of seven with shared scales. It then fills the adapter and redraws the banner, axis labels
 * and highlight from the page the pager shows. Tab changes are debounced through mHandler, while
 * comparator changes refresh at once.
 */
package com.miratec.fasting.trends.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.icu.util.Calendar
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.miratec.base.user.UserRepository
import com.miratec.common.util.toWater
import com.miratec.common.util.toWeightWithUnit
import com.miratec.fasting.trends.R
import com.miratec.fasting.trends.adapters.LinePageItem
import com.miratec.fasting.trends.adapters.SevenBarItem
import com.miratec.fasting.trends.adapters.SevenComparableChartAdapter
import com.miratec.fasting.trends.adapters.SevenLineItem
import com.miratec.fasting.trends.databinding.UiComparableChartBinding
import com.miratec.fasting.trends.databinding.UiTrendsCorrelationBinding
import com.miratec.sensor.SensorsUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp
import com.miratec.util.view.click
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

/**
 * Correlation card: the weight line drawn over the bars of one compared series (fasting time,
 * water intake or activity minutes). Each weight list and its compared list are aligned index by
 * index on the same days, oldest first, as the trends view model merges them.
 */
@AndroidEntryPoint(CardView::class)
class TrendsCorrelationCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Hilt_TrendsCorrelationCard(context, attrs) {
    private val binding: UiTrendsCorrelationBinding
    /**
     * Bound on the same root as binding, so both bindings refer to views in one hierarchy; this
     * one reaches the pager, tabs, banner, highlight and axis labels.
     */
    private val chartBinding: UiComparableChartBinding

    /**
     * Its only message, what 0, calls refreshData(true). The tab callback removes any pending
     * message before posting one 300 ms later, so two tab taps 100 ms apart give a single refresh,
     * 300 ms after the second tap.
     */
    private val mHandler: Handler
    /**
     * Starts with no pages; refreshData fills datas and compareDatas, and point taps come back
     * through onChartPointClick.
     */
    private val adapter: SevenComparableChartAdapter
    /**
     * The comparator button shown as selected; selectType keeps it in step with type.
     */
    private var selectedView: LinearLayout
    /**
     * Column index on the current page of the highlighted point, or -1 when nothing is
     * highlighted.
     */
    private var selectedIndex: Int = -1

    /**
     * Each weight list pairs with the compared list of the same type. The setters only store the
     * reference, so refreshData has to run afterwards for the chart to change.
     */
    private var weightVSFstList: List<TrendsComparable> = emptyList()
    private var weightVSWaterList: List<TrendsComparable> = emptyList()
    private var weightVSActivityList: List<TrendsComparable> = emptyList()
    private var fstComparableList: List<TrendsComparable> = emptyList()
    private var waterComparableList: List<TrendsComparable> = emptyList()
    private var activityComparableList: List<TrendsComparable> = emptyList()

    /**
     * 0 daily, 1 weekly, 2 monthly, in the order of the tabs.
     */
    private var timeRange: Int = 0

    /**
     * Compared series: 0 fasting, 1 water, 2 activity.
     */
    private var type: Int = 0

    /**
     * Upper bound of the compared series' scale, set while the pages are built.
     */
    private var compareMax = 0

    private var unLockClickListener: (() -> Unit)? = null

    fun setOnUnLockClickListener(listener: () -> Unit) {
        this.unLockClickListener = listener
    }

    /**
     * Hilt injects this field in the superclass constructor, before init calls refreshView, which
     * reads it.
     */
    @Inject
    lateinit var userRepository: UserRepository

    fun setWeightVSFstList(list: MutableList<TrendsComparable>) {
        weightVSFstList = list
    }

    fun setWeightVSWaterList(list: MutableList<TrendsComparable>) {
        weightVSWaterList = list
    }

    fun setWeightVSActivityList(list: MutableList<TrendsComparable>) {
        weightVSActivityList = list
    }

    fun setFstComparableList(list: MutableList<TrendsComparable>) {
        fstComparableList = list
    }

    fun setWaterComparableList(list: MutableList<TrendsComparable>) {
        waterComparableList = list
    }

    fun setActivityComparableList(list: MutableList<TrendsComparable>) {
        activityComparableList = list
    }

    init {
        binding = UiTrendsCorrelationBinding.inflate(LayoutInflater.from(context), this, true)
        chartBinding = UiComparableChartBinding.bind(binding.root)

        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                refreshData(true)
            }
        }
        // The lambda passes on the tapped column index, its weight value and its colour resource.
        adapter = SevenComparableChartAdapter(mutableListOf(), listOf()) { index, value, color ->
            onChartPointClick(index, value, color)
        }

        // Fasting is the comparator selected at start, matching type 0.
        selectedView = binding.btnFasting
        // Runs last because its prime branch hands the adapter and mHandler to initChart, so both
        // must already exist.
        refreshView()
    }

    /**
     * Can be called again when the user's prime status changes; the selected button, click
     * handlers and legend are reapplied each time.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshView() {
        // Non-prime users get the demo layout and an unlock button; the chart and the comparator
        // buttons are wired only for prime users.
        if (userRepository.isPrime()) {
            binding.primeLayout.visibility = View.VISIBLE
            binding.demoLayout.visibility = View.GONE
            // The tabs are added once; a later call (after a prime change) keeps them.
            if (chartBinding.tabLayout.tabCount == 0) {
                initTab(chartBinding)
                // The callback gets the chosen tab index, stores it as timeRange and defers the
                // rebuild through mHandler.
                initChart(chartBinding, adapter) {
                    timeRange = it
                    mHandler.removeMessages(0)
                    mHandler.sendEmptyMessageDelayed(0, 300)
                }
            }
            // Reapplies the selected state to the current comparator, which is btnFasting until
            // another is chosen.
            selectedView.isSelected = true
            binding.btnFasting.click { selectType(0, binding.btnFasting) }
            binding.btnWater.click { selectType(1, binding.btnWater) }
            binding.btnActivity.click { selectType(2, binding.btnActivity) }
            updateLegend()
        } else {
            binding.primeLayout.visibility = View.GONE
            binding.demoLayout.visibility = View.VISIBLE
            binding.btnUnlock.click {
                unLockClickListener?.invoke()
            }
        }
    }

    /**
     * Tapping the comparator already shown does nothing.
     */
    private fun selectType(newType: Int, view: LinearLayout) {
        if (type == newType) return
        // The new button is selected before the old one is cleared. Then the highlight goes, and
        // refreshData(true) rebuilds the pages and jumps to the newest one.
        type = newType
        view.isSelected = true
        selectedView.isSelected = false
        selectedView = view
        unSelectPoint()
        updateLegend()
        refreshData(true)
    }

    /**
     * Name, legend dot and description all follow type; the dot takes the same colour as the bars
     * through getBarColor.
     */
    private fun updateLegend() {
        binding.comparatorName.text = context.getString(
            when (type) {
                0 -> R.string.trends_correlation_fasting
                1 -> R.string.trends_correlation_water
                else -> R.string.trends_correlation_activity
            }
        )
        binding.comparatorCircle.backgroundTintList = context.getColorStateList(getBarColor())
        binding.tvDesc.text = context.getString(
            when (type) {
                0 -> R.string.trends_correlation_desc_fasting
                1 -> R.string.trends_correlation_desc_water
                else -> R.string.trends_correlation_desc_activity
            }
        )
    }

    private val pageStateListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Any drag or settle drops the highlight, because it belongs to a point on the page
            // being left.
            if (state != ViewPager2.SCROLL_STATE_IDLE) {
                unSelectPoint()
            }
        }

        // The banner and x labels are read from the current item, so both are redone whenever a
        // new page settles.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            updateTopBanner()
            updateChartXValue()
        }
    }

    /**
     * The callback is registered only while attached so the pager does not hold this card after it
     * is detached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        chartBinding.chart.registerOnPageChangeCallback(pageStateListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        chartBinding.chart.unregisterOnPageChangeCallback(pageStateListener)
    }

    /**
     * weightList and compareList must switch on type the same way, so the pair always belongs to
     * one comparison.
     */
    private fun weightList(): List<TrendsComparable> = when (type) {
        0 -> weightVSFstList
        1 -> weightVSWaterList
        else -> weightVSActivityList
    }

    private fun compareList(): List<TrendsComparable> = when (type) {
        0 -> fstComparableList
        1 -> waterComparableList
        else -> activityComparableList
    }

    /**
     * True when there are no aligned days, or neither the weight nor the compared series holds a
     * value.
     */
    private fun isEmptyData(): Boolean =
        min(weightList().size, compareList().size) == 0 ||
                (weightList().none { it.value > 0 } && compareList().none { it.value > 0 })

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(switchTime: Boolean = false) {
        // Old pages are dropped first in both branches, so datas never mixes an earlier type or
        // range with the new one.
        adapter.datas.clear()
        if (isEmptyData()) {
            // With no data the adapter still gets one placeholder page, so the pager never shows
            // zero pages.
            adapter.datas.addAll(SevenComparableChartAdapter.WEIGHT_EMPTY)
            adapter.compareDatas = SevenComparableChartAdapter.COMPARE_EMPTY
            adapter.notifyDataSetChanged()
            updateTopBanner()
            updateChartXValue()
            // Passing zero for both bounds sends updateChartYValue to its fixed 0 to 100 labels.
            updateChartYValue(0, 0)
        } else {
            val slots = buildSlots()
            // buildPages also sets compareMax, which updateChartYValue reads below, so this call
            // must come first.
            val (pages, bars) = buildPages(slots)
            adapter.datas.addAll(pages)
            adapter.compareDatas = bars
            adapter.notifyDataSetChanged()
            if (switchTime) {
                // After a range or series switch the pages change meaning, so jump to the last
                // page, which holds the newest data.
                chartBinding.chart.setCurrentItem(adapter.datas.size - 1, false)
            }
            updateTopBanner()
            updateChartXValue()
            // Every page carries the same min and max, so the first page gives the scale for all
            // of them; there is always at least one page here.
            updateChartYValue(pages.first().minValue, pages.first().maxValue)
        }
        // Any highlight belongs to the replaced pages, so it is cleared.
        unSelectPoint()
    }

    /**
     * One chart column: x label, timestamp of its first day, weight (average of the days that have
     * one) and the compared value (average per day that has one).
     */
    private class Slot(val xValue: String, val timestamp: Int, val weight: Int, val compare: Int)

    /**
     * Groups the aligned lists into columns for the current time range, oldest first.
     */
    private fun buildSlots(): List<Slot> {
        val weights = weightList()
        val compares = compareList()
        /**
         * Days beyond the shorter list are ignored, which keeps index i on the same day in both
         * lists.
         */
        val size = min(weights.size, compares.size)
        if (size == 0) return emptyList()
        // Each group holds the indexes of the days that make one column.
        val groups = mutableListOf<List<Int>>()
        when (timeRange) {
            // Daily range: one column per day.
            0 -> (0 until size).forEach { groups.add(listOf(it)) }
            1 -> {
                // Whole weeks counted back from the newest day, so the newest column is this week.
                var end = size
                while (end > 0) {
                    val start = max(0, end - 7)
                    groups.add(0, (start until end).toList())
                    end = start
                }
            }

            else -> {
                // Monthly range: consecutive days whose weight entries share a month form one
                // column, and the compared list is grouped by the same indexes.
                var index = 0
                while (index < size) {
                    val month = weights[index].month
                    val group = mutableListOf<Int>()
                    while (index < size && weights[index].month == month) {
                        group.add(index)
                        index++
                    }
                    groups.add(group)
                }
            }
        }
        return groups.map { group ->
            val first = weights[group.first()]
            Slot(
                xValue = slotLabel(first),
                timestamp = first.timestamp,
                weight = averageOfValued(group.map { weights[it].value }),
                compare = averageOfValued(group.map { compares[it].value })
            )
        }
    }

    private fun averageOfValued(values: List<Int>): Int {
        val valued = values.filter { it > 0 }
        // Only positive values count, so days without a value do not pull the mean down: [0, 7000,
        // 7200] gives 7100, all zeros give 0, and integer division makes [1, 2] give 1.
        return if (valued.isEmpty()) 0 else valued.sum() / valued.size
    }

    /**
     * Days use TimeUtil.getWeek, weeks use weekLabel and months use the short month name, all from
     * the column's first timestamp.
     */
    private fun slotLabel(day: TrendsComparable): String = when (timeRange) {
        0 -> TimeUtil.getWeek(day.timestamp.toLongTimestamp())
        1 -> weekLabel(day.dayOfMonth, day.timestamp.toLongTimestamp())
        else -> TimeUtil.getMonthNameShort(day.timestamp.toLongTimestamp())
    }

    /**
     * Days 1 to 7 show the month with W1; otherwise the week number, day / 7 rounded up.
     */
    private fun weekLabel(dayOfMonth: Int, timeInMillis: Long): String = when {
        // Day 5 gives the short month name followed by W1, day 14 gives 2 and day 15 gives 3.
        dayOfMonth <= 7 -> "${TimeUtil.getMonthNameShort(timeInMillis)} W1"
        dayOfMonth % 7 == 0 -> (dayOfMonth / 7).toString()
        else -> (dayOfMonth / 7 + 1).toString()
    }

    /**
     * Cuts the columns into pages of seven, newest page last. The oldest page is padded at its
     * start with empty columns. Every page shares one weight scale and one compared scale, and
     * each page's line is joined to the nearest weight on the neighbouring pages.
     */
    private fun buildPages(source: List<Slot>): Pair<List<LinePageItem>, List<List<SevenBarItem>>> {
        val slots = source.toMutableList()
        // With 10 columns, four padding columns are added for 14 in all. Each steps one more day,
        // week or month back from the oldest real column, gets a matching label, and has zero
        // weight and zero compare.
        if (slots.size % 7 != 0) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = source.first().timestamp.toLongTimestamp()
            while (slots.size % 7 != 0) {
                when (timeRange) {
                    0 -> calendar.add(Calendar.DATE, -1)
                    1 -> calendar.add(Calendar.DATE, -7)
                    else -> calendar.add(Calendar.MONTH, -1)
                }
                val label = when (timeRange) {
                    0 -> TimeUtil.getWeek(calendar.timeInMillis)
                    1 -> weekLabel(calendar.get(Calendar.DATE), calendar.timeInMillis)
                    else -> TimeUtil.getMonthNameShort(calendar.timeInMillis)
                }
                // Inserting each further-back column at the front keeps the padding in time order
                // before the first real column.
                slots.add(0, Slot(label, calendar.timeInMillis.toIntTimestamp(), 0, 0))
            }
        }

        // Weight scale in whole kilograms around the values, at least 4 kg high.
        val weights = slots.map { it.weight }.filter { it > 0 }
        // Tick labels divide by 100, so the scale moves in steps of 100. Weights from 6850 to 7120
        // give 6800..7200. Weights from 6850 to 7350 give 6800..7400, and the range is then
        // widened to a multiple of 400, giving 7600. With no weight at all the scale is 0..400.
        var minValue = (weights.minOrNull() ?: 0) / 100 * 100
        var maxValue = weights.maxOrNull() ?: 0
        if (maxValue % 100 != 0) {
            maxValue = (maxValue / 100 + 1) * 100
        }
        if (maxValue - minValue < 400) {
            maxValue = minValue + 400
        }
        if ((maxValue - minValue) % 400 != 0) {
            maxValue += 400 - (maxValue - minValue) % 400
        }

        // Compared scale: a fast day tops out at 24 h; water and activity use the largest value,
        // rounded up to a multiple of 6 so the six left ticks are whole numbers.
        compareMax = if (type == 0) {
            // Fasting values are seconds, as formatCompare divides by 3600, so the cap is 86400,
            // or 24 h.
            24 * 3600
        } else {
            val top = slots.maxOf { it.compare }
            // A largest value of 13 gives 18, 12 stays 12, and no positive value gives 6.
            if (top <= 0) 6 else ((top + 5) / 6) * 6
        }

        val pages = mutableListOf<LinePageItem>()
        val bars = mutableListOf<List<SevenBarItem>>()
        val pageCount = slots.size / 7
        for (page in 0 until pageCount) {
            // Page 0 is the oldest seven columns, so the padding always lands on the first page.
            val pageSlots = slots.subList(page * 7, page * 7 + 7)
            val item = LinePageItem(
                pageSlots.map { SevenLineItem(it.xValue, it.weight, it.timestamp) },
                R.drawable.point_weight_progess,
                R.color.weight,
                maxValue,
                minValue,
                null,
                null
            )
            // Nearest older weight, counted back from this page's first column.
            for (global in page * 7 - 1 downTo 0) {
                if (slots[global].weight > 0) {
                    // If page 1's nearest older weight is in column 5, beforeValue is (2, that
                    // weight): the count runs back from this page's first column.
                    item.beforeValue = Pair(page * 7 - global, slots[global].weight)
                    break
                }
            }
            // Nearest newer weight, counted from the next page's first column.
            for (global in (page + 1) * 7 until slots.size) {
                if (slots[global].weight > 0) {
                    // If page 0's next weight is in column 9, afterValue is (2, that weight),
                    // counted from column 7, the first column of the next page.
                    item.afterValue = Pair(global - (page + 1) * 7, slots[global].weight)
                    break
                }
            }
            pages.add(item)
            // Bars are capped at compareMax, so a fast longer than 24 h draws at full height; the
            // last argument is 1 only for a column that has a compared value.
            bars.add(pageSlots.map {
                SevenBarItem(
                    it.xValue,
                    min(it.compare, compareMax),
                    compareMax,
                    0,
                    getBarColor(),
                    it.timestamp,
                    if (it.compare > 0) 1 else 0
                )
            })
        }
        return Pair(pages, bars)
    }

    private fun updateTopBanner() {
        chartBinding.tvAverageLabel.text = context.getString(R.string.trends_correlation_avg_weight)
        // Without data the banner shows a zero weight, and updateEmptyTimeRange fills in the range
        // text.
        if (isEmptyData() || adapter.datas.isEmpty()) {
            chartBinding.tvAverage.text = 0.toWeightWithUnit(context)
            updateEmptyTimeRange(chartBinding, timeRange)
            return
        }
        // currentItem indexes datas, which refreshData always fills before calling this.
        val page = adapter.datas[chartBinding.chart.currentItem]
        // Average weight of the shown page; padding columns and columns without weight are left
        // out.
        chartBinding.tvAverage.text = averageOfValued(page.items.map { it.value }).toWeightWithUnit(context)
        val start = page.items.first().timestamp
        val end = page.items.last().timestamp
        // The range runs from the page's first to its last column timestamp, so a padded first
        // page starts before the real data.
        chartBinding.tvTimeRange.text =
            "${TimeUtil.getYearMonthDay2(start.toLongTimestamp())} - ${TimeUtil.getYearMonthDay2(end.toLongTimestamp())}"
    }

    private fun updateChartXValue() {
        if (isEmptyData() || adapter.datas.isEmpty()) {
            // Without data, the axis shows the preset labels of the current range.
            when (timeRange) {
                0 -> setDailyXValue(chartBinding)
                1 -> setEmptyWeeklyXValue(chartBinding)
                else -> setMonthlyXValue(chartBinding)
            }
            return
        }
        val labels = arrayOf(
            chartBinding.chartX0, chartBinding.chartX1, chartBinding.chartX2, chartBinding.chartX3,
            chartBinding.chartX4, chartBinding.chartX5, chartBinding.chartX6
        )
        // Copies the seven column labels of the shown page onto the seven axis text views.
        adapter.datas[chartBinding.chart.currentItem].items.forEachIndexed { index, item ->
            if (index < labels.size) {
                labels[index].text = item.xValue
            }
        }
    }

    /**
     * Weight ticks on the right (kilograms), compared-series ticks on the left.
     */
    private fun updateChartYValue(minWeight: Int, maxWeight: Int) {
        if (maxWeight > minWeight) {
            // buildPages makes the range a multiple of 400, so the step is a multiple of 100. For
            // example, 6800..7600 gives step 200 and labels 68, 70, 72, 74, 76.
            val step = (maxWeight - minWeight) / 4
            updateChartYValue(chartBinding, (0..4).map { ((minWeight + step * it) / 100).toString() })
        } else {
            updateChartYValue(chartBinding, listOf("0", "25", "50", "75", "100"))
        }
        // compareMax is 0 only until buildPages first runs; the fallback repeats that function's
        // scale for the current type.
        val top = if (compareMax > 0) compareMax else if (type == 0) 24 * 3600 else 6
        // Seven left ticks sit at sixths of the top value: 0h, 4h and so on up to 24h for fasting,
        // or 0, 3 and so on up to 18 before formatting when the top is 18.
        updateChartLeftYValue(chartBinding, (0..6).map { formatCompare(top / 6 * it) })
    }

    private fun formatCompare(value: Int): String = when (type) {
        // Seconds are shown as whole hours, truncated, so 5400 gives 1h.
        0 -> "${value / 3600}h"
        1 -> value.toWater().toString()
        else -> value.toString()
    }

    @ColorRes
    private fun getBarColor(): Int {
        return when (type) {
            0 -> R.color.theme_color
            1 -> R.color.water
            else -> R.color.ketosis
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onChartPointClick(pos: Int, value: Int, color: Int) {
        // A second tap on the same point, or a tap on a day without weight, clears the highlight.
        if (selectedIndex != pos && value != 0) {
            selectedIndex = pos
            chartBinding.topBanner.visibility = View.INVISIBLE
            chartBinding.highLight.visibility = View.VISIBLE
            chartBinding.highLightLine.setBackgroundColor(context.getColor(color))
            val params = chartBinding.highLightLine.layoutParams as ConstraintLayout.LayoutParams
            // Column centres sit at odd fourteenths of the chart width.
            params.horizontalBias = (pos * 2 + 1) / 14f
            chartBinding.highLightLine.layoutParams = params
            chartBinding.tvLineValue.text = value.toWeightWithUnit(context)
            // Posted so the popup has been measured before it is clamped to the chart.
            chartBinding.highLightPopup.post {
                val popupParams = chartBinding.highLightPopup.layoutParams as ConstraintLayout.LayoutParams
                val half = chartBinding.highLightPopup.width / 2
                val chartWidth = chartBinding.chart.width
                popupParams.horizontalBias = when {
                    // The popup sticks to the left edge when half its width is more than the space
                    // left of the column centre, and to the right edge when it is more than the
                    // space to the right. Otherwise a ConstraintLayout bias b puts its left edge
                    // at b × (chart width − popup width), and this bias centres it on the column.
                    // The equal-width case avoids dividing by zero.
                    half > (pos * 2 + 1) / 14f * chartWidth -> 0f
                    half > (13 - pos * 2) / 14f * chartWidth -> 1f
                    chartWidth == chartBinding.highLightPopup.width -> 0.5f
                    else -> ((pos * 2 + 1) / 14f * chartWidth - half) /
                            (chartWidth - chartBinding.highLightPopup.width)
                }
                chartBinding.highLightPopup.layoutParams = popupParams
            }
            SensorsUtil.traceEvent("ClickChartData", "chartType" to "Correlations")
        } else {
            unSelectPoint()
        }
    }

    private fun unSelectPoint() {
        // The banner is restored only when a point was highlighted, so repeated calls do nothing.
        if (selectedIndex != -1) {
            selectedIndex = -1
            chartBinding.topBanner.visibility = View.VISIBLE
            chartBinding.highLight.visibility = View.GONE
        }
    }
}
