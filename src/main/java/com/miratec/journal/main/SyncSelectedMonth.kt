/*
 * Replaces the shared calendar with one set to the selected timestamp, scrolls the month pager to
 * that month's page (clamped at 0) and stores the week of the month in fixWeek.
 */
package com.miratec.journal.main

import android.icu.util.Calendar
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

suspend fun syncSelectedMonth(
    selectCalendar: MutableState<Calendar>,
    monthPagerState: PagerState,
    fragment: JournalNewFragment,
    fixWeek: MutableState<Int>
) {
    selectCalendar.value = Calendar.getInstance().apply {
        timeInMillis = fragment.selectTimestamp.value
    }
    val currentPage = (selectCalendar.value.get(Calendar.YEAR) - 2020) * 12 + selectCalendar.value.get(
        Calendar.MONTH
    )
    val selectPage = currentPage.coerceAtLeast(0)
    if (selectPage != monthPagerState.currentPage) {
        monthPagerState.scrollToPage(selectPage)
    }

    selectCalendar.value.firstDayOfWeek = Calendar.SUNDAY //週日 1
    // With Sunday-start weeks, the week containing the 1st counts as week 1, so the 1st always
    // gives 1.
    selectCalendar.value.minimalDaysInFirstWeek = 1
    fixWeek.value = selectCalendar.value.get(Calendar.WEEK_OF_MONTH)
}
