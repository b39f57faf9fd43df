/*
 * Scrolls the week pager to the page holding the selected timestamp, computed as ceil(day count /
 * 7) − 1, with dates before 2020 clamped to page 0, and skips scrolling when already there.
 */
package com.miratec.journal.main

import android.icu.util.Calendar
import androidx.compose.foundation.pager.PagerState

suspend fun scrollWeekPagerToSelectedWeek(weekPagerState: PagerState, fragment: JournalNewFragment) {
    val calendar = Calendar.getInstance().apply {
        timeInMillis = fragment.selectTimestamp.value
    }

    //今年第幾天 + 3, 再加上 2020 年至去年各年的天數(閏年 366天)
    val sumDayCount = calendar.get(Calendar.DAY_OF_YEAR) + 3 + (2020 until calendar.get(Calendar.YEAR)).map {
        // Only the local calendar changes, and only after DAY_OF_YEAR was read.
        calendar.set(Calendar.YEAR, it)
        calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
    }.sum()

    val currentPage = kotlin.math.ceil((sumDayCount * 1f / 7)).toInt() - 1

    val selectPage = currentPage.coerceAtLeast(0)

    if (selectPage != weekPagerState.currentPage) {
        weekPagerState.scrollToPage(selectPage)
    }
}
