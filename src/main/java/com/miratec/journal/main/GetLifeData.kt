/*
 * Loads the activity and diet records of the day containing the given time and posts them to the
 * view model's observables. Both queries share the same one-day window starting at that day's
 * beginning and differ only in status type.
 */
package com.miratec.journal.main

import cn.belvatix.be.model.fasting.FastingBodyStatus

import com.miratec.fasting.coredata.util.toActivityInfo
import com.miratec.fasting.coredata.util.toBreakfastInfoIncludePhoto
import com.miratec.fasting.coredata.util.toDietInfoIncludePhoto
import com.miratec.fasting.coredata.util.toDinnerInfoIncludePhoto
import com.miratec.fasting.coredata.util.toLunchInfoIncludePhoto
import com.miratec.fasting.coredata.util.toSnackInfoIncludePhoto
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp

import kotlin.time.Duration.Companion.days

internal suspend fun JournalMainViewModel.loadLifeData(timestamp: Long) {

    // 数据库里的时间戳是当天的开头
    val beginTime = TimeUtil.getDateBeginTimeInMillis(timestamp).toIntTimestamp()
    val endTime = beginTime + 1.days.inWholeSeconds.toInt()

    val activity = bodyStatusDao.selectByTimeRangeType(
        dayStartTimestamp = beginTime,
        dayEndTimestamp = endTime,
        type = FastingBodyStatus.StatusType.ACTIVITY.value,
        userId = userRepository.userId,
    )

    // A missing record posts null instead of leaving the previous value in place.
    activityData.postValue(activity?.toActivityInfo())

    //获取饮食信息
    val dietInfo = bodyStatusDao.selectByTimeRangeType(
        dayStartTimestamp = beginTime,
        dayEndTimestamp = endTime,
        type = FastingBodyStatus.StatusType.DIET.value,
        userId = userRepository.userId,
    )

    // One diet row feeds all five outputs, each meal and the whole-day info being read from it,
    // and a null row posts null to all of them.
    breakfast.postValue(dietInfo?.toBreakfastInfoIncludePhoto())
    lunch.postValue(dietInfo?.toLunchInfoIncludePhoto())
    dinner.postValue(dietInfo?.toDinnerInfoIncludePhoto())
    snack.postValue(dietInfo?.toSnackInfoIncludePhoto())
    dietData.postValue(dietInfo?.toDietInfoIncludePhoto())
}
