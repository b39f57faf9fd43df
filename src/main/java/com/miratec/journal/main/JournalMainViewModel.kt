/*
 * Backs the journal screen by reading the current user's fasting, weight, water and body-status
 * records and publishing results into LiveData and Compose state for the UI to observe. Each
 * public call hands its work to progressRequest, with or without progress, and writes its result
 * from inside that block. Month calendars are 6×7 grids covering 42 days, starting from the Sunday
 * on or before the 1st of a month. The current month comes from loadFastingInfoMonthDataNew and
 * loadBodyStatusMonthDataNew, while this class computes the previous and next months itself. Diet
 * and activity saves store through BodyStatusRepository, then upload, then raise a completion
 * flag.
 */
package com.miratec.journal.main

import android.icu.util.Calendar
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.archivement.ArchivementInfo
import cn.belvatix.be.model.fasting.FastingActivityInfo
import cn.belvatix.be.model.fasting.FastingBodyStatus
import cn.belvatix.be.model.fasting.FastingPlan
import cn.belvatix.be.model.fasting.NewFastingDietInfo
import cn.belvatix.be.model.sa.ClientSaNames
import com.miratec.base.coredata.BodyStatusRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.arouter.IAchievementProvider
import com.miratec.common.util.IPrimeCenter
import com.miratec.database.dao.FastingBodyStatusDao
import com.miratec.database.dao.FastingInfoDao
import com.miratec.database.dao.WeightDao
import com.miratec.database.model.FastingBodyStatusModel
import com.miratec.database.model.FastingModel
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp
import javax.inject.Inject
import kotlin.math.max

/**
 * Every DAO query made here is scoped to userRepository.userId, so results follow whichever user
 * the repository currently reports.
 */
