/*
 * Fetches a span of water records and weight entries and publishes both together as a single
 * string.
 */
package com.miratec.journal.main

import cn.belvatix.be.model.fasting.FastingBodyStatus

import com.miratec.util.GsonUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp

import kotlin.time.Duration.Companion.days

/**
 * 获取周维度水和体重的数据
 *
 * @param timestamp 周的任意时间
 */
internal suspend fun JournalMainViewModel.loadWaterWeightDataByWeek(timestamp: Long) {
    // 数据库里的时间戳是当天的开头
    val beginTime = TimeUtil.getDateBeginTimeInMillis(timestamp).toIntTimestamp()
    // The window is the seven days starting from the given day, not from a fixed weekday.
    val endTime = beginTime + 7.days.inWholeSeconds.toInt()

    val waterList =
        bodyStatusDao.selectListByTimeRangeType(
            dayStartTimestamp = beginTime,
            dayEndTimestamp = endTime,
            type = FastingBodyStatus.StatusType.WATER.value,
            userId = userRepository.userId,
        )

    val weightList =
        weightDao.selectListByTimeRange(
            dayStartTimestamp = beginTime,
            dayEndTimestamp = endTime,
            userId = userRepository.userId,
        )

    // Format is timestamp, underscore, water JSON, underscore, weight JSON, such as
    // 123_[...]_[...]; Gson writes a null list as null.
    waterAndWeightList.value =
        "${timestamp}_${GsonUtil.gson.toJson(waterList)}_${GsonUtil.gson.toJson(weightList)}"
}
