package com.miratec.journal.main

import android.icu.util.Calendar

import com.miratec.database.model.FastingModel
import com.miratec.util.time.toIntTimestamp

internal suspend fun JournalMainViewModel.loadFastingInfoDataNew(
    timestamp: Long,
    today: Boolean
) {
    Calendar.getInstance().apply {
        timeInMillis = timestamp

        // The day window runs from the given timestamp to one second before the same time next
        // day.
        add(Calendar.DATE, 1)
        val timeStart = timestamp.toIntTimestamp()
        val timeEnd = timeInMillis.toIntTimestamp() - 1

        // The start of the following day, used to catch fasts that begin this day and end after it.
        val timeNextDayZeroTimestamp = timeInMillis.toIntTimestamp()

        // For today only the latest fast is published; the day lists are not loaded.
        if (today) {
            lastData.value =
                fastingInfoDao.queryLatestFastingInfo(userRepository.userId)
            return
        }

        val endInTodayList =
            fastingInfoDao.selectCompleteListByEndTimeRangeType(
                timeStart,
                timeEnd,
                userRepository.userId
            )
        val startAtTodayUnEndList =
            fastingInfoDao.selectCompleteListByStartTimeRangeByJournal(
                timeStart,
                timeEnd,
                timeNextDayZeroTimestamp,
                userRepository.userId
            )
        val startAtTodayEndNextDayList =
            fastingInfoDao.selectCompleteListByTimeRangeByJournal(
                timeStart,
                timeEnd,
                userRepository.userId
            )
        // The three lists do not overlap: fasts ending this day, fasts beginning this day and
        // ending after it, and fasts spanning the whole day.
        val data =
            ArrayList<FastingModel>().apply {
                endInTodayList?.let { addAll(it) }
                startAtTodayUnEndList?.let { addAll(it) }
                startAtTodayEndNextDayList?.let { addAll(it) }
            }
        fastingData.value = data.sortedByDescending { it.endTimestamp }
    }
}
