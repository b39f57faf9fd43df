/*
 * Builds a calendar header with a month pager, a week pager, a weekday title row, a scrolling
 * content area and a conditional "back to today" pill, all placed as children of one
 * ConstraintLayout scope. A set of remembered drag states is created once and shared by the offset
 * calculation, the delta handler and the nested-scroll connection. Derived states then turn that
 * offset into the week pager's height. Scrolling inside the content body reaches those states
 * through the connection. Effects keyed on the fragment's selected timestamp, plus long-lived
 * pager collectors, keep both pagers and the selected date in step with the fragment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.miratec.journal.main

import android.icu.util.Calendar
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.journal.R
import java.text.DateFormatSymbols
import kotlin.math.ceil

/**
 * Composable wrapper that lays its children out in an external ConstraintLayoutScope. It reports
 * helper changes back through onHelpersChanged, and it reads and sets selection on the given
 * fragment.
 */
class JournalCalendarViewLayout(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val calendarHeightPx: Float,
    private val content: @Composable BoxScope.() -> Unit,
    private val fragment: JournalNewFragment,
    private val columnHeightPx: Int,
    private val state: ScrollState
) {
    /**
     * Must be called from inside the ConstraintLayout that owns scope, because it resets that
     * scope and creates fresh references on every composition.
     */
    @Composable
    operator fun invoke() {
        // The hash is read before reset() so the value from the previous pass can be compared at
        // the end of this composition.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // The four references are created in a fixed order, so each destructured name keeps the
        // same constraint identity on every pass.
        val (monthLayout, monthFlex, contentBody, todayArea) = scope.createRefs()
        // These five states are remembered without keys, so they live for the whole composition.
        // The same objects are passed to calendarOffset, newDeltaHandler and calendarNestedScroll,
        // which is how all three share drag progress.
        val dragOffsetY = remember { mutableStateOf(0.0f) }
        val deltaY = remember { mutableStateOf(0.0f) }
        val dragStartTimestamp = remember { mutableStateOf(0L) }
        val isDragging = remember { mutableStateOf(false) }
        val isSnapping = remember { mutableStateOf(false) }

        // derivedStateOf recomputes only when a state read inside calendarOffset changes, so
        // readers of calendarOffsetPx do not recompose on every unrelated recomposition.
        val calendarOffsetPx = remember {
            derivedStateOf {
                calendarOffset(
                    dragStartTimestamp = dragStartTimestamp,
                    isDragging = isDragging,
                    deltaY = deltaY,
                    columnHeightPx = columnHeightPx,
                    isSnapping = isSnapping
                )
            }
        }

        // Every key except calendarHeightPx is a remembered state object whose identity never
        // changes. calendarHeightPx is a constructor value, so the handler is rebuilt only when a
        // new layout instance supplies a different height.
        val onNewDelta = remember(
            dragOffsetY,
            isDragging,
            calendarHeightPx,
            dragStartTimestamp,
            isSnapping,
            deltaY
        ) {
            newDeltaHandler(
                dragOffsetY,
                isDragging,
                calendarHeightPx,
                dragStartTimestamp,
                isSnapping,
                deltaY
            )
        }

        // Remembered without keys, so the connection keeps the first onNewDelta and the same
        // shared state objects for the life of the composition.
        val nestedScrollConnection = remember {
            calendarNestedScroll(
                isDragging = isDragging,
                deltaY = deltaY,
                dragOffsetY = dragOffsetY,
                isSnapping = isSnapping,
                onNewDelta = onNewDelta,
                dragStartTimestamp = dragStartTimestamp,
                state = state
            )
        }

        // Box stacks its children in order, so the week pager declared after the month pager is
        // drawn over it from the top-start corner.
        Box(
            modifier = with(scope) {
                Modifier.fillMaxWidth().constrainAs(
                    ref = monthFlex,
                    constrainBlock = calendarConstraint1(monthLayout)
                )
            },
            contentAlignment = Alignment.TopStart
        ) {
            // Holds the current date. Only its year and month are read, and only to size the month
            // pager.
            val babyDetailDate = Calendar.getInstance()

            // Adding four months and then setting day 0 rolls back, through lenient Calendar, to
            // the last day of the month three months ahead. For example, 15 March 2024 becomes 15
            // July, then 30 June 2024, whose DAY_OF_YEAR is 182, so total starts at 185.
            val maxWeek = Calendar.getInstance().apply {
                add(Calendar.MONTH, 4)
                set(Calendar.DAY_OF_MONTH, 0)
            }

            // Count the days since 2020 up to the last visible month to size the week pager
            var total = maxWeek.get(Calendar.DAY_OF_YEAR) + 3
            // The loop overwrites maxWeek's year, so maxWeek no longer holds the end date
            // afterwards; only the year length matters here. Continuing the example, 2020 to 2023
            // add 366 + 365 + 365 + 365 = 1461, for a total of 1646.
            for (i in 2020 until maxWeek.get(Calendar.YEAR)) {
                maxWeek.set(Calendar.YEAR, i)
                total += maxWeek.getActualMaximum(Calendar.DAY_OF_YEAR)
            }

            // Rounds up so a partial final week still gets a page. In the example, 1646 / 7 =
            // 235.14, which gives 236 week pages.
            val maxWeekCount = ceil((total * 1f) / 7).toInt()

            // Both pagers start at page 0. The effects below move them to the selected date.
            // Page 0 is January 2020. The count ends three months after the current month. For
            // example, with MONTH = 2 (March) in 2024, the count is 4 * 12 + 6 = 54 pages, and the
            // last page, 53, is June 2024.
            val monthPagerState = rememberPagerState(initialPage = 0) {
                (babyDetailDate.get(Calendar.YEAR) - 2020) * 12 + (babyDetailDate.get(Calendar.MONTH) + 4)
            }
            // The week page count is computed once per composition from today's date. It does not
            // depend on the selected date.
            val weekPagerState = rememberPagerState(initialPage = 0) { maxWeekCount }
            // Built once from the fragment's timestamp at first composition. The same state object
            // is then handed to syncSelectedMonth and both pager collectors, so later selection
            // changes must flow through those functions rather than through this initializer.
            val selectedDate = remember {
                mutableStateOf(
                    (Calendar.getInstance().apply {
                        timeInMillis = fragment.selectTimestamp.value
                    })
                )
            }

            // Starts from Calendar's WEEK_OF_MONTH number for the initially selected date. It is
            // also passed to syncSelectedMonth as fixWeek and read by weekAppendCalc and
            // calendarPage6.
            val targetWeekIndex = remember {
                mutableStateOf(
                    selectedDate.value
                        .get(Calendar.WEEK_OF_MONTH)
                )
            }

            // Keyed on the selected timestamp, so each new selection cancels any running scroll
            // and starts a new one.
            LaunchedEffect(fragment.selectTimestamp.value) {
                scrollWeekPagerToSelectedWeek(
                    weekPagerState = weekPagerState,
                    fragment = fragment
                )
            }

            // Runs in its own coroutine alongside the week scroll above. Both restart together on
            // every timestamp change, with no ordering between them.
            LaunchedEffect(fragment.selectTimestamp.value) {
                syncSelectedMonth(
                    selectCalendar = selectedDate,
                    monthPagerState = monthPagerState,
                    fragment = fragment,
                    fixWeek = targetWeekIndex
                )
            }

            // Keyed on the pager state object, which rememberPagerState keeps stable, so this
            // collector starts once and runs until the composable leaves composition.
            LaunchedEffect(monthPagerState) {
                collectMonthPager(
                    monthPagerState = monthPagerState,
                    selectCalendar = selectedDate,
                    fragment = fragment
                )
            }

            // Chains off calendarOffsetPx and targetWeekIndex, so the vertical append updates
            // whenever the drag offset or the target week changes.
            val weekPageYAppend = remember {
                derivedStateOf {
                    weekAppendCalc(
                        calendarOffsetPx = calendarOffsetPx,
                        columnHeightPx = columnHeightPx,
                        targetWeekIndex = targetWeekIndex
                    )
                }
            }

            // Reads weekPageYAppend and isSnapping. The result feeds the week pager's height
            // modifier, so every change re-measures that pager.
            val weekPageHeight = remember {
                derivedStateOf {
                    weekHeightCalc(
                        isSnapping = isSnapping,
                        weekPageYAppend = weekPageYAppend
                    )
                }
            }

            // Receives maxWeekCount so the collector works against the same page total the week
            // pager was built with.
            LaunchedEffect(weekPagerState) {
                collectWeekPager(
                    weekPagerState = weekPagerState,
                    selectCalendar = selectedDate,
                    fragment = fragment,
                    weekTotal = maxWeekCount
                )
            }

            // observeAsState yields null until each LiveData emits. Both pagers receive these
            // possibly-null values unchanged.
            val fastingDotData =
                fragment.viewModel.fastingProgressMonthData.observeAsState().value

            val diaryDotData =
                fragment.viewModel.bodyDotMonthData.observeAsState().value


            // A new JournalCalendarMonthContent is created for each page composition and invoked
            // with that page index, all sharing one offset state.
            HorizontalPager(
                state = monthPagerState,
                modifier = Modifier.fillMaxWidth()
            ) { index: Int ->
                JournalCalendarMonthContent(
                    offset = calendarOffsetPx,
                    columnHeightPx = columnHeightPx,
                    fragment = fragment,
                    fastingProgressMonthData = fastingDotData,
                    bodyDotMonthData = diaryDotData
                ).invoke(index)
            }


            // Its height comes from weekPageHeight, so collapsing and expanding the calendar
            // resizes this pager instead of moving it.
            HorizontalPager(
                state = weekPagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(weekPageHeight.value)
            ) { index ->

                calendarPage6(
                    page = index,
                    fragment = fragment,
                    maxWeekCount = maxWeekCount,
                    weekPageHeight = weekPageHeight,
                    weekPagerState = weekPagerState,
                    fastingData = fastingDotData,
                    diaryData = diaryDotData,
                    targetWeekIndex = targetWeekIndex
                )
            }
        }


        // The title row is ordered Sunday to Saturday regardless of the locale's first day of
        // week.
        Row(
            modifier = with(scope) {
                Modifier.fillMaxWidth().constrainAs(
                    ref = monthLayout,
                    constrainBlock = calendarConstraint3()
                )
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // shortWeekdays is indexed by the Calendar day constants, Sunday = 1 through Saturday
            // = 7, which is why the Calendar constants below can be used directly as array
            // indexes.
            val days = DateFormatSymbols.getInstance().shortWeekdays

            // Every column uses weight(1f), so the seven day titles split the row width equally.
            Box(
                modifier = Modifier
                    .height(40.dp)
                    .background(fastingColor.white)
                    .weight(1f),
                contentAlignment = Alignment.Center,
                content = {
                    Text(
                        text = days[Calendar.SUNDAY],
                        style = manropeBold.copy(
                            color = fastingColor.textMain,
                            fontSize = 11.sp
                        )
                    )
                }
            )

            Box(
                modifier = Modifier
                    .height(40.dp)
                    .background(fastingColor.white)
                    .weight(1f),
                contentAlignment = Alignment.Center,
                content = {
                    Text(
                        text = days[Calendar.MONDAY],
                        style = manropeBold.copy(
                            color = fastingColor.textMain,
                            fontSize = 11.sp
                        )
                    )
                }
            )

            Box(
                modifier = Modifier
                    .height(40.dp)
                    .background(fastingColor.white)
                    .weight(1f),
                contentAlignment = Alignment.Center,
                content = {
                    Text(
                        text = days[Calendar.TUESDAY],
                        style = manropeBold.copy(
                            color = fastingColor.textMain,
                            fontSize = 11.sp
                        )
                    )
                }
            )

            Box(
                modifier = Modifier
                    .height(40.dp)
                    .background(fastingColor.white)
                    .weight(1f),
                contentAlignment = Alignment.Center,
                content = {
                    Text(
                        text = days[Calendar.WEDNESDAY],
                        style = manropeBold.copy(
                            color = fastingColor.textMain,
                            fontSize = 11.sp
                        )
                    )
                }
            )

            Box(
                modifier = Modifier
                    .height(40.dp)
                    .background(fastingColor.white)
                    .weight(1f),
                contentAlignment = Alignment.Center,
                content = {
                    Text(
                        text = days[Calendar.THURSDAY],
                        style = manropeBold.copy(
                            color = fastingColor.textMain,
                            fontSize = 11.sp
                        )
                    )
                }
            )

            Box(
                modifier = Modifier
                    .height(40.dp)
                    .background(fastingColor.white)
                    .weight(1f),
                contentAlignment = Alignment.Center,
                content = {
                    Text(
                        text = days[Calendar.FRIDAY],
                        style = manropeBold.copy(
                            color = fastingColor.textMain,
                            fontSize = 11.sp
                        )
                    )
                }
            )

            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(fastingColor.white)
                    .height(40.dp)
                    .background(fastingColor.white)
                    .weight(1f),
                contentAlignment = Alignment.Center,
                content = {
                    Text(
                        text = days[Calendar.SATURDAY],
                        style = manropeBold.copy(
                            color = fastingColor.textMain,
                            fontSize = 11.sp
                        )
                    )
                }
            )
        }

        // Scroll deltas from the supplied content are first offered to the shared connection, so
        // scrolling the body can move the calendar's drag states before the content consumes the
        // rest.
        Box(
            modifier = with(scope) {
                Modifier.fillMaxWidth().nestedScroll(nestedScrollConnection).constrainAs(
                    ref = contentBody,
                    constrainBlock = calendarConstraint5(monthFlex)
                )
            },
            contentAlignment = Alignment.TopStart,
            content = content
        )
        // The pill is composed only while the selection differs from today. Its reference is
        // created every pass, but it is constrained only when shown.
        if (fragment.selectTimestamp.value != fragment.todayTimestamp) {
            Box(
                modifier = with(scope) {
                    Modifier
                        .shadow(
                            elevation = 5.dp,
                            shape = RoundedCornerShape(50),
                            spotColor = fastingColor.themeColor
                        )
                        .padding(2.dp)
                        .constrainAs(
                            ref = todayArea,
                            constrainBlock = calendarConstraint6(monthFlex)
                        ).composed {
                            // composed lets remember run inside the modifier chain. indication =
                            // null shows no ripple, and a tap selects today through the fragment,
                            // which changes selectTimestamp and hides this pill.
                            clickable(
                                indication = null,
                                interactionSource = remember { MutableInteractionSource() },
                                onClick = {
                                    fragment.selectCalendarTime(fragment.todayTimestamp)
                                }
                            )
                        }
                },
                contentAlignment = Alignment.TopStart,
                content = {
                    Row(
                        modifier = Modifier
                            .height(35.dp)
                            .background(fastingColor.white, RoundedCornerShape(50))
                            .padding(horizontal = 20.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_journal_today),
                            contentDescription = ""
                        )
                        Text(
                            text = stringResource(id = R.string.journal_today_back),
                            modifier = Modifier.padding(start = 5.dp),
                            style = manropeBold.copy(color = fastingColor.themeColor, fontSize = 12.sp)
                        )
                    }
                }
            )
        }
        // If constraint helpers changed during this pass, the owner is told so it can react to the
        // new helpers.
        if (helpersHashCode != scope.helpersHashCode) {
            onHelpersChanged()
        }
    }

}
