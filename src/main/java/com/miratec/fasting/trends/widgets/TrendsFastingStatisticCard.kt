/*
 * Shows fasting totals as a paged seven-bar chart that switches between a daily, weekly and
 * monthly range. The caller fills `datas` and calls `refreshData`, which groups the records into
 * pages of seven bars through `convertToDailyData`, loads them into the adapter, jumps to the
 * newest page and then redraws the top banner and both axes. A range change stores the new
 * `timeRange` and schedules one delayed refresh on the main-thread handler. Page changes and bar
 * taps share `selectedIndex` to choose between the summary banner and a highlight popup over one
 * bar.
 */
package com.miratec.fasting.trends.widgets

import android.content.Context
import android.icu.util.Calendar
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.base.user.UserRepository
import com.miratec.fasting.trends.R
import com.miratec.fasting.trends.adapters.SevenBarChartAdapter
import com.miratec.fasting.trends.adapters.SevenBarItem
import com.miratec.fasting.trends.databinding.UiCommonChartBinding
import com.miratec.fasting.trends.databinding.UiTrendsFastingStatisticBinding
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.sensor.SensorsUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp
import com.miratec.util.view.click
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ConstraintLayout::class)
class TrendsFastingStatisticCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : Hilt_TrendsFastingStatisticCard(context, attrs) {

    private val binding: UiTrendsFastingStatisticBinding
    private val chartBinding: UiCommonChartBinding

    /**
     * Each message reloads the chart for the current `timeRange`, and the legend is shown only for
     * the daily range (0).
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            refreshData()
            if (timeRange == 0) {
                binding.legend.visibility = VISIBLE
            } else {
                binding.legend.visibility = GONE
            }
        }
    }

    /**
     * Starts with no pages, and each bar tap is forwarded to `onChartBarClick` with its fourth
     * argument ignored.
     */
    private val adapter = SevenBarChartAdapter(mutableListOf(), context.getString(R.string.trends_body_no_data)) { selectedIndex, value, color, _ ->
        onChartBarClick(selectedIndex, value, color)
    }

    /**
     * -1 means no bar is highlighted, and it is reset by a refresh, by any scroll, or by tapping
     * the same bar again.
     */
    private var selectedIndex: Int = -1

    /**
     * 0 is daily, 1 is weekly and 2 is monthly, as the y labels and the grouping in
     * `convertToDailyData` show.
     */
    private var timeRange = 0

    /**
     * Read from the end backwards as the newest record, while `datas[0]` is treated as the
     * earliest when weekly or monthly pages are padded.
     */
    val datas = mutableListOf<TrendsFasting>()

    init {
        binding = UiTrendsFastingStatisticBinding.inflate(LayoutInflater.from(context), this, true)
        // Bound to the same root as `binding`, so both bindings address views of a single inflated
        // layout.
        chartBinding = UiCommonChartBinding.bind(binding.root)

        initTab(chartBinding)
        initChart(chartBinding, adapter) {
            timeRange = it
            // Removing any pending message before posting a new one means fast range switches lead
            // to a single refresh, 300 ms after the last switch.
            mHandler.removeMessages(0)
            mHandler.sendEmptyMessageDelayed(0, 300)
        }
        binding.btnEdit.click {
            ARouter.getInstance().build("/record/FastingHistory").navigation()
        }
        chartBinding.tvAverageLabel.text = context.getString(R.string.trends_total)
    }

    @Inject
    lateinit var userRepository: UserRepository

