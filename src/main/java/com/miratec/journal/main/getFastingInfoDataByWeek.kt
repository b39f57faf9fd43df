/*
 * Publishes the timestamp, an underscore and the JSON of the fasts selected by end time over the
 * seven days from that day's start, latest end first.
 */
package com.miratec.journal.main

import com.miratec.util.GsonUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp

internal suspend fun JournalMainViewModel.loadFastingInfoDataByWeek(timestamp: Long) {
    val timeStart = TimeUtil.getDateBeginTimeInMillis(timestamp).toIntTimestamp()
    // Adds 604,800, which is seven days in the unit toIntTimestamp returns.
    val timeEnd = timeStart + 24 * 60 * 60 * 7
    fastingInfoList.value =
        "${timestamp}_${
            GsonUtil.gson.toJson(
                fastingInfoDao.selectCompleteListByEndTimeRangeType(
                    timeStart,
                    timeEnd,
                    userRepository.userId
                )?.sortedByDescending { it.endTimestamp }
            )
        }"
}