class JournalMainViewModel @Inject constructor(
    internal val userRepository: UserRepository,
    internal val fastingInfoDao: FastingInfoDao,
    internal val weightDao: WeightDao,
    internal val bodyStatusDao: FastingBodyStatusDao,
    private val bodyStatusRepository: BodyStatusRepository,
) : ViewModel() {
    val weightCurr = MutableLiveData<Int>()
    val weightCurrLatest = MutableLiveData<Int>()
    val waterCurr = MutableLiveData<Int>()
    val waterRefresh = mutableStateOf(1)
    val weightAchieve = MutableLiveData<List<ArchivementInfo>>()
    /**
     * True when there is no latest fasting record, or when the latest one ended before the day
     * start passed to queryTodayIncomplete.
     */
    val todayUnFinish = MutableLiveData<Boolean>()

    /**
     * A fixed key lets goToPrimePage ask whether its own earlier request is still running. Other
     * calls pass a fresh Any(), which is equal only to itself and so never matches an earlier key.
     */
    private val goToPrime = Any()

    fun getWeightData(timestamp: Long) {
        // Passes timestamp unchanged to loadWeightData, which fills the weight LiveData.
        progressRequest.requestWithProgress(Any()) { loadWeightData(timestamp) }
    }

    fun getWaterData(timestamp: Long) {
        progressRequest.requestWithProgress(Any()) { loadWaterData(timestamp) }
    }

    fun queryWeightAchievement() {
        progressRequest.requestWithNoProgress(Any()) {
            // The provider result replaces the list outright; this call shows no progress.
            weightAchieve.value =
                IAchievementProvider.queryWeightAchievement()
        }
    }

    fun queryTodayIncomplete(todayTime: Int) {
        progressRequest.requestWithNoProgress(Any()) {
            // Example: with no fasting history the elvis yields false, so the flag becomes true.
            // If the latest record's endTimestamp is at or after todayTime, the flag becomes
            // false.
            todayUnFinish.value =
                !(fastingInfoDao.queryLatestFastingInfo(userRepository.userId)
                    ?.let { it.endTimestamp >= todayTime } ?: false)
        }
    }

    val breakfast = MutableLiveData<List<NewFastingDietInfo>>()
    val lunch = MutableLiveData<List<NewFastingDietInfo>>()
    val dinner = MutableLiveData<List<NewFastingDietInfo>>()
    val snack = MutableLiveData<List<NewFastingDietInfo>>()
    val dietData = MutableLiveData<List<NewFastingDietInfo>>()
    val activityData = MutableLiveData<List<FastingActivityInfo>>()
    fun getLifeData(timestamp: Long) {
        progressRequest.requestWithProgress(Any()) { loadLifeData(timestamp) }
    }

    val dietSave = MutableLiveData<Boolean>()
    fun saveDietData(list: List<NewFastingDietInfo>, timestamp: Long) {
        // dietSave serves as both the request key and the result. It is set to true only after the
        // local save and the upload have both returned.
        progressRequest.requestWithProgress(dietSave) {
            bodyStatusRepository.saveBodyStatus(FastingBodyStatus.StatusType.DIET, list, timestamp)
            bodyStatusRepository.uploadBodyStatus()

            dietSave.value = true
        }
    }

    val activitySave = MutableLiveData<Boolean>()
    fun saveActivityData(list: List<FastingActivityInfo>, timestamp: Long) {
        // Same order as saveDietData: store the ACTIVITY list for the timestamp, then upload, then
        // report success.
        progressRequest.requestWithProgress(activitySave) {
            bodyStatusRepository.saveBodyStatus(
                FastingBodyStatus.StatusType.ACTIVITY,
                list,
                timestamp
            )
            bodyStatusRepository.uploadBodyStatus()

            activitySave.value = true
        }
    }

    val waterAndWeightList = MutableLiveData<String>()
    fun getFastingInfoDataByWeek(timestamp: Long) {
        progressRequest.requestWithProgress(Any()) { loadFastingInfoDataByWeek(timestamp) }
    }

    val fastingInfoList = MutableLiveData<String>()
    fun getWaterWeightDataByWeek(timestamp: Long) {
        // waterCurr is used here only as the request key; loadWaterWeightDataByWeek produces the
        // data.
        progressRequest.requestWithProgress(waterCurr) { loadWaterWeightDataByWeek(timestamp) }
    }

    /***
     * 判断是否去prime页面
     */
    fun goToPrimePage(source: ClientSaNames.FastingPrimeSource, extraParma: Bundle? = null) {
        // While a request started with goToPrime is still running, repeated taps return here and
        // no second request is started.
        if (progressRequest.isRequesting(goToPrime)) {
            return
        }
        progressRequest.requestWithProgress(goToPrime) { IPrimeCenter.goToPrimePage(source, extraParma) }
    }

    fun uploadBodyStatus() {
        // Uploads whatever the repository already holds, without saving anything new first.
        progressRequest.requestWithNoProgress(Any()) {
            bodyStatusRepository.uploadBodyStatus()
        }
    }

    val lastData = MutableLiveData<FastingModel>()
    val fastingData = MutableLiveData<List<FastingModel>>()
    fun getFastingInfoDataNew(timestamp: Long, today: Boolean) {
        progressRequest.requestWithProgress(Any()) { loadFastingInfoDataNew(timestamp, today) }
    }


    /**
     * Rows are weeks and columns run Sunday to Saturday. A cell holds -1 when no fasting record
     * touched that day, otherwise the best completion ratio for that day.
     */
    val fastingProgressMonthData = MutableLiveData<Array<Array<Float?>>>()
    internal val fastingProgressLastMonthData = MutableLiveData<Array<Array<Float?>>>()
    internal val fastingProgressNextMonthData = MutableLiveData<Array<Array<Float?>>>()
    fun getFastingInfoMonthDataNew(timestamp: Long, useCache: Int = 0) {
        // The grids' day cells start at midnight, so a time of day is dropped first.
        val dayStart = TimeUtil.getDateBeginTimeInMillis(timestamp)
        // Both requests start here without waiting on each other: the current month goes to
        // loadFastingInfoMonthDataNew, and the neighbouring months come from the cache method.
        progressRequest.requestWithNoProgress(Any()) { loadFastingInfoMonthDataNew(useCache, dayStart) }
        getFastingInfoMonthDataCache(dayStart)
    }

    /**
     * Builds the previous-month and next-month fasting grids for the month containing timestamp,
     * using the same 42-day walk for both, and posts them to fastingProgressLastMonthData and
     * fastingProgressNextMonthData.
     */
    private fun getFastingInfoMonthDataCache(timestamp: Long) {
        progressRequest.requestWithNoProgress(Any()) {
            //周日开始
            val c = Calendar.getInstance()
            c.timeInMillis = timestamp
            // Setting DATE to 1 after the month shift removes any day-of-month clamping, such as
            // March 31 becoming February 28. The next line then steps back to Sunday. For example,
            // if the 1st is a Wednesday, DAY_OF_WEEK is 4 and the calendar moves back 3 days.
            c.add(Calendar.MONTH, -1)
            c.set(Calendar.DATE, 1)
            c.add(Calendar.DATE, -(c.get(Calendar.DAY_OF_WEEK) - 1))
            val startTimestamp = c.timeInMillis.toIntTimestamp()
            // Adding 42 days gives six full weeks, so the query window is the whole grid, from
            // startTimestamp up to endTimestamp.
            c.add(Calendar.DATE, 42)
            val endTimestamp = c.timeInMillis.toIntTimestamp()
            val list = fastingInfoDao.selectMonthCompleteListByJournal(
                startTimestamp,
                endTimestamp,
                userRepository.userId
            )
            val arrays = Array(6) { Array<Float?>(7) { -1f } }
            val c2 = Calendar.getInstance()
            // The cell being filled spans from start up to end, and nextDay is the boundary one
            // day later still. Each boundary comes from Calendar day steps rather than fixed
            // lengths.
            var start = startTimestamp
            c2.timeInMillis = start.toLongTimestamp()
            c2.add(Calendar.DATE, 1)
            var end = c2.timeInMillis.toIntTimestamp()
            c2.add(Calendar.DATE, 1)
            var nextDay = c2.timeInMillis.toIntTimestamp()
            for (index in 0..41) {
                var progress = -1f
                list?.filter {
                    // A record counts for a day in three cases: it ends within the day; it starts
                    // within the day and runs past the following day; or it covers the whole day.
                    // Example: a fast from day0 evening to day1 noon marks only day1. A fast from
                    // day0 evening to day2 morning marks day0, day1 and day2.
                    start <= it.endTimestamp && it.endTimestamp < end || start <= it.startTimestamp && it.startTimestamp < end && it.endTimestamp >= nextDay || it.startTimestamp < start && it.endTimestamp >= end
                }?.forEach {
                    val dayProgress =
                        if (it.currentPlan != FastingPlan.PLAN_Unlimited.value && it.endTimestamp < it.expectedEndTimestamp) {
                            (it.endTimestamp - it.startTimestamp) * 1f / (it.expectedEndTimestamp - it.startTimestamp)
                        } else {
                            1f
                        }

                    // When several records touch one day, the highest ratio wins. With no records
                    // the cell keeps -1.
                    progress = max(progress, dayProgress)
                }
                // Index 8 maps to row 1, column 1, which is the Monday of the second week.
                arrays[index / 7][index % 7] = progress

                start = end
                end = nextDay
                // All three boundaries shift forward one day, so the next iteration's cell begins
                // where this one ended.
                c2.add(Calendar.DATE, 1)
                nextDay = c2.timeInMillis.toIntTimestamp()
            }

            fastingProgressLastMonthData.value = arrays

            //周日开始
            val nextC = Calendar.getInstance()
            nextC.timeInMillis = timestamp
            // Mirror of the block above, but one month forward. The same three-case overlap test
            // and ratio rule fill nextArrays.
            nextC.add(Calendar.MONTH, 1)
            nextC.set(Calendar.DATE, 1)
            nextC.add(Calendar.DATE, -(nextC.get(Calendar.DAY_OF_WEEK) - 1))
            val nextStartTimestamp = nextC.timeInMillis.toIntTimestamp()
            nextC.add(Calendar.DATE, 42)
            val nextEndTimestamp = nextC.timeInMillis.toIntTimestamp()
            val nextList = fastingInfoDao.selectMonthCompleteListByJournal(
                nextStartTimestamp,
                nextEndTimestamp,
                userRepository.userId
            )
            val nextArrays = Array(6) { Array<Float?>(7) { -1f } }
            val nextC2 = Calendar.getInstance()
            var nextStart = nextStartTimestamp
            nextC2.timeInMillis = nextStart.toLongTimestamp()
            nextC2.add(Calendar.DATE, 1)
            var nextEnd = nextC2.timeInMillis.toIntTimestamp()
            nextC2.add(Calendar.DATE, 1)
            var nextNextDay = nextC2.timeInMillis.toIntTimestamp()
            for (index in 0..41) {
                var progress = -1f
                nextList?.filter {
                    nextStart <= it.endTimestamp && it.endTimestamp < nextEnd || nextStart <= it.startTimestamp && it.startTimestamp < nextEnd && it.endTimestamp >= nextNextDay || it.startTimestamp < nextStart && it.endTimestamp >= nextEnd
                }?.forEach {
                    val dayProgress =
                        if (it.currentPlan != FastingPlan.PLAN_Unlimited.value && it.endTimestamp < it.expectedEndTimestamp) {
                            (it.endTimestamp - it.startTimestamp) * 1f / (it.expectedEndTimestamp - it.startTimestamp)
                        } else {
                            1f
                        }

                    progress = max(progress, dayProgress)
                }
                nextArrays[index / 7][index % 7] = progress

                nextStart = nextEnd
                nextEnd = nextNextDay
                nextC2.add(Calendar.DATE, 1)
                nextNextDay = nextC2.timeInMillis.toIntTimestamp()
            }

            fastingProgressNextMonthData.value = nextArrays
        }
    }

    /**
     * Dot grids use the same 6×7 Sunday-first layout. A cell is true when that day has a water,
     * diet or activity entry with non-empty detail, or any weight entry.
     */
    val bodyDotMonthData = MutableLiveData<Array<Array<Boolean?>>>()
    internal val bodyDotLastMonthData = MutableLiveData<Array<Array<Boolean?>>>()
    internal val bodyDotNextMonthData = MutableLiveData<Array<Array<Boolean?>>>()
    /**
     * As with the fasting grids, the current month is loaded separately and the neighbouring
     * months are built by the cache method from the same day start.
     */
    fun getBodyStatusMonthDataNew(timestamp: Long, useCache: Int = 0) {
        val dayStart = TimeUtil.getDateBeginTimeInMillis(timestamp)
        progressRequest.requestWithNoProgress(Any()) { loadBodyStatusMonthDataNew(useCache, dayStart) }
        getBodyStatusMonthDataNewCache(dayStart)
    }

    /**
     * Builds the previous-month and next-month dot grids over the same 42-day windows used for the
     * fasting grids, then posts them to bodyDotLastMonthData and bodyDotNextMonthData.
     */
    private fun getBodyStatusMonthDataNewCache(timestamp: Long) {
        progressRequest.requestWithNoProgress(Any()) {
            //周日开始
            val c = Calendar.getInstance()
            c.timeInMillis = timestamp
            c.add(Calendar.MONTH, -1)
            c.set(Calendar.DATE, 1)
            c.add(Calendar.DATE, -(c.get(Calendar.DAY_OF_WEEK) - 1))
            val startTimestamp = c.timeInMillis.toIntTimestamp()
            c.add(Calendar.DATE, 42)
            val endTimestamp = c.timeInMillis.toIntTimestamp()
            //水
            val waterList = bodyStatusDao.selectListByTimeRangeType(
                startTimestamp,
                endTimestamp,
                FastingBodyStatus.StatusType.WATER.value,
                userRepository.userId
            )
            //饮食
            val dietList = bodyStatusDao.selectListByTimeRangeType(
                startTimestamp, endTimestamp,
                FastingBodyStatus.StatusType.DIET.value, userRepository.userId
            )
            //活动
            val activityList = bodyStatusDao.selectListByTimeRangeType(
                startTimestamp,
                endTimestamp,
                FastingBodyStatus.StatusType.ACTIVITY.value,
                userRepository.userId
            )
            // The three body-status types are merged into one list so each day needs only one
            // search. A null result from the DAO adds nothing.
            val list = mutableListOf<FastingBodyStatusModel>()
            waterList?.let {
                list.addAll(it)
            }
            dietList?.let { list.addAll(it) }
            activityList?.let {
                list.addAll(it)
            }
            //体重
            val weightList = weightDao.selectListByTimeRange(
                startTimestamp, endTimestamp,
                userRepository.userId
            )

            val arrays = Array(6) { Array<Boolean?>(7) { false } }
            val c2 = Calendar.getInstance()
            var start = startTimestamp
            c2.timeInMillis = start.toLongTimestamp()

            for (index in 0..41) {
                // Matching is by exact equality with the cell's day start. A record whose
                // timestamp is not exactly that boundary marks no cell, and a record with empty
                // detail does not count.
                val flag =
                    list.firstOrNull { it.timestamp == start && it.detail.isNotEmpty() } != null || weightList?.firstOrNull { it.timestamp == start } != null
                arrays[index / 7][index % 7] = flag

                // Unlike the fasting grid, each cell needs only its own start, so one boundary
                // advances per day.
                c2.add(Calendar.DATE, 1)
                start = c2.timeInMillis.toIntTimestamp()
            }

            bodyDotLastMonthData.value = arrays

            //周日开始
            val nextC = Calendar.getInstance()
            nextC.timeInMillis = timestamp
            // Same steps for the following month: the three status types are merged, weights are
            // queried, and each day start is matched exactly.
            nextC.add(Calendar.MONTH, 1)
            nextC.set(Calendar.DATE, 1)
            nextC.add(Calendar.DATE, -(nextC.get(Calendar.DAY_OF_WEEK) - 1))
            val nextStartTimestamp = nextC.timeInMillis.toIntTimestamp()
            nextC.add(Calendar.DATE, 42)
            val nextEndTimestamp = nextC.timeInMillis.toIntTimestamp()
            //水
            val nextWaterList = bodyStatusDao.selectListByTimeRangeType(
                nextStartTimestamp,
                nextEndTimestamp,
                FastingBodyStatus.StatusType.WATER.value,
                userRepository.userId
            )
            //饮食
            val nextDietList = bodyStatusDao.selectListByTimeRangeType(
                nextStartTimestamp, nextEndTimestamp,
                FastingBodyStatus.StatusType.DIET.value, userRepository.userId
            )
            //活动
            val nextActivityList = bodyStatusDao.selectListByTimeRangeType(
                nextStartTimestamp,
                nextEndTimestamp,
                FastingBodyStatus.StatusType.ACTIVITY.value,
                userRepository.userId
            )
            val nextList = mutableListOf<FastingBodyStatusModel>()
            nextWaterList?.let {
                nextList.addAll(it)
            }
            nextDietList?.let { nextList.addAll(it) }
            nextActivityList?.let {
                nextList.addAll(it)
            }
            //体重
            val nextWeightList = weightDao.selectListByTimeRange(
                nextStartTimestamp, nextEndTimestamp,
                userRepository.userId
            )

            val nextArrays = Array(6) { Array<Boolean?>(7) { false } }
            val nextC2 = Calendar.getInstance()
            var nextStart = nextStartTimestamp
            nextC2.timeInMillis = nextStart.toLongTimestamp()

            for (index in 0..41) {
                val flag =
                    nextList.firstOrNull { it.timestamp == nextStart && it.detail.isNotEmpty() } != null || nextWeightList?.firstOrNull { it.timestamp == nextStart } != null
                nextArrays[index / 7][index % 7] = flag

                nextC2.add(Calendar.DATE, 1)
                nextStart = nextC2.timeInMillis.toIntTimestamp()
            }

            bodyDotNextMonthData.value = nextArrays
        }
    }
}
