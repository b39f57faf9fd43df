/*
 * Follows the week pager. On each page change it works out the selected date's week page and moves
 * the shared calendar by seven days per page of difference. At the first or last page it clamps
 * the date to the fragment's first or final day, then saves the timestamp and resyncs the journal,
 * flagging whether the month changed.
 */
package com.miratec.journal.main

import android.icu.util.Calendar
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

suspend fun collectWeekPager(
    weekPagerState: PagerState,
    selectCalendar: MutableState<Calendar>,
    fragment: JournalNewFragment,
    weekTotal: Int
) {
    snapshotFlow { weekPagerState.currentPage }.collect { currentPage ->

        val calendar = Calendar.getInstance().apply {
            timeInMillis = fragment.selectTimestamp.value
        }
        // DAY_OF_YEAR and the year bound are read before the loop resets this local calendar's
        // year, so this order of evaluation must stay.
        val sumDayCount = calendar.get(Calendar.DAY_OF_YEAR) + 3 + (2020 until calendar.get(Calendar.YEAR)).map {
            calendar.set(Calendar.YEAR, it)
            calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
        }.sum()

        // E.g. 4 Jan 2020: 4 + 3 = 7 → page 0; 5 Jan 2020: 8 → page 1.
        val calendarPage = kotlin.math.ceil((sumDayCount * 1f / 7)).toInt() - 1


        if (currentPage != calendarPage) {
            val originalMonth = selectCalendar.value.get(Calendar.MONTH)
            selectCalendar.value.add(Calendar.DATE, (7 * (currentPage - calendarPage)))
            val currentMonth = selectCalendar.value.get(Calendar.MONTH)

            //超出範圍時限制在首日或末日
            if (currentPage == 0 && selectCalendar.value.timeInMillis < fragment.firstDayTimestamp) {
                selectCalendar.value.timeInMillis = fragment.firstDayTimestamp
            }
            if (currentPage == weekTotal - 1 && selectCalendar.value.timeInMillis > fragment.finalDayTimestamp) {
                selectCalendar.value.timeInMillis = fragment.finalDayTimestamp
            }

            fragment.selectTimestamp.value = selectCalendar.value.timeInMillis

            fragment.syncJournal(0, originalMonth != currentMonth)
        }

    }
}
