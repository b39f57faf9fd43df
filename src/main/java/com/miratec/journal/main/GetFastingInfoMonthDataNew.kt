/*
 * Builds a six-by-seven grid of daily fasting progress for the calendar page of the given month; a
 * non-zero useCache just reuses the grid already loaded for the previous or next month. The grid
 * starts on the Sunday on or before the first day, loads the 42-day span's completed fasts in one
 * query, and scores each day with rolling boundaries.
 */
package com.miratec.journal.main

import android.icu.util.Calendar

import cn.belvatix.be.model.fasting.FastingPlan

import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp

import kotlin.math.max

/**
 * 获取当前月进度数据
 *
 * @param useCache -1 上个月 0 当前月 1 下个月
 * @param timestamp 当前时间
 */
internal suspend fun JournalMainViewModel.loadFastingInfoMonthDataNew(
    useCache: Int,
    timestamp: Long,
) {
    if (useCache < 0) {
        fastingProgressMonthData.value = fastingProgressLastMonthData.value
        return
    } else if (useCache > 0) {
        fastingProgressMonthData.value = fastingProgressNextMonthData.value
        return
    }

    // 本月开始
    val calendar = Calendar.getInstance().apply {
        timeInMillis = timestamp
        set(Calendar.DAY_OF_MONTH, 1)
    }

    // DAY_OF_WEEK counts Sunday as 1, so a month starting on Wednesday (4) steps back 3 days to
    // Sunday.
    calendar.add(
        Calendar.DAY_OF_MONTH,
        -calendar[Calendar.DAY_OF_WEEK] + 1
    )

    val start = calendar.timeInMillis.toIntTimestamp()

    // 后面加上6周
    calendar.add(
        Calendar.DATE,
        7 * 6
    )

    val end = calendar.timeInMillis.toIntTimestamp()
    val list = fastingInfoDao.selectMonthCompleteListByJournal(
        dayStartTimestamp = start,
        dayEndTimestamp = end,
        userId = userRepository.userId
    )

    val result = Array(6) { Array<Float?>(7) { -1f } }
    calendar.timeInMillis = start.toLongTimestamp()
    calendar.add(
        Calendar.DAY_OF_MONTH,
        1
    )

    var last = start
    var curr = calendar.timeInMillis.toIntTimestamp()
    calendar.add(
        Calendar.DAY_OF_MONTH,
        1
    )

    var next = calendar.timeInMillis.toIntTimestamp()
    for (count in 0 until 42) {
        var progress = -1f
        // A fast counts for day [last, curr) if it ends inside it, starts inside it and runs past
        // next, or spans it entirely; the cell keeps the best score: 1 for unlimited plans or
        // fasts reaching their expected end, otherwise elapsed over planned time, e.g. 8 of 16
        // hours gives 0.5.
        list?.filter { info ->
                (info.endTimestamp in last until curr) ||
                        (
                                (info.startTimestamp in last until curr) &&
                                        (info.endTimestamp >= next)
                                ) ||
                        (info.startTimestamp < last && info.endTimestamp >= curr)
            }?.forEach { item ->
                progress = max(
                    progress,
                    if (item.currentPlan == FastingPlan.PLAN_Unlimited.value) 1f
                    else if (item.endTimestamp >= item.expectedEndTimestamp) 1f else { (item.endTimestamp - item.startTimestamp) * 1f / (item.expectedEndTimestamp - item.startTimestamp) }
                )
            }
        
        // Day 9 of the span lands in row 1, column 2; cells with no matching fast keep -1.
        result[count / 7][count % 7] = progress
        last = curr
        curr = next
        calendar.add(
            Calendar.DAY_OF_MONTH,
            1
        )
        next = calendar.timeInMillis.toIntTimestamp()
    }
    fastingProgressMonthData.value = result
}
