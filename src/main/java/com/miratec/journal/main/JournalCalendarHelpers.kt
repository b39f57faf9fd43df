/*
 * Turns vertical nested scrolling into a collapse offset for the journal's month grid, and derives
 * from that offset what the week pager shows. Scroll deltas from the content pass through the
 * handler that newDeltaHandler builds. That handler updates the shared deltaY offset and the
 * per-gesture dragOffsetY, while the isDragging and isSnapping flags keep a user drag apart from
 * the snap animation that finishes it. The offset readers then decide whether the selected week is
 * pinned under the weekday header and how tall the week pager is. The rest supplies layout
 * constraints, one week page, the content adapter, the macros tip and small click actions.
 */
package com.miratec.journal.main

import android.icu.util.Calendar
import androidx.compose.animation.core.animate
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeMedium
import com.miratec.journal.R
import com.miratec.util.time.TimeUtil
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

// Pieces of the journal calendar: how far the month grid is collapsed, the nested scroll that
// drives it, the week pager page, and the constraints of the calendar and header layouts.

/**
 * How far the month grid is pushed up, in px: 0 when fully shown, down to minus five rows.
 */
internal fun calendarOffset(
    dragStartTimestamp: MutableState<Long>,
    isDragging: MutableState<Boolean>,
    deltaY: MutableState<Float>,
    columnHeightPx: Int,
    isSnapping: MutableState<Boolean>
): Int = deltaY.value.roundToInt().coerceIn(-columnHeightPx * 5, 0)

/**
 * Applies a vertical scroll delta to the collapse offset, kept within [-calendarHeightPx, 0], and
 * returns the part of the delta that was used.
 */
internal fun newDeltaHandler(
    dragOffsetY: MutableState<Float>,
    isDragging: MutableState<Boolean>,
    calendarHeightPx: Float,
    dragStartTimestamp: MutableState<Long>,
    isSnapping: MutableState<Boolean>,
    deltaY: MutableState<Float>
): (Float) -> Float = { delta ->
    if (!isDragging.value && !isSnapping.value) {
        // Only the first delta of a gesture starts a drag: it stamps the start time and zeroes
        // dragOffsetY, so dragOffsetY then holds the net movement of this gesture alone. Deltas
        // that the snap animation feeds in skip this step because isSnapping is true.
        isDragging.value = true
        dragStartTimestamp.value = System.currentTimeMillis()
        // Example with calendarHeightPx 660: deltaY -650 and delta -30 give new -660, so -10 is
        // returned and the other -20 is left for the content to scroll.
        dragOffsetY.value = 0f
    }
    val old = deltaY.value
    val new = (old + delta).coerceIn(-calendarHeightPx, 0f)
    deltaY.value = new
    dragOffsetY.value += new - old
    new - old
}

/**
 * Scrolling the content up first collapses the month grid; scrolling down expands it once the
 * content is back at its top. When the gesture ends the grid snaps fully open or closed, in the
 * direction it was last dragged.
 */
