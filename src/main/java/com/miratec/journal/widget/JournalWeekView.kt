/*
 * Draws a horizontally paged strip of 14 Sunday-to-Saturday weeks, with the last page holding the
 * current week, and marks past days with a fasting progress ring and a dot for water or weight
 * records. The outer view fills the weekday header, sets up page snapping and page callbacks, and
 * passes day clicks from CalendarAdapter on to onClickListener. Each bound page stores its days'
 * start-of-day timestamps as view tags under tagKey. It then asks the view model for that week's
 * data and observes two LiveData strings, drawing a payload only when its first field matches the
 * page's Sunday timestamp. setViewModel must run before binding for any data to load, and
 * selecting a day rebinds every page.
 */
package com.miratec.journal.widget

import android.content.Context
import android.icu.util.Calendar
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.fasting.FastingWaterInfo
import com.miratec.database.model.FastingBodyStatusModel
import com.miratec.database.model.FastingModel
import com.miratec.database.model.WeightModel
import com.miratec.fasting.coredata.util.toWaterInfo
import com.miratec.journal.databinding.ItemJournalWeekBinding
import com.miratec.journal.databinding.UiJournalWeekBinding
import com.miratec.journal.main.JournalMainViewModel
import com.miratec.util.GsonUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.view.click
import com.miratec.widgets.progressbar.CircleProgressBar
import java.text.DateFormatSymbols

class JournalWeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * View tag key under which each day label keeps the start-of-day timestamp of its date;
         * tv7, the Sunday column, therefore identifies the whole week.
         */
        const val tagKey: Int = -99
    }

    private val binding: UiJournalWeekBinding = UiJournalWeekBinding.inflate(LayoutInflater.from(context), this, true)
    private var todayTimestamp: Long
    private val calendarAdapter: CalendarAdapter

    /**
     * Receives the start-of-day timestamp of a tapped day, or of today after selectToday().
     */
    var onClickListener: ((timestamp: Long) -> Unit)? = null
    /**
     * Receives the Sunday timestamp of the first fully visible page once scrolling settles.
     */
    var onPageListener: ((timestamp: Long) -> Unit)? = null

    /**
     * Days after today in the current week, from 0 on Saturday to 6 on Sunday; only the last page
     * uses it, to disable header labels.
     */
    private var unEnabledCount = 0

    init {
        val calendar = Calendar.getInstance()
        // 今天的时间戳
        todayTimestamp = TimeUtil.getDateBeginTimeInMillis(calendar.timeInMillis)
        calendarAdapter = CalendarAdapter(context)

        val weekdays = DateFormatSymbols.getInstance().shortWeekdays
        // shortWeekdays is indexed by Calendar.DAY_OF_WEEK (1 = Sunday, 7 = Saturday), so the size
        // check guards index 7; tv7 gets Sunday as the first column and tv1 to tv6 get Monday to
        // Saturday, matching the order onBindViewHolder fills the days.
        if (weekdays.size > 7) {
            binding.tv7.text = weekdays[1]
            binding.tv1.text = weekdays[2]
            binding.tv2.text = weekdays[3]
            binding.tv3.text = weekdays[4]
            binding.tv4.text = weekdays[5]
            binding.tv5.text = weekdays[6]
            binding.tv6.text = weekdays[7]
        }

        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCalendar.adapter = calendarAdapter
        binding.rvCalendar.layoutManager = linearLayoutManager
        //按页吸附滑动
        val mPagerSnapHelper = PagerSnapHelper()
        // Snapping makes scrolling settle on one week at a time, which the idle handler below
        // relies on.
        mPagerSnapHelper.attachToRecyclerView(binding.rvCalendar)
        binding.rvCalendar.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                //获得第一个完全显示的位置
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Acting only on the idle state reports a page once per scroll, after the snap
                    // has settled, rather than on every intermediate frame.
                    val firstItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                    if (firstItemPosition != RecyclerView.NO_POSITION) {
                        val viewHolder = binding.rvCalendar.findViewHolderForAdapterPosition(firstItemPosition) as CalendarAdapter.ViewHolder
                        // The page's Sunday comes from the tag setStyle put on tv7, with 0 passed
                        // if no Long tag is there; the header labels are then re-evaluated for
                        // this page.
                        onPageListener?.invoke(viewHolder.binding.tv7.getTag(tagKey) as? Long ?: 0)

                        // 根据当前页更新星期标题的可用状态
                        setTextColor(firstItemPosition, unEnabledCount)
                    }
                }
            }
        })
        // Position 13 (TOTAL_WEEK - 1) is the current week, so the strip opens on today with 13
        // earlier weeks to its left.
        binding.rvCalendar.scrollToPosition(13)
        
        // 计算当前日期是周几，并得到未来几天的日期
        unEnabledCount = 7 - Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // The strip opens on the last page, so the header is set up for the current week. Example:
        // on a Wednesday DAY_OF_WEEK is 4, unEnabledCount is 3, and the Thursday, Friday and
        // Saturday labels are disabled.
        setTextColor(CalendarAdapter.TOTAL_WEEK - 1, unEnabledCount)

        calendarAdapter.onItemSelect = { timestamp: Long ->
            onClickListener?.invoke(timestamp)
        }
        calendarAdapter.onPageSelect = { timestamp: Long ->
            onPageListener?.invoke(timestamp)
        }
    }

    /**
     * Same value as getCurrentSelect(): the selected day's start-of-day timestamp, which is today
     * until another day is chosen.
     */
    fun getCurrentClickTimestamp() = calendarAdapter.selectDayTimestamp

    /**
     * Re-enables all seven labels. Only on the last page does it then disable the trailing
     * unEnabledCount labels, from Saturday backwards, so earlier weeks show every label enabled.
     * Example: on a Monday the count is 5, which disables tv6 through tv2 and leaves tv7 and tv1
     * enabled.
     */
    private fun setTextColor(position: Int, unEnabledCount: Int) {
        binding.tv7.isEnabled = true
        binding.tv1.isEnabled = true
        binding.tv2.isEnabled = true
        binding.tv3.isEnabled = true
        binding.tv4.isEnabled = true
        binding.tv5.isEnabled = true
        binding.tv6.isEnabled = true
        if (position < CalendarAdapter.TOTAL_WEEK - 1) {
            return
        }
        if (unEnabledCount == 0) {
            return
        }
        if (unEnabledCount > 0) {
            binding.tv6.isEnabled = false
        }
        if (unEnabledCount > 1) {
            binding.tv5.isEnabled = false
        }
        if (unEnabledCount > 2) {
            binding.tv4.isEnabled = false
        }
        if (unEnabledCount > 3) {
            binding.tv3.isEnabled = false
        }
        if (unEnabledCount > 4) {
            binding.tv2.isEnabled = false
        }
        if (unEnabledCount > 5) {
            binding.tv1.isEnabled = false
        }
    }

    /**
     * Binds that happen before this call register no observers and request no data; setting the
     * model does not rebind by itself, so refresh() or another rebind is needed for pages already
     * shown.
     */
    fun setViewModel(viewModel: JournalMainViewModel, owner: LifecycleOwner) {
        calendarAdapter.setViewModel(viewModel, owner)
    }

    /**
     * Fires onClickListener through onItemSelect and rebinds every page so the highlight moves to
     * today, then jumps back to the current-week page.
     */
    fun selectToday() {
        val timestamp = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
        calendarAdapter.onSelectTime(timestamp)
        binding.rvCalendar.scrollToPosition(13)
    }

    fun getCurrentSelect(): Long {
        return calendarAdapter.selectDayTimestamp
    }

    /**
     * Rebinds all pages, which re-registers their observers and requests each bound week's data
     * again.
     */
    fun refresh() {
        calendarAdapter.notifyDataSetChanged()
    }

    /**
     * Serves TOTAL_WEEK pages, where page p shows the week 13 - p weeks before the current one.
     * The adapter holds the selected-day and today timestamps that setStyle, setDot and
     * setProgress compare against each label's tag.
     */
    class CalendarAdapter constructor(val context: Context) :
        RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {

        var onItemSelect: ((timestamp: Long) -> Unit)? = null
        var onPageSelect: ((timestamp: Long) -> Unit)? = null
        /**
         * Null until setViewModel; while it is null, binds draw only the dates.
         */
        private var viewModel: JournalMainViewModel? = null
        private var owner: LifecycleOwner? = null

        companion object {
            /**
             * 总的周数
             */
            const val TOTAL_WEEK = 14
        }

        //今天所在周的位置
        private val todayNum = TOTAL_WEEK - 1

        /**
         * 选择天的时间戳
         */
        var selectDayTimestamp: Long

        /**
         * 今天的时间戳
         */
        private var todayTimestamp: Long

        /**
         * 初始化选中天和今天的时间戳
         */
        init {
            // Both timestamps start at today's day start, so the selection begins on today; today
            // is captured once here and is not updated later in this class.
            var timestamp = Calendar.getInstance()
            selectDayTimestamp = TimeUtil.getDateBeginTimeInMillis(timestamp.timeInMillis)
            timestamp = Calendar.getInstance()
            todayTimestamp = TimeUtil.getDateBeginTimeInMillis(timestamp.timeInMillis)
        }

        fun setViewModel(viewModel: JournalMainViewModel, owner: LifecycleOwner) {
            this.viewModel = viewModel
            this.owner = owner
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemJournalWeekBinding.inflate(LayoutInflater.from(context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            // Each bind removes the holder's previous observers before adding new ones, so a
            // recycled holder keeps only one observer per list. The tag check is what keeps an
            // observer from drawing another week's data.
            holder.fastingObserver?.let { viewModel?.fastingInfoList?.removeObserver(it) }
            // The payload is split on "_": field 0 is a week's Sunday timestamp in milliseconds as
            // decimal text and field 1 is a JSON array of FastingModel. Each column parses the
            // whole array and picks its own day through findFasting.
            holder.fastingObserver = Observer<String> { it ->
                val value = it.split("_")
                // Every page observes the same LiveData, so comparing field 0 with tv7's tag drops
                // data meant for other weeks.
                if ((holder.binding.tv7.getTag(tagKey) as? Long ?: 0).toString() == value[0]) {
                    setProgress(holder.binding.tv7, holder.binding.progress7, GsonUtil.fromJsonArray(value[1], FastingModel::class.java))
                    setProgress(holder.binding.tv1, holder.binding.progress1, GsonUtil.fromJsonArray(value[1], FastingModel::class.java))
                    setProgress(holder.binding.tv2, holder.binding.progress2, GsonUtil.fromJsonArray(value[1], FastingModel::class.java))
                    setProgress(holder.binding.tv3, holder.binding.progress3, GsonUtil.fromJsonArray(value[1], FastingModel::class.java))
                    setProgress(holder.binding.tv4, holder.binding.progress4, GsonUtil.fromJsonArray(value[1], FastingModel::class.java))
                    setProgress(holder.binding.tv5, holder.binding.progress5, GsonUtil.fromJsonArray(value[1], FastingModel::class.java))
                    setProgress(holder.binding.tv6, holder.binding.progress6, GsonUtil.fromJsonArray(value[1], FastingModel::class.java))
                }
            }
            // owner!! is reached only when viewModel and its list are non-null, and setViewModel
            // sets the owner together with the model.
            viewModel?.fastingInfoList?.observe(owner!!, holder.fastingObserver!!)
            holder.waterObserver?.let { viewModel?.waterAndWeightList?.removeObserver(it) }
            // The water payload follows the same layout, with field 1 holding
            // FastingBodyStatusModel JSON and field 2 holding WeightModel JSON.
            holder.waterObserver = Observer<String> { it ->
                val value = it.split("_")
                if ((holder.binding.tv7.getTag(tagKey) as? Long ?: 0).toString() == value[0]) {
                    setDot(holder.binding.tv7, holder.binding.dot7, GsonUtil.fromJsonArray(value[1], FastingBodyStatusModel::class.java),
                        GsonUtil.fromJsonArray(value[2], WeightModel::class.java))
                    setDot(holder.binding.tv1, holder.binding.dot1, GsonUtil.fromJsonArray(value[1], FastingBodyStatusModel::class.java),
                        GsonUtil.fromJsonArray(value[2], WeightModel::class.java))
                    setDot(holder.binding.tv2, holder.binding.dot2, GsonUtil.fromJsonArray(value[1], FastingBodyStatusModel::class.java),
                        GsonUtil.fromJsonArray(value[2], WeightModel::class.java))
                    setDot(holder.binding.tv3, holder.binding.dot3, GsonUtil.fromJsonArray(value[1], FastingBodyStatusModel::class.java),
                        GsonUtil.fromJsonArray(value[2], WeightModel::class.java))
                    setDot(holder.binding.tv4, holder.binding.dot4, GsonUtil.fromJsonArray(value[1], FastingBodyStatusModel::class.java),
                        GsonUtil.fromJsonArray(value[2], WeightModel::class.java))
                    setDot(holder.binding.tv5, holder.binding.dot5, GsonUtil.fromJsonArray(value[1], FastingBodyStatusModel::class.java),
                        GsonUtil.fromJsonArray(value[2], WeightModel::class.java))
                    setDot(holder.binding.tv6, holder.binding.dot6, GsonUtil.fromJsonArray(value[1], FastingBodyStatusModel::class.java),
                        GsonUtil.fromJsonArray(value[2], WeightModel::class.java))
                }
            }
            viewModel?.waterAndWeightList?.observe(owner!!, holder.waterObserver!!)

            // 从今天实例
            val calendar = Calendar.getInstance()
            // 现在日期起始时间的时间戳
            calendar.timeInMillis = TimeUtil.getDateBeginTimeInMillis(calendar.timeInMillis)
            //得到今天的星期
            val week = calendar.get(Calendar.DAY_OF_WEEK)
            // calendar移到该页对应的周
            calendar.add(
                Calendar.DAY_OF_MONTH,
                (position - todayNum) * 7
            )
            // 再移到该周的周日
            calendar.add(Calendar.DATE, -week + 1)
            //一周的每一天
            holder.binding.tv7.text = "${calendar[Calendar.DAY_OF_MONTH]}"
            // Example of the date walk above: if today is Wednesday (DAY_OF_WEEK 4) and position
            // is 12, the calendar moves back 7 days and then 3 more, landing on the previous
            // week's Sunday; each following column adds one day.
            setStyle(holder.binding.tv7, calendar)

            calendar.add(Calendar.DATE, 1)
            holder.binding.tv1.text = "${calendar[Calendar.DAY_OF_MONTH]}"
            setStyle(holder.binding.tv1, calendar)

            calendar.add(Calendar.DATE, 1)
            holder.binding.tv2.text = "${calendar[Calendar.DAY_OF_MONTH]}"
            setStyle(holder.binding.tv2, calendar)

            calendar.add(Calendar.DATE, 1)
            holder.binding.tv3.text = "${calendar[Calendar.DAY_OF_MONTH]}"
            setStyle(holder.binding.tv3, calendar)

            calendar.add(Calendar.DATE, 1)
            holder.binding.tv4.text = "${calendar[Calendar.DAY_OF_MONTH]}"
            setStyle(holder.binding.tv4, calendar)

            calendar.add(Calendar.DATE, 1)
            holder.binding.tv5.text = "${calendar[Calendar.DAY_OF_MONTH]}"
            setStyle(holder.binding.tv5, calendar)

            calendar.add(Calendar.DATE, 1)
            holder.binding.tv6.text = "${calendar[Calendar.DAY_OF_MONTH]}"
            setStyle(holder.binding.tv6, calendar)

            // tv7's tag was just set to this page's Sunday, the same value the observers compare
            // with field 0 of each payload.
            viewModel?.getWaterWeightDataByWeek(holder.binding.tv7.getTag(tagKey) as? Long ?: 0)
            viewModel?.getFastingInfoDataByWeek(holder.binding.tv7.getTag(tagKey) as? Long ?: 0)
        }

        /**
         * Fixed count; no page exists for any week after the current one.
         */
        override fun getItemCount(): Int = TOTAL_WEEK

        /**
         * Rebinding the whole adapter clears the old highlight and recomputes every page's dots
         * and rings against the new selection.
         */
        fun onSelectTime(timestamp: Long) {
            selectDayTimestamp = timestamp
            onItemSelect?.invoke(selectDayTimestamp)
            notifyDataSetChanged()
        }

        /**
         * Resets enabled and selected first because holders are reused for other weeks.
         */
        private fun setStyle(tv: TextView, calendar: Calendar) {
            tv.isEnabled = true
            tv.isSelected = false
            // 每天的时间等于当前天这天的起始时间戳
            val timestamp = calendar.timeInMillis
            // The tag is the only link from a label to its date; the click handler, setDot and
            // setProgress all read it back.
            tv.setTag(tagKey, timestamp)

            // Reads the tag when tapped, not a captured value, so the click follows whatever date
            // the label holds at that moment.
            tv.click {
                // 获取点击Item的数据所在的Tag，设置为跳转时间
                onSelectTime((tv.getTag(tagKey) as? Long ?: 0))
            }
            //时间大于今天的时候就不允许点击
            if (timestamp > todayTimestamp) {
                // The future check comes first, so a day after today is never shown as selected.
                tv.isEnabled = false
            } else if (timestamp == selectDayTimestamp) {
                //选中状态
                tv.isSelected = true
            }
        }

        /**
         * Shows the dot only for a day up to today that is not selected and has a non-zero water
         * amount or a non-zero weight recorded on that exact day; otherwise the dot is hidden.
         */
        fun setDot(tv: TextView, dot: View, water: List<FastingBodyStatusModel>?, weight: List<WeightModel>?) {
            dot.visibility = GONE
            val timestamp = tv.getTag(tagKey) as? Long ?: 0
            val waterData = findWater(timestamp, water)
            val weightData = findWeight(timestamp, weight)
            if (timestamp > todayTimestamp) {
                dot.visibility = GONE
            } else if (timestamp == selectDayTimestamp) {
                dot.visibility = GONE
            } else if ((waterData?.amount ?: 0) == 0 && (weightData?.weight ?: 0) == 0) {
                dot.visibility = GONE
            } else {
                dot.visibility = VISIBLE
            }
        }

        /**
         * Finds a record only when its timestamp exactly equals the converted day start; the first
         * match wins and is converted with toWaterInfo.
         */
        private fun findWater(timestamp: Long, water: List<FastingBodyStatusModel>?): FastingWaterInfo? {
            var model: FastingWaterInfo? = null
            if (water != null) {
                for (info in water) {
                    if (timestamp.toIntTimestamp() == info.timestamp) {
                        model = info.toWaterInfo()
                        break
                    }
                }
            }
            return model
        }

        /**
         * Uses the same exact-match rule as findWater and returns the WeightModel unchanged.
         */
        private fun findWeight(timestamp: Long, weight: List<WeightModel>?): WeightModel? {
            var model: WeightModel? = null
            if (weight != null) {
                for (info in weight) {
                    if (timestamp.toIntTimestamp() == info.timestamp) {
                        model = info
                        break
                    }
                }
            }
            return model
        }

        /**
         * Uses the same past-and-unselected rule as setDot and needs at least one fast that ended
         * on this day. Max is the first match's planned span; progress is the sum of all matched
         * actual spans. Example: a planned span of 57,600 with actual spans of 28,800 and 14,400
         * shows 43,200 of 57,600.
         */
        fun setProgress(tv: TextView, progressBar: CircleProgressBar, list: List<FastingModel>?) {
            progressBar.visibility = GONE
            val timestamp = tv.getTag(tagKey) as? Long ?: 0
            val data = findFasting(timestamp, list)
            if (timestamp > todayTimestamp) {
                progressBar.visibility = GONE
            } else if (timestamp == selectDayTimestamp) {
                progressBar.visibility = GONE
            } else if (data.isNotEmpty()) {
                progressBar.visibility = VISIBLE
                var total = 0
                progressBar.maxValue = data[0].expectedEndTimestamp - data[0].startTimestamp
                for (info in data) {
                    total += info.endTimestamp - info.startTimestamp
                }
                progressBar.progress = total
            } else {
                progressBar.visibility = GONE
            }
        }

        /**
         * Groups fasts by end time: a model belongs to the day whose window, from the converted
         * day start up to 24*60*60 = 86,400 later, contains its endTimestamp. A fast that began
         * the evening before therefore counts for the day it ended, and the result is an empty
         * list when the input is null or nothing matches.
         */
        private fun findFasting(timestamp: Long, list: List<FastingModel>?): List<FastingModel> {
            val beforeModel = mutableListOf<FastingModel>()
            if (list != null) {
                for (model in list) {
                    if (model.endTimestamp >= timestamp.toIntTimestamp() && model.endTimestamp < (timestamp.toIntTimestamp() + (24 * 60 * 60))) {
                        beforeModel.add(model)
                    }
                }
            }
            return beforeModel
        }

        /**
         * Keeps the observers from the last bind so the next bind of this holder can detach them
         * before adding new ones.
         */
        class ViewHolder(val binding: ItemJournalWeekBinding) : RecyclerView.ViewHolder(binding.root) {
            var fastingObserver: Observer<String>? = null
            var waterObserver: Observer<String>? = null
        }
    }
}
