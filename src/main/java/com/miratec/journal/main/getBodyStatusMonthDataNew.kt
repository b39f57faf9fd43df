/*
 * Builds a 6-by-7 grid of booleans marking which days have body-status or weight records and
 * publishes it to bodyDotMonthData. A nonzero useCache copies a prepared neighbouring grid
 * instead. Otherwise it computes the grid's date range, queries three status types and the weight
 * records for that range, and matches each cell against them.
 */
package com.miratec.journal.main

import android.icu.util.Calendar

import cn.belvatix.be.model.fasting.FastingBodyStatus

import com.miratec.database.model.FastingBodyStatusModel
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp

internal suspend fun JournalMainViewModel.loadBodyStatusMonthDataNew(
    useCache: Int,
    timestamp: Long
) {
    // A negative or positive value reuses the cached previous or next month grid
    if (useCache < 0) {
        bodyDotMonthData.value = bodyDotLastMonthData.value
        return
    } else if (useCache > 0) {
        bodyDotMonthData.value = bodyDotNextMonthData.value
        return
    }

    Calendar.getInstance().apply {
        timeInMillis = timestamp
        set(Calendar.DATE, 1)

        // The grid starts on the Sunday on or before the first day of the month
        add(Calendar.DATE, -(this[Calendar.DAY_OF_WEEK] - Calendar.SUNDAY))
        // Example: a month whose first day is a Wednesday has DAY_OF_WEEK 4, so the calendar moves
        // back 3 days to the Sunday.
        val start = timeInMillis.toIntTimestamp()

        // 6 weeks x 7 days
        add(Calendar.DATE, 42)
        // end lies 42 days after start, which is the day after the grid's last cell.
        val end = timeInMillis.toIntTimestamp()

        val bodyWaterData =
            bodyStatusDao.selectListByTimeRangeType(
                start,
                end,
                FastingBodyStatus.StatusType.WATER.value,
                userRepository.userId
            )
        val foodData =
            bodyStatusDao.selectListByTimeRangeType(
                start,
                end,
                FastingBodyStatus.StatusType.DIET.value,
                userRepository.userId
            )
        val motionData =
            bodyStatusDao.selectListByTimeRangeType(
                start,
                end,
                FastingBodyStatus.StatusType.ACTIVITY.value,
                userRepository.userId
            )

        // Null query results are skipped, so a missing type just adds no records.
        val datas =
            ArrayList<FastingBodyStatusModel>().apply {
                bodyWaterData?.let { addAll(it) }
                foodData?.let { addAll(it) }
                motionData?.let { addAll(it) }
            }
        val weightData =
            weightDao.selectListByTimeRange(start, end, userRepository.userId)

        val bodyDots = Array(6) { Array<Boolean?>(7) { false } }
        var currentTimestamp = start
        Calendar.getInstance().apply {
            timeInMillis = currentTimestamp.toLongTimestamp()

            repeat(42) {
                // Row is it / 7 and column is it % 7, so index 9 is week 1, Monday. A cell is true
                // when a status record with non-empty detail, or any weight record, has exactly
                // the cell's timestamp, which keeps the passed timestamp's time of day.
                bodyDots[it / 7][it % 7] =
                    datas.find { data ->
                        data.timestamp == currentTimestamp && data.detail.isNotEmpty()
                    } != null || weightData?.find { data ->
                        data.timestamp == currentTimestamp
                    } != null

                add(Calendar.DATE, 1)
                currentTimestamp = timeInMillis.toIntTimestamp()
            }
        }

        bodyDotMonthData.value = bodyDots
    }
}