internal fun calendarNestedScroll(
    isDragging: MutableState<Boolean>,
    deltaY: MutableState<Float>,
    dragOffsetY: MutableState<Float>,
    isSnapping: MutableState<Boolean>,
    onNewDelta: (Float) -> Float,
    dragStartTimestamp: MutableState<Long>,
    state: ScrollState
): NestedScrollConnection = object : NestedScrollConnection {
    // Upward deltas (negative y) reach the grid before the content sees them, so the month
    // collapses first. Whatever the handler does not use, for example once the grid is fully
    // collapsed, passes on to the content.
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        if (available.y < 0 && !isSnapping.value) Offset(0f, onNewDelta(available.y)) else Offset.Zero

    // Downward deltas are taken only after the content has scrolled, and only while it sits at
    // scroll position 0. So the grid reopens only once the content is back at its top.
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (available.y > 0 && state.value == 0 && !isSnapping.value) Offset(0f, onNewDelta(available.y)) else Offset.Zero

    // Runs after every fling but acts only if the scroll callbacks started a drag. The returned
    // velocity is left to the default implementation.
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (isDragging.value) {
            isDragging.value = false
            // isSnapping is set before the animation starts. This makes the scroll callbacks
            // ignore the user meanwhile, and it stops the handler from treating the animated
            // deltas as a new drag.
            isSnapping.value = true
            // Opening needs exactly the current offset; closing is clamped by onNewDelta.
            val target = if (dragOffsetY.value < 0 || (dragOffsetY.value == 0f && deltaY.value < 0)) -10_000f else -deltaY.value
            // animate reports absolute values from 0 to the target, and last turns them into step
            // deltas. Example: deltaY -200 after a downward drag gives a target of 200; the steps
            // add up to +200 and leave deltaY at 0.
            var last = 0f
            animate(0f, target) { value, _ ->
                onNewDelta(value - last)
                last = value
            }
            // animate suspends until the animation ends, so these resets run afterwards and the
            // next gesture starts from a clean state.
            isSnapping.value = false
            isDragging.value = false
            dragOffsetY.value = 0f
            dragStartTimestamp.value = 0L
        }
        return super.onPostFling(consumed, available)
    }
}

/**
 * 1 when the selected week's row has been pushed under the weekday header (the week pager then
 * shows it pinned at the top), else 0.
 */
internal fun weekAppendCalc(
    calendarOffsetPx: State<Int>,
    columnHeightPx: Int,
    targetWeekIndex: MutableState<Int>
): Float = if ((targetWeekIndex.value - 1) * columnHeightPx + calendarOffsetPx.value < 0) 1f else 0f

/**
 * Height of the week pager: one 44dp row while it is pinned, nothing otherwise.
 */
internal fun weekHeightCalc(
    isSnapping: MutableState<Boolean>,
    weekPageYAppend: State<Float>
): Dp = (44 * weekPageYAppend.value).dp

/**
 * One page of the week pager. Page 0 is the Sunday-started week holding 1 January 2020 (which
 * begins on 29 December 2019). Progress and record dots come from the shown month's grids, so
 * only the selected week's page gets them.
 */
@Composable
internal fun calendarPage6(
    page: Int,
    fragment: JournalNewFragment,
    maxWeekCount: Int,
    weekPageHeight: State<Dp>,
    weekPagerState: PagerState,
    fastingData: Array<Array<Float?>>?,
    diaryData: Array<Array<Boolean?>>?,
    targetWeekIndex: MutableState<Int>
) {
    // maxWeekCount must be at least 1, or the coerceIn range below is empty.
    val weekStart = Calendar.getInstance().apply {
        set(2019, Calendar.DECEMBER, 29)
        // Calendar.set keeps the current time of day, so the date is cut back to the start of that
        // day here.
        timeInMillis = TimeUtil.getDateBeginTimeInMillis(timeInMillis)
        // Adding whole days through Calendar keeps every page on a day start, even across
        // daylight-saving changes. The page is clamped to the last week, so page 5 with
        // maxWeekCount 3 shows week 2.
        add(Calendar.DATE, 7 * page.coerceIn(0, maxWeekCount - 1))
    }.timeInMillis
    // targetWeekIndex is 1-based and row is the 0-based index into the month grids. When row is
    // out of range, getOrNull below gives null, so the page has no ring and no dot.
    val row = targetWeekIndex.value - 1
    // Neighbouring pages composed during a swipe are drawn without progress until they become the
    // current page.
    val current = page == weekPagerState.currentPage
    // todayCol 0 means no day in this row is greyed as belonging to another month.
    fragment.CalendarWeekView(
        weekStart = weekStart,
        todayCol = 0,
        modifier = Modifier
            .fillMaxWidth()
            .background(fastingColor.white),
        fastingProgressWeekData = if (current) fastingData?.getOrNull(row) else null,
        bodyProgressWeek = if (current) diaryData?.getOrNull(row) else null,
    )
}

