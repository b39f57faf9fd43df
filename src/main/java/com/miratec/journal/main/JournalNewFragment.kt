/*
 * Builds the journal tab entirely in Compose, with selectTimestamp as the shared state every card
 * reads. A calendar tap goes through selectCalendarTime, which clamps the day and calls
 * syncJournal. syncJournal asks the view model to reload the day, and the month grids too when
 * needed; the composables observe the view model's LiveData and redraw. Event-bus tags and the
 * view model's save results trigger narrower reloads. onResume rolls the notion of today forward,
 * refreshes prime status, reloads, uploads pending body status and requests the ad. Classic diet
 * and activity views are created inside the composition and tracked, so bus tags can reach them;
 * those references are dropped in onDestroyView.
 */
package com.miratec.journal.main

import android.icu.util.Calendar
import android.os.Bundle
import android.text.format.DateUtils
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.fasting.NewFastingDietInfo.TimeType
import com.drake.channel.receiveTagLive
import com.miratec.base.const_.PraiseDialogSource
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeExtraBold
import com.miratec.base.theme.manropeMedium
import com.miratec.base.theme.manropeSemiBold
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.adinterface.NativeViewType
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.arouter.IAchievementProvider
import com.miratec.common.arouter.IPraiseDialogProvider
import com.miratec.common.ext.go
import com.miratec.common.ui.BaseFragment
import com.miratec.common.ui.FragmentSelectStateListener
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.database.model.FastingModel
import com.miratec.journal.R
import com.miratec.journal.databinding.FragmentJournalNewBinding
import com.miratec.journal.widget.JournalActivityView
import com.miratec.journal.widget.JournalDietView
import com.miratec.record.diet.getCarbsByNewFastingDietInfo
import com.miratec.record.diet.getFatByNewFastingDietInfo
import com.miratec.record.diet.getProteinByNewFastingDietInfo
import com.miratec.util.GsonUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * Journal tab (route /journal/JournalMainNewFragment): a collapsible month/week calendar over the
 * chosen day's fasts, calories, diet, activity, weight and water, all read from the local
 * database through [JournalMainViewModel].
 */
