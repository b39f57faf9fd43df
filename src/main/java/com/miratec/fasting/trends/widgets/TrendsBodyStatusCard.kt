/*
 * A card view that shows ketosis, fat-burning or autophagy totals from datas as paged seven-bar
 * charts, with daily, weekly or monthly grouping. Prime users get the chart, the three type
 * buttons and the range tabs. Other users get a demo layout whose unlock button calls the
 * registered listener. refreshData turns datas into a list of seven-item pages for the adapter,
 * then redraws the top banner and the axis labels. Tapping a bar swaps the banner for a highlight
 * line and popup. Paging, a type switch or a data refresh drops that highlight.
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
import com.miratec.fasting.trends.R
import com.miratec.fasting.trends.adapters.SevenBarChartAdapter
import com.miratec.fasting.trends.adapters.SevenBarItem
import com.miratec.fasting.trends.databinding.UiCommonChartBinding
import com.miratec.fasting.trends.databinding.UiTrendsBodystatusBinding
import com.miratec.sensor.SensorsUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp
import com.miratec.util.view.click
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(CardView::class)
class TrendsBodyStatusCard  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Hilt_TrendsBodyStatusCard(context, attrs) {
    private val binding: UiTrendsBodystatusBinding
    private val chartBinding: UiCommonChartBinding

    /**
     * Main-thread handler that debounces range-tab changes: each message triggers
     * refreshData(true), which jumps to the newest page.
     */
    private val mHandler: Handler
    private val adapter: SevenBarChartAdapter
    /**
     * The type button currently marked selected; a type switch clears its state before pointing it
     * at the new button.
     */
    private var selectedView: LinearLayout
    /**
     * Position of the highlighted bar on the current page, or -1 when the top banner is showing
     * instead of the highlight.
     */
    private var selectedIndex: Int = -1

    /**
     * Source rows that the converters group into bar pages. Index 0 is treated as the oldest
     * entry, because padding counts back from datas[0].
     */
    val datas: MutableList<TrendsBodyStatus> = mutableListOf()

    /**
     * 0 groups by day, 1 by seven entries and 2 by month, matching the three Y-axis scales in
     * updateChartYValue.
     */
    private var timeRange: Int = 0
    /**
     * Selects the measure shown: 0 ketosis, 1 fat burning, anything else autophagy.
     */
    private var type: Int = 0

    private var unLockClickListener: (() -> Unit)? = null

    fun setOnUnLockClickListener(listener: () -> Unit) {
        this.unLockClickListener = listener
    }

    @Inject
    lateinit var userRepository: UserRepository

    init {
        binding = UiTrendsBodystatusBinding.inflate(LayoutInflater.from(context), this, true)
        // Binds the shared chart layout to the same inflated root, so both bindings address views
        // in one hierarchy.
        chartBinding = UiCommonChartBinding.bind(binding.root)

        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                refreshData(true)
            }
        }
        // The adapter starts empty; refreshData fills adapter.datas with pages. The bar-click
        // callback's fourth argument is ignored.
        adapter = SevenBarChartAdapter(
            mutableListOf(), context.getString(R.string.trends_body_no_data), listener = { index, value, color, _ ->
                onChartBarClick(index, value, color)
            })

        selectedView = binding.btnKetosis
        selectedIndex = -1
        refreshView()
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    fun refreshView() {
        // Chooses between the full chart and the locked demo layout; listeners are attached only
        // for the branch shown.
        if (userRepository.isPrime()) {
            binding.primeLayout.visibility = View.VISIBLE
            binding.demoLayout.visibility = View.GONE
            initTab(chartBinding)
            // The tab callback only stores the range and reschedules message 0. Removing the
            // pending message first means a quick series of tab taps 300 ms apart or less ends in
            // one refresh.
            initChart(chartBinding, adapter, onTabSelect = {
                timeRange = it

                mHandler.removeMessages(0)
                mHandler.sendEmptyMessageDelayed(0, 300)
            })

            // Ketosis is the initial type, so its button starts selected to match type = 0.
            binding.btnKetosis.isSelected = true
            binding.btnKetosis.click {
                // The guard makes a tap on the already active type a no-op. Otherwise it moves the
                // selection, clears any bar highlight and rebuilds without changing the page
                // index.
                if (type != 0) {
                    type = 0
                    binding.btnKetosis.isSelected = true
                    selectedView.isSelected = false
                    selectedView = binding.btnKetosis
                    unSelectBar()
                    refreshData()
                }
            }
            binding.btnFatBurning.click {
                if (type != 1) {
                    type = 1
                    binding.btnFatBurning.isSelected = true
                    selectedView.isSelected = false
                    selectedView = binding.btnFatBurning
                    unSelectBar()
                    refreshData()
                }
            }
            binding.btnAutophagy.click {
                if (type != 2) {
                    type = 2
                    binding.btnAutophagy.isSelected = true
                    selectedView.isSelected = false
                    selectedView = binding.btnAutophagy
                    unSelectBar()
                    refreshData()
                }
            }
        } else {
            binding.primeLayout.visibility = View.GONE
            binding.demoLayout.visibility = View.VISIBLE
            binding.btnUnlock.click {
                unLockClickListener?.invoke()
            }
        }
    }

    private val pageStateListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Any drag or settle clears the highlight, since the bar index it refers to belongs to
            // the page being left.
            if (state != ViewPager2.SCROLL_STATE_IDLE) {
                unSelectBar()
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // With no data, adapter pages are the EMPTY placeholder, so the banner shows the zero
            // state instead of reading a page's values.
            if (datas.isEmpty()) {
                updateTopBanner()
            } else {
                updateAvgAndTimeRange(chartBinding, adapter.datas[position], timeRange) { value ->
                    convertToHourAndMinute(value, context)
                }
                updateChartXValue()
            }
        }
    }

    /**
     * The page callback is registered only while attached and removed on detach, so the pager
     * holds it just for the view's time on screen.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        chartBinding.chart.registerOnPageChangeCallback(pageStateListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        chartBinding.chart.unregisterOnPageChangeCallback(pageStateListener)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(switchTime: Boolean = false) {
        // Pages are rebuilt from scratch on every call, so changing datas, type or timeRange takes
        // effect only through here.
        adapter.datas.clear()
        if (datas.isEmpty()) {
            adapter.datas.addAll(SevenBarChartAdapter.EMPTY)
            adapter.notifyDataSetChanged()
            updateTopBanner()
            updateChartXValue()
            updateChartYValue()
        } else {
            adapter.datas.addAll(convertToDailyData())
            adapter.notifyDataSetChanged()
            if (switchTime) {
                chartBinding.chart.setCurrentItem(adapter.datas.size - 1, false)
            }
            updateTopBanner()
            updateChartXValue()
            updateChartYValue()
            // A leftover highlight would point at a bar from the old pages, so it is reset to the
            // banner state.
            if (selectedIndex != -1) {
                selectedIndex = -1
                chartBinding.topBanner.visibility = View.VISIBLE
                chartBinding.highLight.visibility = View.GONE
            }
        }
    }

    private fun updateTopBanner() {
        if (datas.isEmpty()) {
            // Zero state: average shows 0 plus the minute unit, and the range text comes from
            // timeRange alone.
            chartBinding.tvAverage.text = "0${context.getString(R.string.common_unit_minute)}"
            updateEmptyTimeRange(chartBinding, timeRange)
        } else {
            updateAvgAndTimeRange(
                chartBinding, adapter.datas[chartBinding.chart.currentItem], timeRange
            ) { value ->
                convertToHourAndMinute(value, context)
            }
        }
    }

    private fun updateChartXValue() {
        // The daily range uses setDailyXValue whatever the data. Weekly and monthly labels come
        // from the bars themselves, or from empty helpers when there is no data.
        if (timeRange == 0) {
            setDailyXValue(chartBinding)
        } else {
            if (datas.isEmpty()) {
                when (timeRange) {
                    1 -> setEmptyWeeklyXValue(chartBinding)
                    2 -> setMonthlyXValue(chartBinding)
                }
            } else {
                // Copies each bar's label into the seven fixed X-axis views. Indices past 6 match
                // no branch and are ignored.
                adapter.datas[chartBinding.chart.currentItem].forEachIndexed { index, barItem ->
                    when (index) {
                        0 -> {
                            chartBinding.chartX0.text = barItem.xValue
                        }

                        1 -> {
                            chartBinding.chartX1.text = barItem.xValue
                        }

                        2 -> {
                            chartBinding.chartX2.text = barItem.xValue
                        }

                        3 -> {
                            chartBinding.chartX3.text = barItem.xValue
                        }

                        4 -> {
                            chartBinding.chartX4.text = barItem.xValue
                        }

                        5 -> {
                            chartBinding.chartX5.text = barItem.xValue
                        }

                        6 -> {
                            chartBinding.chartX6.text = barItem.xValue
                        }
                    }
                }
            }
        }
    }

    private fun updateChartYValue() {
        // The top label of each scale equals the bar cap used in convertToDailyData: 12h per day,
        // 84h (7 × 12h) per week, 360h (30 × 12h) per month.
        when (timeRange) {
            0 -> {
                updateChartYValue(chartBinding, listOf("0h", "2h", "4h", "6h", "8h", "10h", "12h"))
            }

            1 -> {
                updateChartYValue(chartBinding, listOf("0h", "14h", "28h", "42h", "56h", "70h", "84h"))
            }

            2 -> {
                updateChartYValue(chartBinding, listOf("0h", "60h", "120h", "180h", "240h", "300h", "360h"))
            }
        }
    }

    /**
     * Builds pages by walking datas from newest to oldest and prepending, so the last page holds
     * the most recent bars. Each page holds seven bars, and a bar's count is the number of entries
     * in it whose value is above zero.
     */
    private fun convertToDailyData(): List<List<SevenBarItem>> {
        val res: MutableList<List<SevenBarItem>> = mutableListOf()
        when (timeRange) {
            0 -> {
                var list = mutableListOf<SevenBarItem>()
                val days = mutableListOf<String>()
                // Daily mode makes one bar per entry. Only full groups of seven become pages, so
                // oldest entries that don't fill a group of seven add no page.
                for (index in datas.size - 1 downTo 0) {
                    // The first seven entries visited each prepend their weekday name. Later
                    // entries reuse those names by index % 7.
                    val day = if (days.size < 7) {
                        days.add(0, TimeUtil.getWeek(datas[index].timestamp.toLongTimestamp()))
                        days[0]
                    } else {
                        days[index % 7]
                    }
                    val value = when (type) {
                        0 -> datas[index].ketosis
                        1 -> datas[index].fatburning
                        else -> datas[index].autophagy
                    }
                    list.add(
                        0, SevenBarItem(
                            xValue = day,
                            value = value,
                            maxValue = 720 * 60,
                            0,
                            color = getLineColor(),
                            timestamp = datas[index].timestamp,
                            count = if (when (type) {
                                    0 -> datas[index].ketosis
                                    1 -> datas[index].fatburning
                                    else -> datas[index].autophagy
                                } > 0
                            ) 1 else 0)
                    )
                    if (list.size == 7) {
                        res.add(0, list)
                        list = mutableListOf()
                    }
                }
            }

            1 -> {
                var list = mutableListOf<SevenBarItem>()
                // Weekly mode: each bar sums up to seven consecutive entries counted back from the
                // newest. For example, 10 entries give bars of 7 and 3.
                var index = datas.size - 1
                while (index >= 0) {
                    val item = SevenBarItem(
                        xValue = "",
                        value = 0,
                        maxValue = 720 * 7 * 60,
                        0,
                        color = getLineColor(),
                        timestamp = datas[index].timestamp,
                        count = 0,
                    )
                    // The break at index < 0 leaves index at -1, so datas[index + 1] below is
                    // always the last entry this bar consumed.
                    for (i in 0 until 7 step 1) {
                        val value = when (type) {
                            0 -> datas[index].ketosis
                            1 -> datas[index].fatburning
                            else -> datas[index].autophagy
                        }
                        item.value = item.value + value
                        item.count = item.count + if (when (type) {
                                0 -> datas[index].ketosis
                                1 -> datas[index].fatburning
                                else -> datas[index].autophagy
                            } > 0
                        ) 1 else 0
                        index--
                        if (index < 0) {
                            break
                        }
                    }
                    // Labels come from the earliest day in the bar. Days 1–7 give "<short month>
                    // W1"; otherwise the label is ceil(day / 7), e.g. day 14 → "2" and day 15 →
                    // 15/7 + 1 = "3".
                    item.xValue = if (datas[index + 1].dayOfMonth <= 7) {
                        "${TimeUtil.getMonthNameShort(datas[index + 1].timestamp.toLongTimestamp())} W1"
                    } else {
                        if (datas[index + 1].dayOfMonth % 7 == 0) {
                            (datas[index + 1].dayOfMonth / 7).toString()
                        } else {
                            (datas[index + 1].dayOfMonth / 7 + 1).toString()
                        }
                    }
                    list.add(0, item)
                    if (list.size == 7) {
                        res.add(0, list)
                        list = mutableListOf()
                    }
                }
                // Pads the oldest, partial page with zero-value bars so every page holds seven.
                // Each filler bar steps another seven days back from datas[0] and uses the same
                // week-label rule.
                if (list.isNotEmpty()) {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = datas[0].timestamp.toLongTimestamp()
                    calendar.add(Calendar.DATE, -7)
                    while (list.size != 7) {
                        val xValue = if (calendar.get(Calendar.DATE) <= 7) {
                            "${TimeUtil.getMonthNameShort(calendar.timeInMillis)} W1"
                        } else {
                            if (calendar.get(Calendar.DATE) % 7 == 0) {
                                (calendar.get(Calendar.DATE) / 7).toString()
                            } else {
                                (calendar.get(Calendar.DATE) / 7 + 1).toString()
                            }
                        }
                        list.add(
                            0, SevenBarItem(
                                xValue = xValue,
                                value = 0,
                                maxValue = 720 * 7 * 60,
                                0,
                                color = getLineColor(),
                                timestamp = (calendar.timeInMillis + 3600 * 144).toIntTimestamp(),
                                count = 0,
                            )
                        )
                        calendar.add(Calendar.DATE, -7)
                    }
                    res.add(0, list)
                }
            }

            2 -> {
                // Monthly mode: each bar sums the run of consecutive entries sharing
                // datas[index].month, with the month value stored in the bar's timestamp for the
                // comparison.
                var list = mutableListOf<SevenBarItem>()
                var index = datas.size - 1
                while (index >= 0) {
                    val item = SevenBarItem(
                        xValue = "",
                        value = 0,
                        maxValue = 720 * 30 * 60,
                        0,
                        color = getLineColor(),
                        timestamp = datas[index].month,
                        count = 0,
                    )
                    // Comparison uses the bar's timestamp, which was set from the run's first
                    // entry, so the loop stops at the first entry of a different month or at the
                    // start of datas.
                    while (item.timestamp == datas[index].month) {
                        val value = when (type) {
                            0 -> datas[index].ketosis
                            1 -> datas[index].fatburning
                            else -> datas[index].autophagy
                        }
                        item.value = item.value + value
                        item.count = item.count + if (when (type) {
                                0 -> datas[index].ketosis
                                1 -> datas[index].fatburning
                                else -> datas[index].autophagy
                            } > 0
                        ) 1 else 0
                        index--
                        if (index < 0) {
                            break
                        }
                    }
                    // After the loop, index + 1 is the oldest entry in this month's run, and its
                    // month names the bar.
                    item.xValue = TimeUtil.getMonthNameShort(datas[index + 1].timestamp.toLongTimestamp())
                    list.add(0, item)
                    if (list.size == 7) {
                        res.add(0, list)
                        list = mutableListOf()
                    }
                }
                // Filler months count back from datas[0] one month at a time. Their timestamp is
                // year * 100 + zero-based Calendar month, e.g. 2024 and MONTH 2 give 202402.
                if (list.isNotEmpty()) {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = datas[0].timestamp.toLongTimestamp()
                    calendar.add(Calendar.MONTH, -1)
                    while (list.size != 7) {
                        val xValue = TimeUtil.getMonthNameShort(calendar.timeInMillis)
                        list.add(
                            0, SevenBarItem(
                                xValue = xValue,
                                value = 0,
                                maxValue = 720 * 30 * 60,
                                0,
                                color = getLineColor(),
                                timestamp = calendar.get(Calendar.YEAR) * 100 + calendar.get(Calendar.MONTH),
                                count = 0,
                            )
                        )
                        calendar.add(Calendar.MONTH, -1)
                    }
                    res.add(0, list)
                }
            }
        }
        return res
    }

    /**
     * Returns a color resource ID, not a color; onChartBarClick resolves it with context.getColor.
     */
    @ColorRes
    private fun getLineColor(): Int {
        return when (type) {
            0 -> R.color.ketosis  // 酮症
            1 -> R.color.fast_burning // 燃脂期
            else -> R.color.autophagy // 自噬期
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onChartBarClick(pos: Int, value: Int, color: Int) {
        // Tapping the highlighted bar again, or any zero-value bar, takes the else branch and
        // restores the banner; only a new non-empty bar shows the highlight.
        if (selectedIndex != pos && value != 0) {
            selectedIndex = pos
            chartBinding.topBanner.visibility = View.INVISIBLE
            chartBinding.highLight.visibility = View.VISIBLE
            chartBinding.highLightLine.setBackgroundColor(context.getColor(color))
            val params = chartBinding.highLightLine.layoutParams as ConstraintLayout.LayoutParams
            // The chart has seven equal slots, so the centre of slot pos is (2·pos + 1)/14 of the
            // width: pos 0 → 1/14, pos 6 → 13/14.
            params.horizontalBias = (pos * 2 + 1) / 14f
            chartBinding.highLightLine.layoutParams = params
            chartBinding.tvLineValue.text = convertToHours(value, context)

            // Posted so the popup's width is read after it lays out the new value text.
            chartBinding.highLightPopup.post {
                val popupParams = chartBinding.highLightPopup.layoutParams as ConstraintLayout.LayoutParams
                val w = chartBinding.highLightPopup.width / 2
                // If half the popup is wider than the space left of the bar centre, the popup is
                // pinned to the left edge (bias 0). If half is wider than the space to the right,
                // (13 − 2·pos)/14 of the width, it is pinned right (bias 1).
                if (w > (pos * 2 + 1) / 14f * chartBinding.chart.width) {
                    popupParams.horizontalBias = 0f
                } else if (chartBinding.highLightPopup.width / 2 > (13 - pos * 2) / 14f * chartBinding.chart.width) {
                    popupParams.horizontalBias = 1f
                } else {
                    // Otherwise the popup is centred on the bar. With chart 700 px, popup 100 px
                    // and pos 3, the centre is 350 and the left edge x = 300, so bias = 300 / (700
                    // − 100) = 0.5.
                    val x = (pos * 2 + 1) / 14f * chartBinding.chart.width - chartBinding.highLightPopup.width / 2
                    popupParams.horizontalBias = x / (chartBinding.chart.width - chartBinding.highLightPopup.width)
                }
                chartBinding.highLightPopup.layoutParams = popupParams
            }
            // The analytics event fires only when a highlight is shown, not when one is cleared.
            SensorsUtil.traceEvent("ClickChartData", "chartType" to "BodyStatus")
        } else {
            selectedIndex = -1
            chartBinding.topBanner.visibility = View.VISIBLE
            chartBinding.highLight.visibility = View.GONE
        }
    }

    /**
     * Shared reset used by type switches and paging. It does nothing when no bar is highlighted,
     * so the banner isn't forced visible needlessly.
     */
    private fun unSelectBar() {
        if (selectedIndex != -1) {
            selectedIndex = -1
            chartBinding.topBanner.visibility = View.VISIBLE
            chartBinding.highLight.visibility = View.GONE
        }
    }
}
