/*
 * Shows daily calorie intake as a paged chart of seven stacked bars per page, hosted in a
 * ViewPager2. Callers fill datas and then call refreshData, which rebuilds the adapter's pages
 * from it, jumps to the newest page and refreshes the banner, axis labels and target line. The
 * page callback is registered only while the view is attached. It keeps the banner in step with
 * the visible page and clears any highlighted bar once a swipe starts. selectedIndex, the adapter
 * list and datas are shared by all these paths, and each banner update reads the adapter page at
 * the chart's current item.
 */
package com.miratec.fasting.trends.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.fasting.trends.R
import com.miratec.fasting.trends.adapters.SevenStackBarChartAdapter
import com.miratec.fasting.trends.adapters.SevenStackBarItem
import com.miratec.fasting.trends.databinding.UiCommonChartBinding
import com.miratec.fasting.trends.databinding.UiTrendsDietBinding
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toLongTimestamp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.min

/**
 * 饮食趋势卡片
 */
@AndroidEntryPoint(BaseTrendsCard::class)
class TrendsDietCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Hilt_TrendsDietCard(context, attrs) {

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Source of the daily energy target that positions the target line in updateChartYValue.
     */
    @Inject
    lateinit var userBindRepository: UserBindingRepository

    private val binding: UiTrendsDietBinding
    private val chartBinding: UiCommonChartBinding

    /**
     * Selects the grouping in convertToDailyData and the range text in the banner; only 0 builds
     * pages.
     */
    private var timeRange = 0
    /**
     * -1 means no bar is highlighted; both reset paths then show the top banner and hide the
     * highlight.
     */
    private var selectedIndex = -1
    private val adapter: SevenStackBarChartAdapter = SevenStackBarChartAdapter(
        mutableListOf(),
        context.getString(R.string.trends_step_no_data1),
        null
    )