@AndroidEntryPoint(BaseFragment::class)
class JournalNewFragment : Hilt_JournalNewFragment<FragmentJournalNewBinding>(),
    FragmentSelectStateListener {

    /**
     * Scoped to this fragment, so the view model and its LiveData outlive configuration changes.
     */
    val viewModel by viewModels<JournalMainViewModel>()

    /**
     * The three lateinit fields are filled by Hilt when the fragment attaches. Reading them before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    @Inject
    lateinit var fstAdManager: IFstAdManager

    //当前日期（当天开始）
    var todayTimestamp = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
        /**
         * Only onResume moves today forward, and it keeps the selection in step when it does.
         */
        private set

    //日历可选的第一天：2020年1月1日，与日历分页的第0页一致
    val firstDayTimestamp: Long = Calendar.getInstance().run {
        set(2020, 0, 1)
        // Month 0 is January. Calendar keeps the current time of day, so the value is cut to the
        // start of the day.
        TimeUtil.getDateBeginTimeInMillis(timeInMillis)
    }

    //日历可选的最后一天：当前月之后第三个月的最后一天，与分页总数一致
    val finalDayTimestamp: Long = Calendar.getInstance().run {
        // Adding four months and then setting day 0 rolls back to the last day of the month
        // before. Example: in March this gives July, then 30 June, which is the last day of the
        // third month after the current one.
        add(Calendar.MONTH, 4)
        set(Calendar.DAY_OF_MONTH, 0)
        TimeUtil.getDateBeginTimeInMillis(timeInMillis)
    }

    //选择的日期
    val selectTimestamp = mutableStateOf(todayTimestamp)

    /**
     * Refreshed from the repository in onResume and on the update_prime tag; loadNativeAd reads
     * it.
     */
    val isPrime = mutableStateOf(false)

    /**
     * Holds the native ad; the calendar content re-parents it into its AndroidView.
     */
    val adContainer: FrameLayout by lazy { FrameLayout(requireContext()) }

    /**
     * Set before the load call and never cleared, so each fragment instance requests at most one
     * ad.
     */
    private var adRequested = false

    /**
     * Diet and activity cards that the "journal_delete_guide_hide" tag reaches.
     */
    private val dietViews = mutableListOf<JournalDietView>()
    /**
     * Set when the activity card's AndroidView is created and nulled in onDestroyView, so the bus
     * tag never reaches a view from an old composition.
     */
    private var activityView: JournalActivityView? = null

    /**
     * JournalCompose reads fragment state such as selectTimestamp and isPrime, so changes to those
     * states recompose the screen.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.root.setContent {
            JournalCompose()
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // downUp 0 with the default monthChanged true reloads the day and rebuilds both month
        // grids.
        receiveTagLive("update_fasting") {
            syncJournal(0)
        }
        // Achievements unlocked by an edited fast are shown once the journal is visible again.
        receiveTagLive("edit_fasting", block = FastingAchievementAction())
        // A water change reloads only the water card and the body-status month grid. The fasting
        // data and the other cards are left as they are.
        receiveTagLive("update_water") {
            viewModel.uploadBodyStatus()
            viewModel.getWaterData(selectTimestamp.value)
            viewModel.getBodyStatusMonthDataNew(selectTimestamp.value)
        }
        // One handler serves both tags, so a unit change reloads the same weight and month data as
        // a weight edit does.
        receiveTagLive("update_weight", "unit_type_changed") {
            viewModel.getWeightData(selectTimestamp.value)
            viewModel.getBodyStatusMonthDataNew(selectTimestamp.value)
        }
        // Diet, activity and energy budget changes all reload the day's life data and the
        // body-status month grid.
        receiveTagLive("update_diet", "update_activity", "update_energy_kcal_value") {
            viewModel.getLifeData(selectTimestamp.value)
            viewModel.getBodyStatusMonthDataNew(selectTimestamp.value)
        }
        receiveTagLive("update_prime") {
            isPrime.value = userRepository.isPrime
        }
        // Goes through selectCalendarTime rather than setting the state directly, so the month
        // grids are rebuilt when today lies in another month than the selection.
        receiveTagLive("journal_change_to_today") {
            selectCalendarTime(todayTimestamp)
        }
        // Reaches every diet card created so far and the current activity card, if one exists.
        receiveTagLive("journal_delete_guide_hide") {
            dietViews.forEach { it.hideDeleteGuide() }
            activityView?.hideDeleteGuide()
        }
        // An achievement dialog is shown if one is pending; otherwise the praise dialog opens,
        // hosted by the child fragment manager.
        receiveTagLive("weight_achievement") {
            val achievementInfo = IAchievementProvider.queryWeightAchievement()
            if (achievementInfo != null) {
                IAchievementProvider.openAchievementDialog(achievementInfo)
            } else {
                IPraiseDialogProvider.openPraiseDialog(
                    childFragmentManager,
                    PraiseDialogSource.Journal.value
                )
            }
        }
        // These observers use the fragment as lifecycle owner, so they follow the fragment's
        // lifecycle and not its view's.
        viewModel.weightAchieve.observe(this) {
            AchievementDialogCallback(it)
        }
        // A successful save (true) reloads the day so the cards show the stored list; false leaves
        // the screen as it is.
        viewModel.dietSave.observe(this) {
            if (it) viewModel.getLifeData(selectTimestamp.value)
        }
        viewModel.activitySave.observe(this) {
            if (it) viewModel.getLifeData(selectTimestamp.value)
        }
    }

    override fun onResume() {
        super.onResume()
        // A new day since the last visit moves "today", and a selection of the old today with it.
        val today = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
        // The old value is compared before todayTimestamp is replaced. Example: left open on the
        // 3rd and resumed on the 4th, a selection of the 3rd moves to the 4th, while a selection
        // of any other day stays where it is.
        if (today != todayTimestamp) {
            if (selectTimestamp.value == todayTimestamp) {
                selectTimestamp.value = today
            }
            todayTimestamp = today
        }
        // Refreshed before loadNativeAd, so a user who just gained prime triggers no ad request.
        isPrime.value = userRepository.isPrime
        syncJournal(0)
        // Records saved while offline or before a restart are sent when the tab comes back.
        viewModel.uploadBodyStatus()
        // Today's start is passed converted by toIntTimestamp, the same conversion used for
        // comparing fasting record times.
        viewModel.queryTodayIncomplete(todayTimestamp.toIntTimestamp())
        loadNativeAd()
    }

    /**
     * Called when this tab is selected; it reloads the day and the month grids, the same as a
     * resume without the date roll-over.
     */
    override fun onSelect() {
        syncJournal(0)
    }

    /**
     * The ad for this source is cleared, and references to views from the old composition are
     * dropped before the base class tears down the view.
     */
    override fun onDestroyView() {
        fstAdManager.clearNativeAd(AdSource.JournalMidNative)
        dietViews.clear()
        activityView = null
        super.onDestroyView()
    }

    override fun getScreenName() = "FST_Journal页"

    /**
     * The ad is requested once per fragment instance and only for users without prime.
     */
    private fun loadNativeAd() {
        // A prime user never sets adRequested, so if prime is later lost, the next resume still
        // makes the request.
        if (adRequested || isPrime.value) return
        adRequested = true
        // The loaded ad is shown in adContainer, which is created lazily on first use. Where it
        // appears on screen depends on where the calendar content places that container.
        fstAdManager.loadNativeAd(requireContext(), AdSource.JournalMidNative, object : FstAdListener {
            override fun onAdLoaded(type: AdType, adPlatformType: AdPlatformType, source: AdSource) {
                fstAdManager.showNativeAd(adContainer, NativeViewType.Small, AdSource.JournalMidNative)
            }

            override fun onAdDismiss(type: AdType, adPlatformType: AdPlatformType, source: AdSource, info: AdInfo?) {
            }
        })
    }

    /**
     * Reloads the selected day. [downUp] is -1/1 when the month pager moved one month back/forward
     * (the neighbour month grids are already cached) and 0 otherwise; the month grids are rebuilt
     * when the month may have changed.
     */
    fun syncJournal(downUp: Int, monthChanged: Boolean = true) {
        // The value is read once, so every loader below works on the same day even if the
        // selection changes meanwhile.
        val timestamp = selectTimestamp.value
        // The second argument tells the view model whether the day is today.
        viewModel.getFastingInfoDataNew(timestamp, timestamp == todayTimestamp)
        viewModel.getWeightData(timestamp)
        viewModel.getWaterData(timestamp)
        viewModel.getLifeData(timestamp)
        // Example: selectCalendarTime moving from the 5th to the 9th of the same month passes
        // false and 0, so the month grids are not rebuilt. Month pager moves pass ±1.
        if (monthChanged || downUp != 0) {
            viewModel.getFastingInfoMonthDataNew(timestamp, downUp)
            viewModel.getBodyStatusMonthDataNew(timestamp, downUp)
        }
    }

    /**
     * Selects the day starting at [timestamp] (clamped to the calendar's range) and loads it.
     */
    fun selectCalendarTime(timestamp: Long) {
        // Example: a timestamp in 2019 becomes firstDayTimestamp, and a day past the last calendar
        // month becomes finalDayTimestamp.
        val day = TimeUtil.getDateBeginTimeInMillis(timestamp)
            .coerceIn(firstDayTimestamp, finalDayTimestamp)
        // The old selection must be read before it is overwritten two lines below; the month
        // comparison needs it.
        val old = Calendar.getInstance().apply { timeInMillis = selectTimestamp.value }
        val new = Calendar.getInstance().apply { timeInMillis = day }
        selectTimestamp.value = day
        // The month counts as changed when the year or the month differs. Examples: 31 January to
        // 1 February, or 1 January 2020 to 1 January 2021.
        syncJournal(
            0,
            old.get(Calendar.YEAR) != new.get(Calendar.YEAR) || old.get(Calendar.MONTH) != new.get(Calendar.MONTH)
        )
    }

    fun showShare() {
        go("/journal/JournalShareActivity", ShareTimestampBundleWriter(this))
    }

    /**
     * Removes the selected day's activity entry with the given timestamp and saves the rest.
     */
    fun deleteActivityItem(timestamp: Int) {
        // If activityData is null, nothing happens. Every entry with the given timestamp is
        // removed, and the list is saved only if at least one entry was removed.
        val list = viewModel.activityData.value?.toMutableList() ?: return
        if (list.removeAll { it.timestamp == timestamp }) {
            viewModel.saveActivityData(list, selectTimestamp.value)
        }
    }

    /**
     * Opens the activity editor on the selected day to change the entry with the given timestamp.
     */
    fun moreActivityItem(timestamp: Int) {
        // The editor opens only if the selected day holds an entry with that timestamp.
        if (viewModel.activityData.value?.any { it.timestamp == timestamp } == true) {
            go("/record/ActivityEdit", TimestampBundleWriter(this))
        }
    }

    /**
     * Removes the diet entry (timestamp, key) from the selected day and saves the rest.
     */
    private fun deleteDietItem(timestamp: Int, key: String) {
        // An entry is removed only when both timestamp and key match, so other entries logged at
        // the same time stay. Nothing is saved if no entry matched.
        val list = viewModel.dietData.value?.toMutableList() ?: return
        if (list.removeAll { it.timestamp == timestamp && it.key == key }) {
            viewModel.saveDietData(list, selectTimestamp.value)
        }
    }

    /**
     * A time type matching none of lunch, dinner or snack falls back to the breakfast writer.
     */
    private fun dietBundleWriter(timeType: Int): (Bundle) -> Unit = when (timeType) {
        TimeType.LUNCH.value -> LunchBundleWriter(this)
        TimeType.DINNER.value -> DinnerBundleWriter(this)
        TimeType.SNACK.value -> SnackBundleWriter(this)
        else -> BreakfastBundleWriter(this)
    }

    @Composable
    fun JournalCompose() {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(fastingColor.white)
        ) {
            JournalComposeConstraintLayout(this, {}, this@JournalNewFragment).invoke()
        }
    }

    /**
     * Calendar header: weekday row, month pager, and a week pager that takes over when the month
     * collapses; [content] scrolls below it.
     */
    @Composable
    fun JournalCalendarView(
        modifier: Modifier,
        scrollState: ScrollState,
        content: @Composable BoxScope.() -> Unit
    ) {
        // Must equal the 44dp row height in CalendarWeekView. Example: at density 3 this gives 132
        // px per row and a collapse range of 660 px.
        val columnHeightPx = with(LocalDensity.current) { 44.dp.roundToPx() }
        ConstraintLayout(modifier = modifier) {
            // Five of the six rows can be pushed up under the weekday row.
            JournalCalendarViewLayout(
                this,
                {},
                columnHeightPx * 5f,
                content,
                this@JournalNewFragment,
                columnHeightPx,
                scrollState
            ).invoke()
        }
    }

    /**
     * One calendar row of seven days starting at [weekStart] (a Sunday). [todayCol] tells which
     * edge of the row may hold days of a neighbouring month: -1 the leading days, 1 the trailing
     * days, 0 none. Each cell shows the day's fasting progress ring and a dot when it has records.
     */
    @Composable
    fun CalendarWeekView(
        weekStart: Long,
        todayCol: Int,
        modifier: Modifier,
        fastingProgressWeekData: Array<Float?>?,
        bodyProgressWeek: Array<Boolean?>?,
    ) {
        // This 44dp height is the row height that the collapse range and the pinned week pager
        // assume.
        Row(
            modifier = modifier.height(44.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Days are added through Calendar, not as fixed milliseconds, so daylight-saving days
            // do not shift the date.
            for (index in 0 until 7) {
                val day = Calendar.getInstance().apply {
                    timeInMillis = weekStart
                    add(Calendar.DATE, index)
                }
                // Cut to the day start, so it compares equal to selectTimestamp and
                // todayTimestamp, which are day starts too.
                val dayTimestamp = TimeUtil.getDateBeginTimeInMillis(day.timeInMillis)
                val dayOfMonth = day.get(Calendar.DAY_OF_MONTH)
                // Example: with todayCol -1, a leading 29 (greater than 7) belongs to the previous
                // month and is greyed. With todayCol 1, a trailing 3 (less than 15) belongs to the
                // next month and is greyed.
                val otherMonth = (todayCol < 0 && dayOfMonth > 7) || (todayCol > 0 && dayOfMonth < 15)
                val selected = dayTimestamp == selectTimestamp.value
                // A missing or null value becomes -1, which draws no fast.
                val progress = fastingProgressWeekData?.getOrNull(index) ?: -1f
                // Only an explicit true shows the dot; null or false shows none.
                val hasRecord = bodyProgressWeek?.getOrNull(index) == true
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickableWithoutInteraction {
                            // Days outside firstDayTimestamp..finalDayTimestamp ignore taps.
                            if (dayTimestamp in firstDayTimestamp..finalDayTimestamp) {
                                selectCalendarTime(dayTimestamp)
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // Box stacks its children in order, so the filled circle lies under the ring
                    // and the number.
                    if (selected) {
                        Box(
                            modifier = Modifier
                                .size(28.dp)
                                .background(fastingColor.themeColor, CircleShape)
                        )
                    }
                    // -1 marks a day without a fast: only the track is drawn.
                    JournalCalendarProgress(
                        progress = progress.coerceIn(0f, 1f),
                        progressBgColor = fastingColor.themeColor.copy(alpha = if (progress >= 0) .15f else 0f),
                        progressColor = if (progress > 0) fastingColor.themeColor else Color.Transparent
                    )
                    // The first matching case wins, so a selected day is white even when it is
                    // today or belongs to another month.
                    Text(
                        text = dayOfMonth.toString(),
                        style = manropeBold.copy(
                            color = when {
                                selected -> fastingColor.whiteForce
                                otherMonth -> fastingColor.textMain.copy(alpha = .3f)
                                dayTimestamp == todayTimestamp -> fastingColor.themeColor
                                else -> fastingColor.textMain
                            },
                            fontSize = 12.sp
                        )
                    )
                    if (hasRecord) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 2.dp)
                                .size(4.dp)
                                .background(fastingColor.journalLife, CircleShape)
                        )
                    }
                }
            }
        }
    }

    /**
     * Fasting card of the selected day: today shows the running or latest fast, another day lists
     * the fasts that touch it.
     */
    @Composable
    fun JournalFastingView(modifier: Modifier) {
        // The holder is remembered for the card's lifetime and starts with
        // JournalFastingViewEmpty. The branch below sets its element on every composition, and the
        // header row reads that element only when tapped.
        val header = remember { Ref.ObjectRef<() -> Unit>().apply { element = JournalFastingViewEmpty } }
        Column(
            modifier = modifier
                .background(fastingColor.white, RoundedCornerShape(15.dp))
                .padding(15.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableWithoutInteraction { header.element.invoke() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    modifier = Modifier.size(32.dp),
                    painter = painterResource(id = R.drawable.ic_logs_timer),
                    contentDescription = ""
                )
                Text(
                    modifier = Modifier.padding(start = 10.dp),
                    text = stringResource(id = R.string.fasting_records_btn),
                    style = manropeSemiBold.copy(color = fastingColor.textMain, fontSize = 16.sp)
                )
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.ic_grey_right_arrow),
                    contentDescription = ""
                )
            }
            // Today gets the running or latest fast; any other day gets the list that the view
            // model loaded for it.
            if (selectTimestamp.value == todayTimestamp) {
                TodayFasting(header)
            } else {
                DayFasting(header)
            }
        }
    }

    @Composable
    private fun TodayFasting(header: Ref.ObjectRef<() -> Unit>) {
        val latest = viewModel.lastData.observeAsState().value
        // endTimestamp 0 marks a fast still running. Example: a fast that ended yesterday at 23:00
        // ended before today's start, so the start invitation is shown. A fast that ended today
        // after midnight falls to the last branch instead.
        if (latest == null || (latest.endTimestamp != 0 && latest.endTimestamp < todayTimestamp.toIntTimestamp())) {
            // No fast yet today: invite to start one on the timer tab.
            header.element = JournalFastingView2Lambda34(this)
            FastingTip(stringResource(R.string.journal_start_fasting_tip))
            FastingButton(stringResource(R.string.timer_start_fasting), JournalFastingViewStartRecord)
        } else if (latest.endTimestamp == 0) {
            // Running fast: elapsed time ticks every second.
            header.element = FastingTimerClickAction()
            // Keyed on the start time, so a different running fast resets the state the ticker
            // works from.
            val since = remember(latest.startTimestamp) { mutableStateOf(latest.startTimestamp) }
            val elapsed = remember { mutableStateOf(0) }
            // Restarts when a different fast begins and is cancelled when this branch leaves the
            // composition.
            LaunchedEffect(latest.startTimestamp) {
                JournalFastingViewTicker(since, elapsed)
            }
            FastingTip(stringResource(R.string.timer_circle_3))
            // Hours are not wrapped at 24. Example: 3725 seconds shows 01:02:05, and 90000 seconds
            // shows 25:00:00.
            Text(
                modifier = Modifier.padding(top = 5.dp),
                text = String.format(
                    "%02d:%02d:%02d",
                    elapsed.value / 3600,
                    (elapsed.value / 60) % 60,
                    elapsed.value % 60
                ),
                style = manropeExtraBold.copy(color = fastingColor.textMain, fontSize = 25.sp)
            )
        } else {
            // Finished today: show its length; tapping edits it.
            header.element = JournalFastingView2Lambda31(this, listOf(latest))
            FastingTotal(listOf(latest))
            FastingRecordRows(listOf(latest))
        }
    }

    @Composable
    private fun DayFasting(header: Ref.ObjectRef<() -> Unit>) {
        // A null value is treated as an empty list, which shows the add prompt.
        val list = viewModel.fastingData.observeAsState().value.orEmpty()
        if (list.isEmpty()) {
            header.element = JournalFastingView2Lambda34(this)
            FastingTip(stringResource(R.string.journal_no_fasting))
            FastingButton(stringResource(R.string.journal_button_add), FastingAddHistoryClickAction(this))
        } else {
            // Only a single record makes the header open that record for editing; several records
            // share the handler used by the empty case.
            header.element = if (list.size == 1) JournalFastingView2Lambda31(this, list) else JournalFastingView2Lambda34(this)
            FastingTotal(list)
            FastingRecordRows(list)
        }
    }

    @Composable
    private fun FastingTip(text: String) {
        Text(
            modifier = Modifier
                .padding(top = 15.dp, start = 5.dp, end = 5.dp)
                .fillMaxWidth(),
            text = text,
            style = manropeMedium.copy(color = fastingColor.textMain.copy(alpha = 0.5f), fontSize = 16.sp),
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun FastingButton(text: String, onClick: () -> Unit) {
        // The background is applied before the horizontal padding, so the pill includes it, while
        // the tap area is the part inside that padding. RoundedCornerShape(50) is 50 percent,
        // which gives fully round ends.
        Box(
            modifier = Modifier
                .padding(top = 15.dp)
                .height(40.dp)
                .widthIn(min = 145.dp)
                .background(fastingColor.themeColor, RoundedCornerShape(50))
                .padding(horizontal = 10.dp)
                .clickableWithoutInteraction(onClick),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                style = manropeSemiBold.copy(color = fastingColor.whiteForce, fontSize = 14.sp)
            )
        }
    }

    @Composable
    private fun FastingTotal(list: List<FastingModel>) {
        // Sum of the records' lengths in seconds, shown as hours and minutes.
        val seconds = list.sumOf { it.endTimestamp - it.startTimestamp }
        // Example: 5400 seconds shows 1 in the hours unit and 30 in the minutes unit, because 5400
        // / 3600 = 1 and (5400 / 60) % 60 = 30.
        Text(
            modifier = Modifier.padding(top = 10.dp),
            text = stringResource(R.string.trends_total),
            style = manropeMedium.copy(color = fastingColor.textMain.copy(alpha = 0.5f), fontSize = 14.sp)
        )
        Text(
            text = "${seconds / 3600}${stringResource(R.string.common_unit_hours)} ${(seconds / 60) % 60}${stringResource(R.string.common_unit_minutes)}",
            style = manropeExtraBold.copy(color = fastingColor.textMain, fontSize = 25.sp)
        )
    }

    /**
     * One record gets editable start and end rows; several get one start-end row each.
     */
    @Composable
    private fun FastingRecordRows(list: List<FastingModel>) {
        Column(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .background(fastingColor.themeColor.copy(alpha = 0.05f), RoundedCornerShape(15.dp))
        ) {
            // A single record is handled by the two rows below, so that record's start and end
            // each get their own row.
            if (list.size == 1) {
                FastingTimeRow(
                    stringResource(R.string.timer_start_time),
                    list[0].startTimestamp
                ) { go("/record/FastingEdit", JournalFastingView2Lambda30_1_1(list)) }
                FastingTimeRow(
                    stringResource(R.string.trends_fasting_data_list_end),
                    list[0].endTimestamp
                ) { go("/record/FastingEdit", JournalFastingView2Lambda30_3_1(list)) }
            } else {
                // Each row sends its own record to the editor, serialised with Gson under the
                // content key.
                list.forEach { model ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .clickableWithoutInteraction {
                                go("/record/FastingEdit") {
                                    it.putString("content", GsonUtil.gson.toJson(model))
                                }
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier
                                .padding(start = 15.dp)
                                .weight(1f),
                            text = "${formatFastingTime(model.startTimestamp)} - ${formatFastingTime(model.endTimestamp)}",
                            style = manropeSemiBold.copy(color = fastingColor.textMain.copy(alpha = 0.5f), fontSize = 14.sp)
                        )
                        Image(
                            modifier = Modifier.padding(horizontal = 10.dp),
                            painter = painterResource(id = R.drawable.ic_journal_edit_gray),
                            contentDescription = ""
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun FastingTimeRow(title: String, timestamp: Int, onClick: () -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clickableWithoutInteraction(onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.padding(start = 15.dp),
                text = title,
                style = manropeSemiBold.copy(color = fastingColor.textMain, fontSize = 14.sp)
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = formatFastingTime(timestamp),
                style = manropeSemiBold.copy(color = fastingColor.textMain.copy(alpha = 0.5f), fontSize = 14.sp)
            )
            Image(
                modifier = Modifier.padding(horizontal = 10.dp),
                painter = painterResource(id = R.drawable.ic_journal_edit_gray),
                contentDescription = ""
            )
        }
    }

    /**
     * Converts the Int timestamp back to milliseconds and shows an abbreviated date with the time
     * and no year.
     */
    private fun formatFastingTime(timestamp: Int): String = DateUtils.formatDateTime(
        requireContext(),
        timestamp.toLongTimestamp(),
        DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_ALL
    )

    /**
     * Calories of the selected day (budget, eaten, burned), the macro split against the user's
     * goals, then the four meal cards and the activity card.
     */
    @Composable
    fun JournalKcalView(clickTip: () -> Unit) {
        // Null data counts as empty lists, so the totals below start at 0.
        val diet = viewModel.dietData.observeAsState().value.orEmpty()
        val activity = viewModel.activityData.observeAsState().value.orEmpty()
        val breakfast = viewModel.breakfast.observeAsState().value
        val lunch = viewModel.lunch.observeAsState().value
        val dinner = viewModel.dinner.observeAsState().value
        val snack = viewModel.snack.observeAsState().value

        // A budget below zero means none was set; the default day is 1500 kcal.
        val budget = userBindingRepository.getIntState("person_energy_kcal_key", -1).let { if (it < 0) 1500 else it }
        // Eaten and burned are plain sums of the entries' kcal values.
        val eaten = diet.sumOf { it.kcal }
        val burned = activity.sumOf { it.kcal }
        // The macro goals count only when they add up to 100; otherwise 40/40/20.
        val extendInfo = GsonUtil.gson.fromJson(userRepository.getUserAppInfo()?.extendInfo, UserExtendInfo::class.java)
        // Example: 50, 30 and 20 add up to 100 and are used. 50, 30 and 30 add up to 110, so
        // 40/40/20 is used. Gson returns null for missing extend info, which also falls back to
        // the default.
        val goals = if (extendInfo != null && extendInfo.fastingCarbsGoal + extendInfo.fastingProteinGoal + extendInfo.fastingFatGoal == 100) {
            Triple(extendInfo.fastingCarbsGoal, extendInfo.fastingProteinGoal, extendInfo.fastingFatGoal)
        } else {
            Triple(40, 40, 20)
        }
        // Local to this composition, so the calories tip starts hidden every time the card enters
        // the screen.
        val caloriesTip = remember { mutableStateOf(false) }
        // Keyed on the flag's value, so each toggle cancels the previous run and starts a new one.
        LaunchedEffect(caloriesTip.value) {
            hideTipAfterDelay(caloriesTip)
        }
        Column(
            modifier = Modifier
                .padding(start = 20.dp, top = 15.dp, end = 20.dp)
                .fillMaxWidth()
                .background(fastingColor.white, RoundedCornerShape(15.dp))
                .padding(15.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The budget here is the set value, or 1500 kcal when none was set.
            JournalCaloriesCard(
                modifier = Modifier.fillMaxWidth(),
                budge = budget,
                eaten = eaten,
                burned = burned,
                tipShow = caloriesTip.value,
                clickTip = TipToggleAction(caloriesTip)
            )
            Row(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.journal_macros),
                    style = manropeSemiBold.copy(color = fastingColor.textMain, fontSize = 14.sp)
                )
                Image(
                    modifier = Modifier
                        .padding(start = 5.dp)
                        .size(16.dp)
                        .then(JournalQuestionClickModifier(clickTip).modifier()),
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = ""
                )
            }
            // Per-macro targets come from the budget and the percentage goals; the eaten amounts
            // are summed over the day's diet entries.
            JournalMacrosCard(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
                kcal = budget,
                perCarbs = goals.first,
                perProtein = goals.second,
                perFat = goals.third,
                dietCarbs = diet.sumOf { getCarbsByNewFastingDietInfo(it) },
                dietProtein = diet.sumOf { getProteinByNewFastingDietInfo(it) },
                dietFat = diet.sumOf { getFatByNewFastingDietInfo(it) }
            )
        }
        // This list fixes the card order: breakfast, lunch, dinner, snack.
        listOf(
            TimeType.BREAKFAST.value to breakfast,
            TimeType.LUNCH.value to lunch,
            TimeType.DINNER.value to dinner,
            TimeType.SNACK.value to snack
        ).forEach { (timeType, meals) ->
            AndroidView(
                modifier = Modifier
                    .padding(start = 20.dp, top = 15.dp, end = 20.dp)
                    .fillMaxWidth(),
                // Hilt views take their bindings from the activity, so they are built with it.
                factory = { _ ->
                    JournalDietView(requireActivity()).apply {
                        // Both item callbacks ignore their arguments and open the editor for the
                        // whole meal type.
                        setTimeType(
                            timeType,
                            { _, _ -> go("/record/DietEdit", dietBundleWriter(timeType)) },
                            { _, _ -> go("/record/DietEdit", dietBundleWriter(timeType)) },
                            { timestamp, key -> deleteDietItem(timestamp, key) }
                        )
                        setOnAddClickListener {
                            go("/record/DietEdit", dietBundleWriter(timeType))
                        }
                        // The factory runs once for each view created, so every diet card built
                        // for this composition is added. The list is emptied in onDestroyView.
                        dietViews.add(this)
                    }
                },
                update = { it.setList(meals) }
            )
        }
        // update runs again whenever the observed activity list changes, refilling the same view
        // instead of building a new one.
        AndroidView(
            modifier = Modifier
                .padding(start = 20.dp, top = 15.dp, end = 20.dp)
                .fillMaxWidth(),
            factory = { _ ->
                JournalActivityView(requireActivity()).apply {
                    initClickListener(
                        { moreActivityItem(it) },
                        MoreActivityItemCallback(this@JournalNewFragment),
                        DeleteActivityItemCallback(this@JournalNewFragment)
                    )
                    setOnAddClickListener {
                        go("/record/ActivityEdit", TimestampBundleWriter(this@JournalNewFragment))
                    }
                    // Replaces any earlier reference, so only the latest activity card receives
                    // the hide-guide tag.
                    activityView = this
                }
            },
            update = { it.setList(activity) }
        )
    }

    /**
     * Weight of the selected day; tapping opens the weight dialog for that day.
     */
    @Composable
    fun JournalWeightView(modifier: Modifier) {
        // Its height matches the water card's 70dp, so the two cards line up when placed side by
        // side.
        ConstraintLayout(
            modifier = modifier
                .height(70.dp)
                .background(fastingColor.white, RoundedCornerShape(15.dp))
                .clickableWithoutInteraction(JournalWeightViewClickAction(this))
        ) {
            JournalWeightViewContent(this, {}, this@JournalNewFragment).invoke()
        }
    }

    /**
     * Water of the selected day against the goal; tapping opens the water page for that day.
     */
    @Composable
    fun JournalWaterView(modifier: Modifier) {
        ConstraintLayout(
            modifier = modifier
                .height(70.dp)
                .background(fastingColor.white, RoundedCornerShape(15.dp))
                .clickableWithoutInteraction(JournalWaterViewClickAction(this))
        ) {
            JournalWaterViewContent(this, 0, {}, this@JournalNewFragment).invoke()
        }
    }

    companion object {
        /**
         * These helpers let code outside Compose read and set the macros tip flag without touching
         * MutableState directly.
         */
        fun readNutrientsTipShow(state: MutableState<Boolean>): Boolean = state.value

        fun writeNutrientsTipShow(state: MutableState<Boolean>, show: Boolean) {
            state.value = show
        }
    }
}
