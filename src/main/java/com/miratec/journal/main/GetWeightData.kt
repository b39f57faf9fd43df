/*
 * Loads the weight entry for the day containing the given time plus the latest entry the DAO
 * returns for that day's start, posting each weight or 0.
 */
package com.miratec.journal.main

import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp

import kotlin.time.Duration.Companion.days

/**
 * 获取当前时间段体重数据
 *
 * @param timestamp
 */
internal suspend fun JournalMainViewModel.loadWeightData(timestamp: Long) {
    // 数据库里的时间戳是当天的开头
    val beginTime = TimeUtil.getDateBeginTimeInMillis(timestamp).toIntTimestamp()
    val endTime = beginTime + 1.days.inWholeSeconds.toInt()

    var weight =
        weightDao
            .selectByTimeRange(
                dayStartTimestamp = beginTime,
                dayEndTimestamp = endTime,
                userId = userRepository.userId,
            )

    val weightCurrLatestData =
        weightDao.selectLatestByTimeRange(
            dayTimestamp = beginTime,
            userId = userRepository.userId,
        )

    // 0 replaces a missing entry, so observers receive a number rather than null.
    weightCurr.postValue(weight?.weight ?: 0)
    weightCurrLatest.postValue(weightCurrLatestData?.weight ?: 0)
}