    private val pageStateListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Any drag or settle counts, so the highlight is dropped as soon as paging begins,
            // before the next page is selected.
            if (state != ViewPager2.SCROLL_STATE_IDLE) {
                if (selectedIndex != -1) {
                    selectedIndex = -1
                    chartBinding.topBanner.isVisible = true
                    chartBinding.highLight.isVisible = false
                }
            }

        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // With no cached entries the adapter holds only the EMPTY placeholder pages, so the
            // banner shows zero instead of reading a page.
            if (datas.isEmpty()) {
                updateTopBanner()
                return
            }
            updateKCalTimeRange(
                chartBinding,
                adapter.datas[position],
                timeRange,
            ) { kcal -> "$kcal ${context.getString(R.string.activity_kcal)}" }
            updateChartXValue()
            updateChartYValue()
        }
    }

    /**
     * 缓存总数据
     */
    val datas: MutableList<TrendsDiet> = mutableListOf()

    init {
        binding = UiTrendsDietBinding.inflate(LayoutInflater.from(context), this, true)
        // Binds the shared chart views from the same inflated root, so both bindings refer to one
        // layout.
        chartBinding = UiCommonChartBinding.bind(binding.root)
        chartBinding.tabLayout.isVisible = false
        initChart(chartBinding, adapter) {
            Log.d("DietCard", "gone tab")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the unregister in onDetachedFromWindow so repeated attach cycles add the
        // callback only once.
        chartBinding.chart.registerOnPageChangeCallback(pageStateListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        chartBinding.chart.unregisterOnPageChangeCallback(pageStateListener)
    }

    fun refreshData(initialize: Boolean = false) {
        // The adapter list is rebuilt from scratch on every call rather than merged with earlier
        // pages.
        adapter.datas.clear()
        if (datas.isEmpty()) {
            adapter.datas.addAll(SevenStackBarChartAdapter.EMPTY)
            adapter.notifyDataSetChanged()
            updateTopBanner()
            updateChartXValue()
            updateChartYValue()
            binding.targetGroup.isVisible = false
            return
        }
        adapter.datas.addAll(convertToDailyData())
        adapter.notifyDataSetChanged()
        // Jumps without animation to the last page, which convertToDailyData fills with the newest
        // seven entries; the banner is updated after this so it reads that page.
        chartBinding.chart.setCurrentItem(adapter.datas.size - 1, false)
        updateTopBanner()
        updateChartXValue()
        updateChartYValue()
        if (selectedIndex != -1) {
            selectedIndex = -1
            chartBinding.topBanner.isVisible = true
            chartBinding.highLight.isVisible = false
        }
    }

    private fun updateTopBanner() {
        chartBinding.tvAverageLabel.text = context.getString(R.string.trends_diet)
        if (datas.isEmpty()) {
            chartBinding.tvAverage.text = "0 ${context.getString(R.string.activity_kcal)}"
            updateEmptyTimeRange(chartBinding, timeRange)
            return
        }
        // Reads the page at the pager's current item, so adapter.datas must already be filled.
        val data = adapter.datas[chartBinding.chart.currentItem]
        updateKCalTimeRange(
            chartBinding,
            data,
            timeRange,
        ) { kcal -> "$kcal ${context.getString(R.string.activity_kcal)}" }
    }

    private fun updateChartXValue() {
        setDailyXValue(chartBinding)
    }

    private fun convertToDailyData(): List<List<SevenStackBarItem>> {
        val result: MutableList<List<SevenStackBarItem>> = mutableListOf()
        when (timeRange) {
            0 -> {
                var item: MutableList<SevenStackBarItem> = mutableListOf()
                val dates: MutableList<String> = mutableListOf()
                // Walks from the newest entry (last index) to the oldest, inserting at the front
                // so bars and pages stay in ascending time order.
                for (i in datas.indices.reversed()) {
                    // 周标签只计算最近 7 天，之后循环复用
                    val date = if (dates.size < 7) {
                        dates.add(0, TimeUtil.getWeek(datas[i].timestamp.toLongTimestamp()))
                        dates[0]
                    } else {
                        dates[i % 7]
                    }
                    // 2500 is the same ceiling as the top Y label and the clamp on the target
                    // line; the colors come from getLineColor.
                    item.add(
                        0,
                        SevenStackBarItem(
                            date,
                            datas[i].values,
                            2500,
                            0,
                            getLineColor(),
                            datas[i].timestamp,
                            0
                        )
                    )
                    // A page is added only once seven bars are collected; for example, with 10
                    // entries, indices 9 down to 3 form one page, while the three oldest stay in
                    // item and are not added to result.
                    if (item.size == 7) {
                        result.add(0, item)
                        item = mutableListOf()
                    }
                }
            }

            else -> {}
        }
        return result
    }

    /**
     * Four color resources handed unchanged to every bar built in convertToDailyData.
     */
    private fun getLineColor(): List<Int> {
        return listOf(
            R.color.color_a1d49e,
            R.color.color_f8c98d,
            R.color.color_ada0fa,
            R.color.color_f4a7a7
        )
    }

    private fun updateChartYValue() {
        // Labels run from 0 to 2500 in steps of 500, matching the 2500 passed to every bar.
        updateChartYValue(
            chartBinding, listOf(
                "${0}${context.getString(R.string.activity_kcal)}",
                "${500}${context.getString(R.string.activity_kcal)}",
                "${1000}${context.getString(R.string.activity_kcal)}",
                "${1500}${context.getString(R.string.activity_kcal)}",
                "${2000}${context.getString(R.string.activity_kcal)}",
                "${2500}${context.getString(R.string.activity_kcal)}",
            )
        )
        var sum = 0
        for (data in datas) {
            sum += data.values.sum()
        }
        // A total of zero across all entries hides the target group, as the empty branch of
        // refreshData also does.
        if (sum == 0) {
            binding.targetGroup.isVisible = false
            return
        }
        binding.targetGroup.isVisible = true
        val line = binding.targetLine
        val layoutParams = line.layoutParams as ConstraintLayout.LayoutParams
        // Clamped to 2500 so the line never sits above the top of the chart's scale.
        val target = min(
            2500,
            userBindRepository.getIntState("person_energy_kcal_key", 1500)
        )
        // Bias 0 is the top of the constraint range and 1 the bottom; for example, a target of
        // 1500 gives 1 - 0.6 = 0.4.
        layoutParams.verticalBias = 1 - target / 2500f
        // Reassigning the params makes the view lay out again with the new bias.
        line.layoutParams = layoutParams
    }

}
