/*
 * Follows the month pager, whose page is (year − 2020) × 12 + month: on each page change it shifts
 * the shared calendar by the difference, saves the timestamp and resyncs the journal.
 */
package com.miratec.journal.main

import android.icu.util.Calendar
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

suspend fun collectMonthPager(
    monthPagerState: PagerState,
    selectCalendar: MutableState<Calendar>,
    fragment: JournalNewFragment
) {
    snapshotFlow { monthPagerState.currentPage }.collect { currentPage ->
        val calendarPage =
            (selectCalendar.value.get(Calendar.YEAR) - 2020) * 12 + selectCalendar.value.get(Calendar.MONTH)

        if (currentPage != calendarPage) {
            selectCalendar.value.add(Calendar.MONTH, currentPage - calendarPage)

            fragment.selectTimestamp.value = selectCalendar.value.timeInMillis

            // Uses the page from before the shift: 62 → 61 gives -1, 62 → 63 gives 1, and any
            // longer jump gives 0.
            val downUp = when (calendarPage) {
                currentPage + 1 -> -1
                currentPage - 1 -> 1
                else -> 0
            }

            fragment.syncJournal(downUp)
        }

    }
}
