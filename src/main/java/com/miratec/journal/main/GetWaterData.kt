/*
 * Reads the day's single water record and stores its converted amount in waterCurr, falling back
 * to 0.
 */
package com.miratec.journal.main

import cn.belvatix.be.model.fasting.FastingBodyStatus

import com.miratec.common.util.toWater
import com.miratec.fasting.coredata.util.toWaterInfo
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp

import kotlin.time.Duration.Companion.days

/**
 * 获取当前时间段饮水数据
 *
 * @param timestamp
 */
internal suspend fun JournalMainViewModel.loadWaterData(timestamp: Long) {

    // 数据库里的时间戳是当天的开头
    val beginTime =
        TimeUtil
            .getDateBeginTimeInMillis(timestamp)
            .toIntTimestamp()

    // The window spans exactly one day from the day's start, as in the other per-day loaders.
    val endTime = beginTime + 1.days.inWholeSeconds.toInt()

    val water =
        bodyStatusDao.selectByTimeRangeType(
            dayStartTimestamp = beginTime,
            dayEndTimestamp = endTime,
            type = FastingBodyStatus.StatusType.WATER.value,
            userId = userRepository.userId,
        )

    // toWater is told whether the record carries a version; a missing record or one toWaterInfo
    // cannot read gives 0.
    waterCurr.value =
        if (water != null && water.toWaterInfo() != null) {
            (water.toWaterInfo()?.let { it.amount.toWater(it.version != null) }) ?: 0
        } else {
            0
        }
}
