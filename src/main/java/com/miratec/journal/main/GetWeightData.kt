package com.miratec.journal.main

import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp

import kotlin.time.Duration.Companion.days

/**
 * 获取当前时间段体重数据
 *
 * @param timestamp
 */
internal suspend fun JournalMainViewModel.getWeightData(timestamp: Long) {
    // 数据库里的时间戳是当天的开头
    val beginTime = TimeUtil.getDateBeginTimeInMillis(timestamp).toIntTimestamp()
    val endTime = beginTime + 1.days.inWholeSeconds.toInt()

    var weight =
        weightDao
            .selectByTimeRange(
                beginTime = beginTime,
                endTime = endTime,
                userId = userRepository.getUserId(),
            )

    // Only a begin time is passed, so this value can come from a day other than the selected one.
    val weightCurrLatestData =
        weightDao.selectLatestByTimeRange(
            beginTime = beginTime,
            userId = userRepository.getUserId(),
        )

    // A day with no weight record shows 0.
    weightCurr.postValue(weight?.weight ?: 0)
    weightCurrLatest.postValue(weightCurrLatestData?.weight ?: 0)
}