    fun refreshData(initialize: Boolean = false) {
        adapter.datas.clear()
        // With no records the adapter gets the `EMPTY` placeholder pages, the banner shows zero,
        // and the guide animation and page jump are skipped.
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
        // The swipe guide plays only when there is more than one page and the stored flag is
        // unset; the first drag on it sets the flag so it never shows again, and returning true
        // makes it consume every touch while visible.
        if (adapter.datas.size > 1 && !DefaultMMKVManager.INSTANCE.getBoolean("has_show_trends_guide_anim", false)) {
            binding.guideAnim.visibility = VISIBLE
            binding.guideAnim.playAnimation()
            binding.guideAnim.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_MOVE) {
                    v.performClick()
                    DefaultMMKVManager.INSTANCE.put("has_show_trends_guide_anim", true)
                    binding.guideAnim.cancelAnimation()
                    v.visibility = GONE
                }
                true
            }
        }
        // The last page holds the newest bars, and moving to it without animation makes the card
        // open on recent data.
        chartBinding.chart.setCurrentItem(adapter.datas.size - 1, false)
        updateTopBanner()
        updateChartXValue()
        updateChartYValue()
        // Bar indices refer to the pages just replaced, so any old highlight is dropped.
        if (selectedIndex != -1) {
            selectedIndex = -1
            chartBinding.topBanner.visibility = VISIBLE
            chartBinding.highLight.visibility = GONE
        }
    }

    private val pageStateListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Any drag or settle clears the highlight, because the highlighted index would point
            // at a bar on a different page.
            if (state != ViewPager2.SCROLL_STATE_IDLE && selectedIndex != -1) {
                selectedIndex = -1
                chartBinding.topBanner.visibility = VISIBLE
                chartBinding.highLight.visibility = GONE
            }
        }

        // Keeps the banner and x labels in step with whichever page is now shown.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (datas.isEmpty()) {
                updateTopBanner()
            } else {
                updateTotalAndTimeRange(chartBinding, adapter.datas[position], timeRange) {
                    convertToHourAndMinute(it, context)
                }
                updateChartXValue()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The callback is registered only while attached and removed on detach, so it is not
        // called on a view that is off screen.
        chartBinding.chart.registerOnPageChangeCallback(pageStateListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        chartBinding.chart.unregisterOnPageChangeCallback(pageStateListener)
    }

    private fun updateTopBanner() {
        if (datas.isEmpty()) {
            chartBinding.tvAverage.text = convertToHourAndMinute(0, context)
            updateEmptyTimeRange(chartBinding, timeRange)
        } else {
            // The banner summarises the page the chart is currently showing.
            updateTotalAndTimeRange(chartBinding, adapter.datas[chartBinding.chart.currentItem], timeRange) {
                convertToHourAndMinute(it, context)
            }
        }
    }

    private fun updateChartXValue() {
        // Daily labels come from `setDailyXValue`, while in the weekly and monthly ranges with
        // data each label comes from the bar's `xValue`; a page with fewer than seven bars leaves
        // the remaining labels as they were.
        if (timeRange == 0) {
            setDailyXValue(chartBinding)
        } else if (datas.isEmpty()) {
            when (timeRange) {
                1 -> setEmptyWeeklyXValue(chartBinding)
                2 -> setMonthlyXValue(chartBinding)
            }
        } else {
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
        // Each axis top matches the third `SevenBarItem` argument of its range: 24h per day, 168h
        // (7 × 24) per week and 720h (30 × 24) per month.
        when (timeRange) {
            0 -> updateChartYValue(chartBinding, listOf("0h", "6h", "12h", "18h", "24h"))
            1 -> updateChartYValue(chartBinding, listOf("0h", "42h", "84h", "126h", "168h"))
            2 -> updateChartYValue(chartBinding, listOf("0h", "180h", "360h", "540h", "720h"))
        }
    }

    /**
     * Builds pages from the newest record backwards and inserts each at the front, so the returned
     * list runs oldest page first and newest page last.
     */
    private fun convertToDailyData(): List<MutableList<SevenBarItem>> {
        val sevenBarItems = mutableListOf<MutableList<SevenBarItem>>()
        when (timeRange) {
            0 -> {
                var singleItems = mutableListOf<SevenBarItem>()
                val weeks = mutableListOf<String>()
                // Each record becomes one bar, and the newest seven records each add their weekday
                // to `weeks`.
                for (i in datas.size - 1 downTo 0) {
                    val xValue = if (weeks.size < 7) {
                        weeks.add(0, TimeUtil.getWeek(datas[i].timestamp.toLongTimestamp()))
                        weeks[0]
                    } else {
                        weeks[i % 7]
                    }
                    singleItems.add(0, SevenBarItem(xValue, datas[i].value, 24 * 3600, 0, getLineColor(datas[i].archived), datas[i].timestamp, 0))
                    if (singleItems.size == 7) {
                        sevenBarItems.add(0, singleItems)
                        singleItems = mutableListOf()
                    }
                }
            }
            1 -> {
                var singleItems = mutableListOf<SevenBarItem>()
                var i = datas.size - 1
                // Each weekly bar sums up to seven consecutive records; when the inner loop ends,
                // `i + 1` is the oldest record it took, and that record sets the label.
                while (i >= 0) {
                    val singleItem = SevenBarItem("", 0, 24 * 3600 * 7, 0, getLineColor(datas[i].archived), datas[i].timestamp, 0)
                    for (j in 0..6) {
                        singleItem.value += datas[i].value
                        i--
                        if (i < 0) {
                            break
                        }
                    }
                    // Days 1 to 7 give the short month name plus " W1", and later days give the
                    // week number: day 14 gives 14 / 7 = 2, day 15 gives 15 / 7 + 1 = 3.
                    singleItem.xValue = if (datas[i + 1].dayOfMonth <= 7) {
                        TimeUtil.getMonthNameShort(datas[i + 1].timestamp.toLongTimestamp()) + " W1"
                    } else if (datas[i + 1].dayOfMonth % 7 == 0) {
                        (datas[i + 1].dayOfMonth / 7).toString()
                    } else {
                        (datas[i + 1].dayOfMonth / 7 + 1).toString()
                    }
                    singleItems.add(0, singleItem)
                    if (singleItems.size == 7) {
                        sevenBarItems.add(0, singleItems)
                        singleItems = mutableListOf()
                    }
                }
                // Pads the oldest page to seven bars with zero-value weeks, stepping back seven
                // days at a time from a week before `datas[0]` and labelling each week with the
                // same week-of-month rule.
                if (singleItems.isNotEmpty()) {
                    // fill empty
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = datas[0].timestamp.toLongTimestamp()
                    calendar.add(Calendar.DATE, -7)
                    while (singleItems.size != 7) {
                        val xValue = if (calendar[Calendar.DATE] <= 7) {
                            TimeUtil.getMonthNameShort(calendar.timeInMillis) + " W1"
                        } else if (calendar[Calendar.DATE] % 7 == 0) {
                            (calendar[Calendar.DATE] / 7).toString()
                        } else {
                            (calendar[Calendar.DATE] / 7 + 1).toString()
                        }
                        singleItems.add(0, SevenBarItem(xValue, 0, 24 * 3600 * 7, 0, getLineColor(true), (calendar.timeInMillis + 3600 * 24 * 6).toIntTimestamp(), 0))
                        calendar.add(Calendar.DATE, -7)
                    }
                    sevenBarItems.add(0, singleItems)
                }
            }
            2 -> {
                var singleItems = mutableListOf<SevenBarItem>()
                var i = datas.size - 1
                // Every run of records that share a `month` value is summed into one bar, labelled
                // with the month name of the newest record in that run.
                while (i >= 0) {
                    val singleItem = SevenBarItem("", 0, 30 * 24 * 3600, 0, getLineColor(datas[i].archived), 0, 0)
                    val fasting = datas[i]
                    singleItem.timestamp = fasting.month
                    singleItem.xValue = TimeUtil.getMonthNameShort(fasting.timestamp.toLongTimestamp())
                    // sum up all records of the same month
                    while (fasting.month == datas[i].month) {
                        singleItem.value += datas[i].value
                        i--
                        if (i < 0) {
                            break
                        }
                    }
                    singleItems.add(0, singleItem)
                    if (singleItems.size == 7) {
                        sevenBarItems.add(0, singleItems)
                        singleItems = mutableListOf()
                    }
                }
                // Pads with zero bars for the months before `datas[0]`, keyed as year × 100 plus
                // the zero-based calendar month, so March gives year × 100 + 2.
                if (singleItems.isNotEmpty()) {
                    // fill empty
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = datas[0].timestamp.toLongTimestamp()
                    calendar.add(Calendar.MONTH, -1)
                    while (singleItems.size != 7) {
                        val xValue = TimeUtil.getMonthNameShort(calendar.timeInMillis)
                        singleItems.add(0, SevenBarItem(xValue, 0, 30 * 24 * 3600, 0, getLineColor(true), calendar[Calendar.YEAR] * 100 + calendar[Calendar.MONTH], 0))
                        calendar.add(Calendar.MONTH, -1)
                    }
                    sevenBarItems.add(0, singleItems)
                }
            }
        }
        return sevenBarItems
    }

    private fun onChartBarClick(index: Int, value: Int, color: Int) {
        // Tapping the highlighted bar again, or any empty bar, returns to the summary banner.
        if (selectedIndex == index || value == 0) {
            selectedIndex = -1
            chartBinding.topBanner.visibility = VISIBLE
            chartBinding.highLight.visibility = GONE
        } else {
            selectedIndex = index
            chartBinding.topBanner.visibility = INVISIBLE
            chartBinding.highLight.visibility = VISIBLE
            chartBinding.highLightLine.setBackgroundColor(context.getColor(color))
            val layoutParams = (chartBinding.highLightLine.layoutParams as LayoutParams)
            // Splits the width into seven equal slots and centres on slot `index`: index 0 gives
            // 1/14 ≈ 0.07, index 3 gives 7/14 = 0.5 and index 6 gives 13/14.
            layoutParams.horizontalBias = (index * 2 + 1) / 14F
            chartBinding.highLightLine.layoutParams = layoutParams
            chartBinding.tvLineValue.text = convertToHours(value, context)

            // Posted so that the popup has been measured before its width is read.
            chartBinding.highLightPopup.post {
                val layoutParamsChild = (chartBinding.highLightPopup.layoutParams as LayoutParams)
                val widthRequired = chartBinding.highLightPopup.width / 2
                val viewWidth = chartBinding.chart.width
                // Pins the popup to the left edge (bias 0) or right edge (bias 1) when half its
                // width overflows that side of the bar; otherwise it centres the popup on the bar.
                // With chart width 700 and popup width 200, index 3 gives (350 − 100) / (700 −
                // 200) = 0.5, and index 0 pins left because 100 > 50.
                if (widthRequired > viewWidth * ((index * 2 + 1) / 14F)) {
                    layoutParamsChild.horizontalBias = 0F
                } else if (chartBinding.highLightPopup.width / 2 > (13 - index * 2) / 14F * viewWidth) {
                    layoutParamsChild.horizontalBias = 1F
                } else {
                    layoutParamsChild.horizontalBias = (
                            (index * 2 + 1) / 14F * viewWidth - chartBinding.highLightPopup.width / 2) / (viewWidth - chartBinding.highLightPopup.width
                            )
                }
                chartBinding.highLightPopup.layoutParams = layoutParamsChild
            }
            // The analytics event is sent only when a bar becomes selected, not when the selection
            // is cleared.
            SensorsUtil.traceEvent("ClickChartData", "chartType" to "FastingStatistics")
        }
    }

    private fun getLineColor(archived: Boolean): Int {
        // Only the daily range shows unmet records in the `goal_not_archive` colour, and the
        // padding bars pass true so they always use the theme colour.
        return if (archived || timeRange != 0) R.color.theme_color else R.color.goal_not_archive
    }
}