/** Month pager box: below the weekday header. */
internal fun calendarConstraint1(monthLayout: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(monthLayout.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

/** Weekday header: at the top. */
internal fun calendarConstraint3(): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

/** Day content: fills what is left below the calendar. */
internal fun calendarConstraint5(monthFlex: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(monthFlex.bottom)
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    height = Dimension.fillToConstraints
}

/** "Back to today" pill: centred just below the calendar. */
internal fun calendarConstraint6(monthFlex: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(monthFlex.bottom, 10.dp)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

/** Status bar spacer: at the top. */
internal fun constrainTopInset(): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}

/** Month and year title: below the status bar, 20dp from the start. */
internal fun constrainDateText(statusBar: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(statusBar.bottom)
    start.linkTo(parent.start, 20.dp)
}

/** Fasting records link: at the end, centred on the title. */
internal fun constrainButton(title: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(title.top)
    bottom.linkTo(title.bottom)
    end.linkTo(parent.end, 20.dp)
}

/** Calendar: below the title, filling the rest of the screen. */
internal fun constrainCalendar(title: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(title.bottom)
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    height = Dimension.fillToConstraints
}

/**
 * The scrolling day content placed in the calendar's content box.
 */
internal fun calendarContentAdapter(
    scroll: ScrollState,
    fragment: JournalNewFragment,
    nutrientsTipShow: MutableState<Boolean>
): @Composable BoxScope.() -> Unit = {
    val content = remember(scroll, fragment, nutrientsTipShow) {
        // Keyed on all three arguments, so one JournalCalendarContent is kept across
        // recompositions and rebuilt only when one of them changes.
        JournalCalendarContent(scroll, fragment, nutrientsTipShow)
    }
    with(content) { invoke() }
}

/**
 * Tip explaining the macro goals; a tap hides it.
 */
@Composable
internal fun animatedContent(nutrientsTipShow: MutableState<Boolean>) {
    // Remembered per state object, so the same dismiss wrapper is reused on every recomposition.
    val dismiss = remember(nutrientsTipShow) { ClickableWithoutInteraction(nutrientsTipShow) }
    // Modifier order matters here. The outer padding is a margin that lies outside both the tap
    // area and the rounded background. The inner 15dp padding lies inside the background, around
    // the text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.statusBars)
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .then(dismiss(Modifier))
            .background(fastingColor.textMain.copy(alpha = .9f), RoundedCornerShape(15.dp))
            .padding(15.dp)
    ) {
        Text(
            text = stringResource(R.string.journal_nutrients_tip),
            modifier = Modifier.fillMaxWidth(),
            style = manropeMedium.copy(color = fastingColor.whiteForce, fontSize = 14.sp),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Opens the fasting history list, without ripple.
 */
internal fun Modifier.clickableWithoutInteraction(fragment: JournalNewFragment): Modifier = composed {
    // composed lets remember run once per use site, so each modified element keeps its own
    // interaction source; indication null draws no ripple or press highlight.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null
    ) {
        fragment.openFastingHistory()
    }
}

/**
 * Runs whatever handler the header holder carries at the time of the tap.
 */
class JournalFastingViewClickableAction(private val click: Ref.ObjectRef<() -> Unit>) : () -> Unit {
    override fun invoke() {
        // This object holds the Ref itself, not its content. So the fragment can assign a new
        // handler during each composition and the existing modifier picks it up. A null element
        // does nothing.
        click.element?.invoke()
    }
}

/**
 * Starts a fast: switches to the timer tab and logs the tap.
 */
class FastingStartClickAction : () -> Unit {
    override fun invoke() {
        // Delegates to the same start action that the fasting card passes directly to its start
        // button.
        JournalFastingViewStartRecord()
    }
}
