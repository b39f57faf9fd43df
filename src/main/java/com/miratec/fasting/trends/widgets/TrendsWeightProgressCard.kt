/*
 * Shows a card with a paged line chart of the weight entries in datas, plus a target-weight line,
 * a banner with the current value, and a popup that highlights a tapped point. refreshData
 * rebuilds the adapter pages through convertToDailyData, which groups entries into seven-point
 * pages by day, week or month and computes one rounded min/max shared by every page. It then
 * places the target line and the axis labels from those bounds. Tab changes reported by initChart
 * store timeRange and schedule one delayed refreshData on the main-thread handler. A page
 * callback, registered only while attached, updates the banner and x labels on swipes and drops
 * any highlight once scrolling starts.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.base.user.UserRepository
import com.miratec.common.util.kg2Lb
import com.miratec.common.util.lb2Kg
import com.miratec.common.util.toWeightWithUnit
import com.miratec.fasting.trends.R
import com.miratec.fasting.trends.adapters.LinePageItem
import com.miratec.fasting.trends.adapters.SevenLineChartAdapter
import com.miratec.fasting.trends.adapters.SevenLineItem
import com.miratec.fasting.trends.databinding.UiCommonChartBinding
import com.miratec.fasting.trends.databinding.UiTrendsWeightProgessBinding
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.sensor.SensorsUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp
import com.miratec.util.view.click
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

@AndroidEntryPoint(ConstraintLayout::class)
class TrendsWeightProgressCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : Hilt_TrendsWeightProgressCard(context, attrs) {
    /**
     * Filled by the caller; walked from the last index backward, so the last entry ends up on the
     * last page, which refreshData selects. When empty, the chart shows placeholder pages.
     */
    val datas: MutableList<TrendsWeight>
    private val binding = UiTrendsWeightProgessBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Binds the same root view as binding, so both bindings reach views of the single inflated
     * layout.
     */
    private val chartBinding = UiCommonChartBinding.bind(binding.root)

    /**
     * Only message 0 is used: each tab change removes any pending one and posts a new one 300 ms
     * later, so quick repeated changes end in a single refresh.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            refreshData()
        }
    }
    private val adapter: SevenLineChartAdapter
    /**
     * 0 gives one point per entry, 1 one averaged point per group of up to seven entries, and 2
     * one averaged point per month; it also picks the x-axis labels.
     */
    private var timeRange = 0
    /**
     * Lower chart bound shared by all pages; it starts at the target weight so the target line
     * stays within range, and convertToDailyData rounds it down.
     */
    private var minValue = 0
    /**
     * First non-zero point met while walking from the newest entry backward; the banner shows it.
     */
    private var value = 0
    private var maxValue = 0
    /**
     * -1 means no point is highlighted; otherwise it holds the slot index of the highlighted point
     * on the current page.
     */
    private var selectedIndex = -1

    private val pageStateListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Any drag or settle clears the highlight, because the popup's position refers to a
            // slot on the page being left.
            if (state != ViewPager2.SCROLL_STATE_IDLE && selectedIndex != -1) {
                selectedIndex = -1
                chartBinding.topBanner.visibility = View.VISIBLE
                chartBinding.highLight.visibility = View.GONE
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // With no data, adapter entries are placeholders, so this branch avoids reading them
            // as LinePageItem.
            if (datas.isEmpty()) {
                updateTopBanner()
            } else {
                // Range labels come from the items of the newly selected page.
                updateTimeRange(
                    chartBinding,
                    (adapter.datas[position] as LinePageItem).items, timeRange
                )
                updateChartXValue()
            }
        }
    }

    @Inject
    lateinit var userRepository: UserRepository

    init {
        // Taps on chart points are routed to onChartBarClick with the slot index, value and colour
        // resource.
        adapter = SevenLineChartAdapter(mutableListOf()) { index, value, color ->
            onChartBarClick(index, value, color)
        }
        datas = mutableListOf()
        initTab(chartBinding)
        // The callback receives the chosen tab as the new timeRange and debounces the rebuild
        // through mHandler.
        initChart(chartBinding, adapter) {
            timeRange = it
            mHandler.removeMessages(0)
            mHandler.sendEmptyMessageDelayed(0, 300)
        }
        // Uses the injected repository, which is already set by the time this runs.
        minValue = userRepository.getTargetWeight()
        binding.btnEdit.click {
            ARouter.getInstance().build("/record/WeightHistory").navigation()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the unregister in onDetachedFromWindow, so a detached card receives no page
        // events.
        chartBinding.chart.registerOnPageChangeCallback(pageStateListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        chartBinding.chart.unregisterOnPageChangeCallback(pageStateListener)
    }

    fun refreshData(initialize: Boolean = false) {
        // The adapter list is cleared and refilled on both branches, and each branch calls
        // notifyDataSetChanged before the helpers read adapter.datas.
        adapter.datas.clear()
        if (datas.isEmpty()) {
            adapter.datas.addAll(SevenLineChartAdapter.EMPTY)
            adapter.notifyDataSetChanged()
            updateTopBanner()
            updateChartXValue()
            updateChartYValue()
            binding.targetLine.visibility = View.GONE
            binding.targetPoint.visibility = View.GONE
            return
        }
        // convertToDailyData also sets minValue, maxValue and value, which the steps below read.
        adapter.datas.addAll(convertToDailyData())
        adapter.notifyDataSetChanged()

        val targetLine = binding.targetLine
        val layoutParams = targetLine.layoutParams as ConstraintLayout.LayoutParams
        // Bias is 1 minus the target's fraction of the range: min 6000, max 8000, target 6500
        // gives 1 - 500/2000 = 0.75, a quarter of the way up from the bottom. The rounding in
        // convertToDailyData keeps max above min.
        layoutParams.verticalBias =
            1 - (userRepository.getTargetWeight().toFloat() - minValue) / (maxValue - minValue)
        targetLine.layoutParams = layoutParams
        // Jumps to the newest page without animation; updateTopBanner and updateChartXValue read
        // currentItem, so this must come first.
        chartBinding.chart.setCurrentItem(adapter.datas.size - 1, false)
        updateTopBanner()
        updateChartXValue()
        updateChartYValue()
        binding.targetLine.visibility = View.VISIBLE
        binding.targetPoint.visibility = View.VISIBLE
        // A rebuilt page set invalidates any earlier highlight position.
        if (selectedIndex != -1) {
            selectedIndex = -1
            chartBinding.topBanner.visibility = View.VISIBLE
            chartBinding.highLight.visibility = View.GONE
        }
    }

    private fun updateTopBanner() {
        chartBinding.tvAverageLabel.text = context.getString(R.string.trends_current_weight)
        if (datas.isNullOrEmpty()) {
            chartBinding.tvAverage.text = 0.toWeightWithUnit(context)
            updateEmptyTimeRange(chartBinding, timeRange)
        } else {
            // Shows the newest non-zero value regardless of which page is selected; only the range
            // labels follow the current page.
            chartBinding.tvAverage.text = value.toWeightWithUnit(context)
            updateTimeRange(
                chartBinding,
                (adapter.datas[chartBinding.chart.currentItem] as LinePageItem).items, timeRange
            )
        }
    }

    private fun updateChartXValue() {
        // The daily range uses fixed labels from setDailyXValue whether or not data exists.
        if (timeRange == 0) {
            setDailyXValue(chartBinding)
            return
        }
        // Without data, weekly and monthly ranges get placeholder labels.
        if (datas.isNullOrEmpty()) {
            if (timeRange == 1) {
                setEmptyWeeklyXValue(chartBinding)
                return
            }
            if (timeRange == 2) {
                setMonthlyXValue(chartBinding)
                return
            }
        } else {
            (adapter.datas[chartBinding.chart.currentItem] as LinePageItem).items.forEachIndexed { index, item ->
                when (index) {
                    // Each page holds seven items, one per label slot, so indices 0 to 6 cover
                    // every label.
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
        if (datas.isNullOrEmpty()) {
            // When this flag is true the labels are converted with kg2Lb; otherwise stored values
            // are shown divided by 100.
            if (DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type")) {
                // Fixed label sets for an empty chart.
                updateChartYValue(chartBinding, listOf("0", "50", "100", "150", "200"))
            } else {
                updateChartYValue(chartBinding, listOf("0", "25", "50", "75", "100"))
            }
        } else {
            if (DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type")) {
                // Five labels at the quarters of the range between minValue and maxValue.
                updateChartYValue(chartBinding, listOf(
                    (kg2Lb(minValue) / 100f).roundToInt().toString(),
                    (kg2Lb((minValue + (maxValue - minValue) / 4) / 100f)).roundToInt().toString(),
                    (kg2Lb((minValue + (maxValue - minValue) / 2) / 100f)).roundToInt().toString(),
                    (kg2Lb((minValue + (maxValue - minValue) / 4 * 3) / 100f)).roundToInt().toString(),
                    (kg2Lb(maxValue / 100f)).roundToInt().toString()
                    ))
            } else {
                // The rounded span is a multiple of 400, so each quarter is a multiple of 100 and
                // the labels divide exactly: min 6400, max 7600 gives 64, 67, 70, 73, 76.
                updateChartYValue(chartBinding, listOf(
                    (minValue / 100).toString(),
                    ((minValue + (maxValue - minValue) / 4) / 100).toString(),
                    ((minValue + (maxValue - minValue) / 2) / 100).toString(),
                    ((minValue + (maxValue - minValue) / 4 * 3) / 100).toString(),
                    (maxValue / 100).toString()))
            }
        }
    }

    /**
     * Builds the pages from the newest entry backward and prepends each page, so pages end oldest
     * first. A page's beforeValue and afterValue point to the nearest valued point on an older or
     * newer page, letting the line run across page edges.
     */
    private fun convertToDailyData(): MutableList<LinePageItem> {
        val pages = mutableListOf<LinePageItem>()
        // Describe the newest valued point already placed: lastVal is its value, totalIndex its
        // slot in its page, lastIndex the number of pages completed before that page.
        var lastVal = 0
        var lastIndex = -1
        var totalIndex = -1
        maxValue = 0
        value = 0
        when (timeRange) {
            0 -> {
                minValue = userRepository.getTargetWeight()
                var pageItems = mutableListOf<SevenLineItem>()
                val lastWeek = mutableListOf<String>()
                var i = datas.size - 1
                var current: Int
                while (i >= 0) {
                    val item = LinePageItem(
                        pageItems, R.drawable.point_weight_progess, R.color.weight, 0, 0, null, null
                    )
                    // Connect this page to the last valued point found on a newer page
                    if (lastVal > 0) {
                        // Counts the distance from the start of the next, newer page to that
                        // point, adding seven for each page between them. A point in slot 2 of the
                        // page just finished gives (2, lastVal).
                        item.afterValue = Pair(totalIndex + (pages.size - lastIndex - 1) * 7, lastVal)
                    }
                    var j = 0
                    while (j < 7) {
                        // The first seven steps collect weekday labels from timestamps; later
                        // steps reuse those labels by position i % 7.
                        val itemIndex = i % 7
                        val week = if (lastWeek.size < 7) {
                            lastWeek.add(0, TimeUtil.getWeek(datas[i].timestamp.toLongTimestamp()))
                            lastWeek[0]
                        } else {
                            lastWeek[itemIndex]
                        }
                        pageItems.add(
                            0, SevenLineItem(
                                week, datas[i].value, datas[i].timestamp
                            )
                        )
                        if (datas[i].value > 0) {
                            if (value == 0) {
                                value = datas[i].value
                            }
                            // Newer pages still without a leading point get linked to this one
                            var after = 0
                            // pages[0] is the nearest newer page. Each newer page still missing
                            // beforeValue gets this point, stored as how many slots it lies before
                            // that page's start: after * 7 plus the items placed so far in this
                            // page.
                            while (after < pages.size && pages[after].beforeValue == null) {
                                pages[after].beforeValue = Pair(
                                    after * 7 + pageItems.size, datas[i].value
                                )
                                after++
                            }
                            lastIndex = pages.size
                            lastVal = datas[i].value
                            // Items are prepended into a page of seven, so a point added when the
                            // page holds s items ends at slot 7 - s.
                            totalIndex = 7 - pageItems.size
                            current = datas[i].value
                            maxValue = max(current, maxValue)
                            minValue = min(current, minValue)
                        }
                        i--
                        j++
                    }
                    item.items = pageItems
                    pages.add(0, item)
                    pageItems = mutableListOf()
                }
            }

            1 -> {
                minValue = userRepository.getTargetWeight()
                var pageItems = mutableListOf<SevenLineItem>()
                var i = datas.size - 1
                while (i >= 0) {
                    val item = LinePageItem(
                        pageItems, R.drawable.point_weight_progess, R.color.weight, 0, 0, null, null
                    )
                    if (lastVal > 0) {
                        item.afterValue = Pair(totalIndex + (pages.size - lastIndex - 1) * 7, lastVal)
                    }
                    var j = 0
                    while (j < 7 && i >= 0) {
                        val tempItem = SevenLineItem(
                            "", 0, datas[i].timestamp
                        )
                        // Average the non-empty days of one week
                        var dayCount = 0
                        // Sums up to seven entries but counts only non-zero ones, so empty days do
                        // not dilute the average: 6000, 0, 6200 gives 12200 / 2 = 6100.
                        for (k in 0..<7) {
                            tempItem.value += datas[i].value
                            if (datas[i].value > 0) {
                                dayCount++
                            }
                            i--
                            if (i < 0) {
                                break
                            }
                        }
                        if (dayCount > 0) {
                            tempItem.value /= dayCount
                            if (value == 0) {
                                value = tempItem.value
                            }
                        }
                        // i has moved past the group, so datas[i + 1] is its oldest entry. Days 1
                        // to 7 get the short month name with W1; later days get the week number
                        // rounded up, so day 14 gives 2 and day 15 gives 3.
                        tempItem.xValue =
                            if (datas[i + 1].dayOfMonth <= 7) {
                                "${TimeUtil.getMonthNameShort(datas[i + 1].timestamp.toLongTimestamp())} W1"
                            } else if (datas[i + 1].dayOfMonth % 7 == 0) {
                                (datas[i + 1].dayOfMonth / 7).toString()
                            } else {
                                (datas[i + 1].dayOfMonth / 7 + 1).toString()
                            }
                        pageItems.add(0, tempItem)
                        if (tempItem.value > 0) {
                            var after = 0
                            while (after < pages.size && pages[after].beforeValue == null) {
                                pages[after].beforeValue = Pair(
                                    after * 7 + pageItems.size, tempItem.value
                                )
                                after++
                            }
                            lastIndex = pages.size
                            totalIndex = 7 - pageItems.size
                            lastVal = tempItem.value
                            maxValue = max(lastVal, maxValue)
                            minValue = min(lastVal, minValue)
                        }
                        j++
                    }
                    item.items = pageItems
                    // Fill the page up to seven weeks with empty entries
                    if (pageItems.isNotEmpty()) {
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = datas[0].timestamp.toLongTimestamp()
                        cal.add(Calendar.DAY_OF_MONTH, -7)
                        while (pageItems.size != 7) {
                            val fakeItem = SevenLineItem(
                                if (cal[Calendar.DAY_OF_MONTH] <= 7) {
                                    "${TimeUtil.getMonthNameShort(cal.timeInMillis)} W1"
                                } else if (cal[Calendar.DAY_OF_MONTH] % 7 == 0) {
                                    (cal[Calendar.DAY_OF_MONTH] / 7).toString()
                                } else {
                                    (cal[Calendar.DAY_OF_MONTH] / 7 + 1).toString()
                                },
                                0,
                                (cal.timeInMillis + 518400).toIntTimestamp()
                            )
                            pageItems.add(0, fakeItem)
                            cal.add(Calendar.DAY_OF_MONTH, -7)
                        }
                    }
                    pages.add(0, item)
                    pageItems = mutableListOf()
                }
            }

            2 -> {
                minValue = userRepository.getTargetWeight()
                var pageItems = mutableListOf<SevenLineItem>()
                var i = datas.size - 1
                while (i >= 0) {
                    val item = LinePageItem(
                        pageItems, R.drawable.point_weight_progess, R.color.weight, 0, 0, null, null
                    )
                    if (lastVal > 0) {
                        item.afterValue = Pair(totalIndex + (pages.size - lastIndex - 1) * 7, lastVal)
                    }
                    var j = 0
                    while (j < 7 && i >= 0) {
                        val weight = datas[i]
                        val tempItem = SevenLineItem(
                            "", 0, weight.timestamp
                        )
                        // The month field replaces the timestamp so the item identifies its month
                        // rather than a day.
                        tempItem.timestamp = weight.month
                        tempItem.xValue =
                            TimeUtil.getMonthNameShort(weight.timestamp.toLongTimestamp())
                        // Average the non-empty days of one month
                        var dayCount = 0
                        // Consumes consecutive entries of the same month, averaging only non-zero
                        // ones as in the weekly branch.
                        while (weight.month == datas[i].month) {
                            tempItem.value += datas[i].value
                            if (datas[i].value > 0) {
                                dayCount++
                            }
                            i--
                            if (i < 0) {
                                break
                            }
                        }
                        if (dayCount > 0) {
                            tempItem.value /= dayCount
                            if (value == 0) {
                                value = tempItem.value
                            }
                        }
                        pageItems.add(0, tempItem)
                        if (tempItem.value > 0) {
                            var after = 0
                            while (after < pages.size && pages[after].beforeValue == null) {
                                pages[after].beforeValue = Pair(
                                    after * 7 + pageItems.size, tempItem.value
                                )
                                after++
                            }
                            lastIndex = pages.size
                            totalIndex = 7 - pageItems.size
                            lastVal = tempItem.value
                            maxValue = max(lastVal, maxValue)
                            minValue = min(lastVal, minValue)
                        }
                        j++
                    }
                    item.items = pageItems
                    // Fill the page up to seven months with empty entries
                    if (pageItems.isNotEmpty()) {
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = datas[0].timestamp.toLongTimestamp()
                        cal.add(Calendar.MONTH, -1)
                        while (pageItems.size != 7) {
                            val fakeItem = SevenLineItem(
                                TimeUtil.getMonthNameShort(cal.timeInMillis),
                                0,
                                cal[Calendar.YEAR] * 100 + cal[Calendar.MONTH]
                            )
                            pageItems.add(0, fakeItem)
                            cal.add(Calendar.MONTH, -1)
                        }
                    }
                    pages.add(0, item)
                    pageItems = mutableListOf()
                }
            }
        }
        // The target weight is kept inside the range, then max is rounded up to a multiple of ten.
        maxValue = maxOf(maxValue, userRepository.getTargetWeight())
        if (maxValue % 10 != 0) {
            maxValue = (maxValue / 10 + 1) * 10
        }
        // When the flag is true the same rounding runs on pound values, which are then converted
        // back.
        if (DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type")) {
            var maxValLb = kg2Lb(maxValue)
            var minValLb = kg2Lb(minValue)
            if (maxValLb % 100 != 0) {
                maxValLb = (maxValLb / 100 + 1) * 100
            }
            minValLb = minValLb / 100 * 100
            if (minValLb == maxValLb) {
                maxValLb += 400
            } else if ((maxValLb - minValLb) % 400 != 0) {
                maxValLb += 400 - (maxValLb - minValLb) % 400
            }
            maxValue = lb2Kg(maxValLb)
            minValue = lb2Kg(minValLb)
        } else {
            // Example in kg: max 7240 rounds up to 7300, min 6480 down to 6400; the span of 900
            // leaves 100 over a multiple of 400, so max grows by 300 to 7600. Equal bounds get a
            // span of 400.
            if (maxValue % 100 != 0) {
                maxValue = (maxValue / 100 + 1) * 100
            }
            minValue = minValue / 100 * 100
            if (minValue == maxValue) {
                maxValue += 400
            } else if ((maxValue - minValue) % 400 != 0) {
                maxValue += 400 - (maxValue - minValue) % 400
            }
        }
        // Every page gets the same bounds, so heights stay comparable across swipes.
        pages.forEach {
            it.maxValue = maxValue
            it.minValue = minValue
        }
        return pages
    }

    private fun onChartBarClick(index: Int, value: Int, color: Int) {
        // Tapping the highlighted slot again, or a zero-value point, takes the else branch and
        // clears the highlight.
        if (selectedIndex != index && value != 0) {
            selectedIndex = index
            chartBinding.topBanner.visibility = View.INVISIBLE
            chartBinding.highLight.visibility = View.VISIBLE
            chartBinding.highLightLine.setBackgroundColor(context.getColor(color))
            val pivotParams =
                chartBinding.highLightLine.layoutParams as LayoutParams
            // Seven equal slots put slot i's centre at (1 + 2i) / 14 of the width: slot 3 gives
            // 7/14 = 0.5.
            pivotParams.horizontalBias = (1 + 2 * index) / 14f
            chartBinding.highLightLine.layoutParams = pivotParams
            chartBinding.tvLineValue.text = value.toWeightWithUnit(context)
            // Posted so the popup width is measured after the new text is laid out.
            chartBinding.highLightPopup.post {
                val params =
                    chartBinding.highLightPopup.layoutParams as LayoutParams
                // Keep the popup inside the chart bounds
                params.horizontalBias =
                    if (chartBinding.highLightPopup.width / 2 > chartBinding.chart.width * ((1 + 2 * index) / 14f)) {
                        // Pinned left when half the popup is wider than the space left of the
                        // point.
                        0f
                    } else if (chartBinding.highLightPopup.width / 2 > (13 - 2 * index) / 14f * chartBinding.chart.width) {
                        // Pinned right when half the popup is wider than the space right of the
                        // point.
                        1f
                    } else {
                        ((1 + 2 * index) / 14f * chartBinding.chart.width - chartBinding.highLightPopup.width / 2) / (chartBinding.chart.width - chartBinding.highLightPopup.width)
                    }
                // The middle case sets bias = (centre - w/2) / (chartWidth - w), so the popup's
                // left edge sits at centre - w/2. With a chart of 700, a popup of 100 and slot 1,
                // the centre is 150, the bias is 100/600, and the popup is centred on the point.
                chartBinding.highLightPopup.layoutParams = params
            }
            SensorsUtil.traceEvent("ClickChartData", "chartType" to "WeightProgress")
        } else {
            selectedIndex = -1
            chartBinding.topBanner.visibility = View.VISIBLE
            chartBinding.highLight.visibility = View.GONE
        }
    }

}
