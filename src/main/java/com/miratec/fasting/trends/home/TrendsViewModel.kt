/*
 * Builds the data behind the trends screen for the current user: fasting totals, average and
 * longest fast, weight and BMI, and day-by-day grids for fasting phases, fasting time, weight,
 * diet calories, water and activity. Each result is published through LiveData. Every grid loader
 * pads its range to whole weeks ending on the last day of the current week, then walks its records
 * forward one day at a time. loadData runs the loaders in sequence in one coroutine.
 * balancedPointAndBar then pairs the weight grid with the fasting, water and activity grids by
 * timestamp for prime users, and reports completion through readyCorrelationData.
 */
package com.miratec.fasting.trends.home

import android.icu.util.Calendar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.getProgressRequest
import androidx.lifecycle.viewModelScope
import cn.belvatix.be.model.fasting.FastingBodyStatus
import cn.belvatix.be.model.fasting.FastingPlan
import cn.belvatix.be.model.fasting.FastingWaterInfo
import cn.belvatix.be.model.fasting.Weight
import cn.belvatix.be.model.sa.ClientSaNames
import com.miratec.base.user.UserRepository
import com.miratec.common.util.calcBmi
import com.miratec.common.util.getFastingPlanInterval
import com.miratec.common.util.mlTo100Oz
import com.miratec.common.util.ozToML
import com.miratec.database.dao.FastingBodyStatusDao
import com.miratec.database.dao.FastingInfoDao
import com.miratec.database.dao.WeightDao
import com.miratec.database.model.FastingModel
import com.miratec.fasting.coredata.util.toActivityInfo
import com.miratec.fasting.coredata.util.toBreakfastInfo
import com.miratec.fasting.coredata.util.toDinnerInfo
import com.miratec.fasting.coredata.util.toLunchInfo
import com.miratec.fasting.coredata.util.toSnackInfo
import com.miratec.fasting.coredata.util.toWaterInfo
import com.miratec.fasting.trends.widgets.TrendsActivity
import com.miratec.fasting.trends.widgets.TrendsBodyStatus
import com.miratec.fasting.trends.widgets.TrendsComparable
import com.miratec.fasting.trends.widgets.TrendsDiet
import com.miratec.fasting.trends.widgets.TrendsFasting
import com.miratec.fasting.trends.widgets.TrendsWaterIntake
import com.miratec.fasting.trends.widgets.TrendsWeight
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp
import com.orhanobut.logger.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Hilt injects the three DAOs and the user repository; every DAO query here is filtered by
 * userRepository.userId.
 */
@HiltViewModel
class TrendsViewModel @Inject constructor(
    private val fastingInfoDao: FastingInfoDao,
    private val weightDao: WeightDao,
    private val bodyStatusDao: FastingBodyStatusDao,
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * Phase bounds in seconds, the same unit as the Int timestamps: nothing before 9.5 h of
     * fasting, ketosis from 9.5 h to 12 h (at most 2.5 h), fat burning from 12 h to 24 h,
     * autophagy from 24 h to 36 h, and nothing more is counted past 36 h.
     */
    private val twentyFourHour: Int = 86400
    private val thirtySixHour: Int = 129600
    private val twelveHour: Int = 43200
    private val nineAndHalfHour: Int = 34200
    private val twoAndHalfHour: Int = 9000

    /**
     * Set in queryFstHistory from every stored fast, with no date filter.
     */
    private val _totalFasts = MutableLiveData<Int>()
    val totalFasts: LiveData<Int>
        get() = _totalFasts

    /**
     * Average hours per fast, rounded half-up to one decimal.
     */
    private val _avgDayFast = MutableLiveData<Float>()
    val avgDayFast: LiveData<Float>
        get() = _avgDayFast

    /**
     * Longest fast in hours, rounded down to one decimal.
     */
    private val _longestFast = MutableLiveData<Float>()
    val longestFast: LiveData<Float>
        get() = _longestFast

    private val _currentWeight = MutableLiveData<Int>()
    val currentWeight: LiveData<Int>
        get() = _currentWeight

    /**
     * Latest weight record minus the profile weight, or 0 when no record exists.
     */
    private val _diffWeight = MutableLiveData<Int>()
    val diffWeight: LiveData<Int>
        get() = _diffWeight

    private val _bmi = MutableLiveData<Float>()
    val bmi: LiveData<Float>
        get() = _bmi

    /**
     * Like the other grid lists, the first item falls on the first day of a week, and i / 7 is
     * stored as a week number counting from 0 at the oldest week.
     */
    private val _bodystatus = MutableLiveData<List<TrendsBodyStatus>>()
    val bodystatus: LiveData<List<TrendsBodyStatus>>
        get() = _bodystatus

    private val _fastingSta = MutableLiveData<List<TrendsFasting>>()
    val fastingSta: LiveData<List<TrendsFasting>>
        get() = _fastingSta

    private val _weightList = MutableLiveData<List<TrendsWeight>>()
    val weightList: LiveData<List<TrendsWeight>>
        get() = _weightList

    private val _dietList = MutableLiveData<List<TrendsDiet>>()
    val dietList: LiveData<List<TrendsDiet>>
        get() = _dietList

    private val _waterList = MutableLiveData<List<TrendsWaterIntake>>()
    val waterList: LiveData<List<TrendsWaterIntake>>
        get() = _waterList

    private val _activityList = MutableLiveData<List<TrendsActivity>>()
    val activityList: LiveData<List<TrendsActivity>>
        get() = _activityList

    /**
     * Posted true once the six comparable lists below are filled; nothing in this class sets it
     * back to false.
     */
    private val _readyCorrelationData = MutableLiveData<Boolean>()
    val readyCorrelationData: LiveData<Boolean> get() = _readyCorrelationData

    /**
     * Written from a Default-dispatcher coroutine in balancedPointAndBar; each weightVS list lines
     * up index for index with the matching comparable list, with weight values on the weightVS
     * side.
     */
    var weightVSFstList: List<TrendsComparable> = arrayListOf()
    var weightVSWaterList: List<TrendsComparable> = arrayListOf()
    var weightVSActivityList: List<TrendsComparable> = arrayListOf()

    var fstComparableList: List<TrendsComparable> = arrayListOf()
    var waterComparableList: List<TrendsComparable> = arrayListOf()
    var activityComparableList: List<TrendsComparable> = arrayListOf()

    /**
     * balancedPointAndBar runs last because it reads the weight, fasting, water and activity
     * LiveData values; the loaders set those with .value before returning, so they are already
     * filled when it reads them.
     */
    fun loadData() {
        viewModelScope.launch {
            queryFstHistory()
            getWeightDiff()
            loadActivity()
            loadDiet()
            loadWeight()
            loadWater()
            balancedPointAndBar()
        }
    }

    private suspend fun queryFstHistory() {
        // A null result from the DAO counts as no fasts, which gives zero totals and empty grids.
        val data = fastingInfoDao.getAllHistory(userRepository.userId) ?: arrayListOf()
        _totalFasts.value = data.size
        // Stays at Int.MAX_VALUE when there are no fasts; both grid loaders return early on an
        // empty list, so they never use that value.
        var minTimestamp = Int.MAX_VALUE
        if (data.isEmpty()) {
            _avgDayFast.value = 0f
            _longestFast.value = 0f
        } else {
            val avgtotal: Int
            val maxvalue: Int
            // The map pass both sums the durations and tracks the earliest start; maxOf then finds
            // the longest single fast.
            maxvalue = data.let {
                avgtotal = data.map { fst ->
                    minTimestamp = minOf(minTimestamp, fst.startTimestamp)
                    fst.endTimestamp - fst.startTimestamp
                }.sum()
                data.maxOf { fst -> fst.endTimestamp - fst.startTimestamp }
            }
            // Example: fasts totalling 54000 s over 2 records give 54000 / 3600 / 2 = 7.5. Passing
            // the float through toString makes BigDecimal round the printed value rather than the
            // float's binary expansion.
            _avgDayFast.value = BigDecimal((avgtotal / 60f / 60f / data.size).toString())
                .setScale(1, RoundingMode.HALF_UP).toFloat()
            // FLOOR rounds down, so 59940 s (16.65 h) becomes 16.6.
            _longestFast.value = BigDecimal((maxvalue / 60f / 60f).toString())
                .setScale(1, RoundingMode.FLOOR).toFloat()
        }
        // Both loaders get the same list and only move forward through it, so they expect fasts
        // ordered by ascending start time.
        loadBodyStatus(minTimestamp, data)
        loadFasting(minTimestamp, data)
    }

    private suspend fun getWeightDiff() {
        // A record's weight becomes the current weight; without a record, the profile weight is
        // shown with a difference of 0.
        val latest = weightDao.getLatest(userRepository.userId)
        latest?.let { model ->
            _currentWeight.value = model.weight
            _diffWeight.value = model.weight - (userRepository.userModel?.weight ?: 0)
        } ?: run {
            _currentWeight.value = userRepository.userModel?.weight ?: 0
            _diffWeight.value = 0
        }

        // BMI is updated only when a profile exists; the latest record's weight takes priority
        // over the profile weight.
        userRepository.userModel?.also { user ->
            _bmi.value = (latest?.weight ?: user.weight).calcBmi(user.fastingHeight)
        }
    }

    fun refreshBmi() {
        viewModelScope.launch {
            getWeightDiff()
        }
    }

    /**
     * queryFstHistory also rebuilds the body-status and fasting grids, so the pairing is redone
     * afterward.
     */
    fun refreshFasting() {
        viewModelScope.launch {
            queryFstHistory()
            balancedPointAndBar()
        }
    }

    fun refreshWeight() {
        viewModelScope.launch {
            loadWeight()
            balancedPointAndBar()
        }
    }

    fun refreshWater() {
        viewModelScope.launch {
            loadWater()
            balancedPointAndBar()
        }
    }

    fun refreshActivity() {
        viewModelScope.launch {
            loadActivity()
            balancedPointAndBar()
        }
    }

    /**
     * Diet is not part of the weight pairing, so balancedPointAndBar is not rerun here.
     */
    fun refreshDiet() {
        viewModelScope.launch {
            loadDiet()
        }
    }

    /**
     * For each day in the grid, works out how many seconds fell into ketosis, fat burning and
     * autophagy, counting from the start of each fast that overlaps the day.
     */
    private fun loadBodyStatus(fstStartTime: Int, fastingData: List<FastingModel>) {
        if (fastingData.isEmpty()) {
            _bodystatus.value = emptyList()
        } else {
            val now = Calendar.getInstance()
            // Move to the last day of the current week
            now.set(
                Calendar.DAY_OF_WEEK,
                if (now.firstDayOfWeek != Calendar.SUNDAY) Calendar.SUNDAY else Calendar.SATURDAY
            )
            // Zeroing hour, minute and second puts every day boundary at local midnight.
            now.set(Calendar.HOUR_OF_DAY, 0)
            now.set(Calendar.MINUTE, 0)
            now.set(Calendar.SECOND, 0)

            // Example: if daysBetween yields 9, totalDays is 10 and totalWeeks rounds up to 2,
            // giving a 14-day grid.
            val totalDays =
                TimeUtil.daysBetween(now.timeInMillis, fstStartTime.toLongTimestamp()) + 1
            val totalWeeks = if (totalDays % 7 == 0) totalDays / 7 else totalDays / 7 + 1
            // Steps back totalWeeks * 7 - 1 days, so the grid starts on the first day of the
            // earliest week and its last cell is the last day of the current week; for 14 days
            // that is 13 days back.
            now.add(Calendar.DAY_OF_MONTH, totalWeeks * 7 * -1 + 1)

            val daylist = ArrayList<TrendsBodyStatus>()
            var fstIndex = 0
            for (i in 0 until totalWeeks * 7) {
                // The month key is year * 100 plus Calendar.MONTH, which is zero-based.
                val item =
                    TrendsBodyStatus(
                        now[Calendar.YEAR] * 100 + now[Calendar.MONTH],
                        i / 7,
                        now[Calendar.DAY_OF_MONTH],
                        now.timeInMillis.toIntTimestamp(), 0, 0, 0
                    )

                val startTime = now.timeInMillis.toIntTimestamp()
                // Advancing here makes now the next midnight, which is then used as the end of
                // this day.
                now.add(Calendar.DATE, 1)
                while (fstIndex < fastingData.size) {
                    val endTime = now.timeInMillis.toIntTimestamp()
                    // A fast that starts at or after this day's end belongs to a later day, so the
                    // scan stops.
                    if (fastingData[fstIndex].startTimestamp < endTime) {
                        // Counts elapsed time from the fast's start up to the earlier of its end
                        // and the day's end, so phases are measured from the fast's start and not
                        // from midnight.
                        val fst = minOf(
                            endTime, fastingData[fstIndex].endTimestamp
                        ) - fastingData[fstIndex].startTimestamp
                        // Example: a fast starting 4 h before midnight and ending 10 h after it
                        // gives 4 h on the first day (no phase) and 14 h on the second day, which
                        // is ketosis 2.5 h and fat burning 2 h.
                        if (fst > nineAndHalfHour) {
                            if (fst <= twelveHour) {
                                item.ketosis = fst - nineAndHalfHour
                            } else if (fst <= twentyFourHour) {
                                item.ketosis = twoAndHalfHour
                                item.fatburning = fst - twelveHour
                            } else if (fst <= thirtySixHour) {
                                item.ketosis = twoAndHalfHour
                                item.fatburning = twelveHour
                                item.autophagy = fst - twentyFourHour
                            } else {
                                item.ketosis = twoAndHalfHour
                                item.fatburning = twelveHour
                                item.autophagy = twelveHour
                            }
                        }
                        // Subtract the part of the fast that already passed before this day
                        if (fastingData[fstIndex].startTimestamp < startTime) {
                            // Example: a 34 h fast starting 6 h before a midnight reaches day
                            // three with fst of 34 h (ketosis 2.5 h, fat burning 12 h, autophagy
                            // 10 h) and prev of 30 h (minus 2.5 h, 12 h and 6 h), leaving 4 h of
                            // autophagy for that day.
                            val prev = startTime - fastingData[fstIndex].startTimestamp
                            if (prev > nineAndHalfHour) {
                                if (prev <= twelveHour) {
                                    item.ketosis -= (prev - nineAndHalfHour)
                                } else if (prev <= twentyFourHour) {
                                    item.ketosis -= twoAndHalfHour
                                    item.fatburning -= (prev - twelveHour)
                                } else if (prev <= thirtySixHour) {
                                    item.ketosis -= twoAndHalfHour
                                    item.fatburning -= twelveHour
                                    item.autophagy -= (prev - twentyFourHour)
                                } else {
                                    item.ketosis -= twoAndHalfHour
                                    item.fatburning -= twelveHour
                                    item.autophagy -= twelveHour
                                }
                            }
                        }

                        // A fast that ends within the day moves the index on; a fast that runs
                        // past the day's end keeps its index, so the next day counts it again.
                        if (fastingData[fstIndex].endTimestamp <= endTime) {
                            fstIndex++
                        } else {
                            break
                        }
                    } else {
                        break
                    }
                }

                daylist.add(item)
            }
            _bodystatus.value = daylist
        }
    }

    /**
     * Builds per-day fasting seconds and an archived flag, walking the same week-aligned grid as
     * loadBodyStatus.
     */
    private fun loadFasting(fstStartTime: Int, fastingData: List<FastingModel>) {
        if (fastingData.isEmpty()) {
            _fastingSta.value = emptyList()
        } else {
            val now = Calendar.getInstance()
            now.set(
                Calendar.DAY_OF_WEEK,
                if (now.firstDayOfWeek != Calendar.SUNDAY) Calendar.SUNDAY else Calendar.SATURDAY
            )
            now.set(Calendar.HOUR_OF_DAY, 0)
            now.set(Calendar.MINUTE, 0)
            now.set(Calendar.SECOND, 0)

            val totalDays =
                TimeUtil.daysBetween(now.timeInMillis, fstStartTime.toLongTimestamp()) + 1
            val totalWeeks = if (totalDays % 7 == 0) totalDays / 7 else totalDays / 7 + 1
            now.add(Calendar.DAY_OF_MONTH, totalWeeks * 7 * -1 + 1)

            val daylist = ArrayList<TrendsFasting>()
            var fstIndex = 0
            for (i in 0 until totalWeeks * 7) {
                val item =
                    TrendsFasting(
                        now[Calendar.YEAR] * 100 + now[Calendar.MONTH],
                        i / 7,
                        now[Calendar.DAY_OF_MONTH],
                        now.timeInMillis.toIntTimestamp(), 0, false
                    )

                val startTime = now.timeInMillis.toIntTimestamp()
                now.add(Calendar.DATE, 1)
                val endTime = now.timeInMillis.toIntTimestamp()
                while (fstIndex < fastingData.size) {
                    if (fastingData[fstIndex].startTimestamp < endTime) {
                        // This is the overlap of the fast with the range from startTime to
                        // endTime; when several fasts touch the same day, their overlaps add up in
                        // item.value.
                        val intervalTime = minOf(endTime, fastingData[fstIndex].endTimestamp) -
                            maxOf(startTime, fastingData[fstIndex].startTimestamp)

                        item.value += intervalTime

                        // A fast that stopped before its expected end marks the day only when the
                        // day's running total reaches the plan interval from
                        // getFastingPlanInterval with the user's extendInfo; a fast ending on or
                        // after its expected end always marks the day.
                        if (fastingData[fstIndex].expectedEndTimestamp > fastingData[fstIndex].endTimestamp) {
                            if (item.value >= FastingPlan.fromValue(fastingData[fstIndex].currentPlan)
                                    .getFastingPlanInterval(userRepository.getUserAppInfo()?.extendInfo)
                            ) item.archived = true
                        } else {
                            item.archived = true
                        }

                        if (fastingData[fstIndex].endTimestamp <= endTime) {
                            fstIndex++
                        } else {
                            break
                        }
                    } else {
                        break
                    }
                }

                daylist.add(item)
            }
            _fastingSta.value = daylist
        }
    }

    private suspend fun loadWeight() {
        // getAll is newest first; the grid below walks the records oldest first.
        val weight = weightDao.getAll(userRepository.userId).asReversed()
        // After the reversal, weight[0] is the oldest record and sets where the grid starts.
        if (weight.isNullOrEmpty()) {
            _weightList.value = emptyList()
        } else {
            val now = Calendar.getInstance()
            now.set(
                Calendar.DAY_OF_WEEK,
                if (now.firstDayOfWeek != Calendar.SUNDAY) Calendar.SUNDAY else Calendar.SATURDAY
            )
            now.set(Calendar.HOUR_OF_DAY, 0)
            now.set(Calendar.MINUTE, 0)
            now.set(Calendar.SECOND, 0)

            val totalDays =
                TimeUtil.daysBetween(now.timeInMillis, weight[0].timestamp.toLongTimestamp()) + 1
            val totalWeeks = if (totalDays % 7 == 0) totalDays / 7 else totalDays / 7 + 1
            now.add(Calendar.DAY_OF_MONTH, totalWeeks * 7 * -1 + 1)

            val daylist = ArrayList<TrendsWeight>()
            var index = 0
            for (i in 0 until totalWeeks * 7) {
                val day =
                    TrendsWeight(
                        now[Calendar.YEAR] * 100 + now[Calendar.MONTH],
                        i / 7,
                        now[Calendar.DAY_OF_MONTH],
                        now.timeInMillis.toIntTimestamp(), 0
                    )
                val time = now.timeInMillis.toIntTimestamp()
                // At most one record is used per day, and only when its timestamp equals that
                // day's midnight timestamp. A record flagged DELETED still moves the index on but
                // leaves the value at 0.
                if (index < weight.size) {
                    if (weight[index].timestamp == time) {
                        if (weight[index].flag != Weight.Flag.DELETED.value) {
                            day.value = weight[index].weight
                        }
                        index++
                    }
                }
                daylist.add(day)
                // The day is advanced after the item is built, because only its start timestamp is
                // compared here.
                now.add(Calendar.DATE, 1)
            }
            _weightList.value = daylist
        }
    }

    private suspend fun loadDiet() {
        val diet =
            bodyStatusDao.getAllBodyStatusModel(FastingBodyStatus.StatusType.DIET.value, userRepository.userId)
        if (diet.isNullOrEmpty()) {
            _dietList.value = emptyList()
        } else {
            val now = Calendar.getInstance()
            now.set(
                Calendar.DAY_OF_WEEK,
                if (now.firstDayOfWeek != Calendar.SUNDAY) Calendar.SUNDAY else Calendar.SATURDAY
            )
            now.set(Calendar.HOUR_OF_DAY, 0)
            now.set(Calendar.MINUTE, 0)
            now.set(Calendar.SECOND, 0)

            val totalDays =
                TimeUtil.daysBetween(now.timeInMillis, diet[0].timestamp.toLongTimestamp()) + 1
            val totalWeeks = if (totalDays % 7 == 0) totalDays / 7 else totalDays / 7 + 1
            now.add(Calendar.DAY_OF_MONTH, totalWeeks * 7 * -1 + 1)

            val daylist = ArrayList<TrendsDiet>()
            var index = 0
            for (i in 0 until totalWeeks * 7) {
                val day =
                    TrendsDiet(
                        now[Calendar.YEAR] * 100 + now[Calendar.MONTH],
                        i / 7,
                        now[Calendar.DAY_OF_MONTH],
                        now.timeInMillis.toIntTimestamp(), listOf(0, 0, 0, 0)
                    )
                val time = now.timeInMillis.toIntTimestamp()
                if (index < diet.size) {
                    if (diet[index].timestamp == time) {
                        // Stored in the order breakfast, lunch, dinner, snack; a meal whose parse
                        // returns null counts as 0 kcal.
                        day.values =
                            listOf(
                                diet[index].toBreakfastInfo()?.sumOf { it.kcal } ?: 0,
                                diet[index].toLunchInfo()?.sumOf { it.kcal } ?: 0,
                                diet[index].toDinnerInfo()?.sumOf { it.kcal } ?: 0,
                                diet[index].toSnackInfo()?.sumOf { it.kcal } ?: 0
                            )
                        index++
                    }
                }
                daylist.add(day)
                now.add(Calendar.DATE, 1)
            }
            _dietList.value = daylist
        }
    }

    private suspend fun loadWater() {
        val water =
            bodyStatusDao.getAllBodyStatusModel(FastingBodyStatus.StatusType.WATER.value, userRepository.userId)
        if (water.isNullOrEmpty()) {
            _waterList.value = emptyList()
        } else {
            val now = Calendar.getInstance()
            now.set(
                Calendar.DAY_OF_WEEK,
                if (now.firstDayOfWeek != Calendar.SUNDAY) Calendar.SUNDAY else Calendar.SATURDAY
            )
            now.set(Calendar.HOUR_OF_DAY, 0)
            now.set(Calendar.MINUTE, 0)
            now.set(Calendar.SECOND, 0)

            val totalDays =
                TimeUtil.daysBetween(now.timeInMillis, water[0].timestamp.toLongTimestamp()) + 1
            val totalWeeks = if (totalDays % 7 == 0) totalDays / 7 else totalDays / 7 + 1
            now.add(Calendar.DAY_OF_MONTH, totalWeeks * 7 * -1 + 1)

            val daylist = ArrayList<TrendsWaterIntake>()
            var index = 0
            for (i in 0 until totalWeeks * 7) {
                val day =
                    TrendsWaterIntake(
                        now[Calendar.YEAR] * 100 + now[Calendar.MONTH],
                        i / 7,
                        now[Calendar.DAY_OF_MONTH],
                        now.timeInMillis.toIntTimestamp(), 0
                    )
                val time = now.timeInMillis.toIntTimestamp()
                if (index < water.size) {
                    if (water[index].timestamp == time) {
                        val waterInfo = water[index].toWaterInfo()
                        // A record that fails to parse is not skipped; both branches below then
                        // fall back to 0.
                        if (waterInfo == null || waterInfo.flag != FastingWaterInfo.Flag.DELETED.value) {
                            // Records without a version are converted unless the water unit flag is set
                            day.value = when {
                                waterInfo?.version == null &&
                                    !DefaultMMKVManager.INSTANCE.getBoolean("water_unit") ->
                                    waterInfo?.amount?.ozToML(false)?.mlTo100Oz() ?: 0
                                else ->
                                    waterInfo?.amount ?: 0
                            }
                        }
                        index++
                    }
                }
                daylist.add(day)
                now.add(Calendar.DATE, 1)
            }
            _waterList.value = daylist
        }
    }

    private suspend fun loadActivity() {
        // Records whose detail is exactly the string "[]" are dropped first, so the grid starts at
        // the first record that has activity entries.
        val activity =
            bodyStatusDao.getAllBodyStatusModel(FastingBodyStatus.StatusType.ACTIVITY.value, userRepository.userId)
                ?.filter { it.detail != "[]" }
        if (activity.isNullOrEmpty()) {
            _activityList.value = emptyList()
        } else {
            val now = Calendar.getInstance()
            now.set(
                Calendar.DAY_OF_WEEK,
                if (now.firstDayOfWeek != Calendar.SUNDAY) Calendar.SUNDAY else Calendar.SATURDAY
            )
            now.set(Calendar.HOUR_OF_DAY, 0)
            now.set(Calendar.MINUTE, 0)
            now.set(Calendar.SECOND, 0)

            val totalDays =
                TimeUtil.daysBetween(now.timeInMillis, activity[0].timestamp.toLongTimestamp()) + 1
            val totalWeeks = if (totalDays % 7 == 0) totalDays / 7 else totalDays / 7 + 1
            now.add(Calendar.DAY_OF_MONTH, totalWeeks * 7 * -1 + 1)

            val daylist = ArrayList<TrendsActivity>()
            var index = 0
            for (i in 0 until totalWeeks * 7) {
                val day =
                    TrendsActivity(
                        now[Calendar.YEAR] * 100 + now[Calendar.MONTH],
                        i / 7,
                        now[Calendar.DAY_OF_MONTH],
                        now.timeInMillis.toIntTimestamp(), 0, 0
                    )
                val time = now.timeInMillis.toIntTimestamp()
                if (index < activity.size) {
                    if (activity[index].timestamp == time) {
                        // The value is whole minutes from integer division, so 150 s becomes 2;
                        // kcal is summed from a second parse of the same record.
                        day.value =
                            (activity[index].toActivityInfo()?.sumOf { it.durationSeconds }
                                ?: 0) / 60
                        day.kcal = activity[index].toActivityInfo()?.sumOf { it.kcal } ?: 0
                        index++
                    }
                }
                daylist.add(day)
                now.add(Calendar.DATE, 1)
            }
            _activityList.value = daylist
        }
    }

    private suspend fun balancedPointAndBar() {
        // Non-prime users return without touching the comparable lists. The work is launched
        // rather than awaited, so callers learn it has finished only through readyCorrelationData.
        if (!userRepository.isPrime()) return
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // The weight grid becomes the shared left side. Each job calls toMutableList on
                // it, so the in-place sort inside newFillDifferent works on that job's own copy.
                val fstTemp = _weightList.value?.map {
                    TrendsComparable(it.month, it.week, it.dayOfMonth, it.timestamp, it.value)
                }?.toMutableList() ?: arrayListOf()
                // The three pairings run concurrently on the Default dispatcher and are collected
                // in a fixed order below.
                val jobFst = async {
                    val fstList = _fastingSta.value?.map {
                        TrendsComparable(it.month, it.week, it.dayOfMonth, it.timestamp, it.value)
                    }?.toMutableList() ?: arrayListOf()
                    fstTemp.toMutableList().newFillDifferent(fstList)
                }
                val jobWa = async {
                    val waterList = _waterList.value?.map {
                        TrendsComparable(it.month, it.week, it.dayOfMonth, it.timestamp, it.value)
                    }?.toMutableList() ?: arrayListOf()
                    fstTemp.toMutableList().newFillDifferent(waterList)
                }
                val jobAc = async {
                    val activityList = _activityList.value?.map {
                        TrendsComparable(it.month, it.week, it.dayOfMonth, it.timestamp, it.value)
                    }?.toMutableList() ?: arrayListOf()
                    fstTemp.toMutableList().newFillDifferent(activityList)
                }

                jobFst.await().apply {
                    weightVSFstList = first
                    fstComparableList = second
                }
                jobWa.await().apply {
                    weightVSWaterList = first
                    waterComparableList = second
                }
                jobAc.await().apply {
                    weightVSActivityList = first
                    activityComparableList = second
                }

                // postValue is used because this coroutine runs off the main thread.
                _readyCorrelationData.postValue(true)
            } catch (e: Exception) {
                // Only exceptions that carry a message are logged; in every failure case
                // readyCorrelationData stays unposted.
                e.message?.apply {
                    Logger.e(this)
                }
            }
        }
    }

    // Merges both lists by timestamp; an entry missing on one side is filled with a zero-valued copy
    private fun MutableList<TrendsComparable>.newFillDifferent(tempList: MutableList<TrendsComparable>): Pair<List<TrendsComparable>, List<TrendsComparable>> {
        // Both result lists always have the same length and the same timestamp at each index.
        // Example: timestamps 1 and 3 on this side and 3 and 4 in tempList give first as w1, w3
        // and a zero-valued copy of 4, and second as a zero-valued copy of 1, t3 and t4.
        val finalList = arrayListOf<TrendsComparable>()
        val yList = arrayListOf<TrendsComparable>()
        // Both lists are sorted in place; callers pass fresh copies, so their source lists are not
        // reordered.
        if (this.size > 1) {
            this.apply { sortBy { it.timestamp } }
        }
        if (tempList.size > 1) {
            tempList.apply { sortBy { it.timestamp } }
        }
        val weightSize = this.size
        val tempSize = tempList.size
        var xIndex = 0
        var yIndex = 0
        // The loop ends when both sides are used up, but each tail branch below returns as soon as
        // one side is exhausted.
        while (!(xIndex == weightSize && yIndex == tempSize)) {
            if (xIndex == weightSize) {
                for (i in yIndex until tempSize) {
                    finalList.add(tempList[i].copy(value = 0))
                    yList.add(tempList[i])
                }
                return Pair(finalList, yList)
            }

            if (yIndex == tempSize) {
                for (i in xIndex until weightSize) {
                    finalList.add(this[i])
                    yList.add(this[i].copy(value = 0))
                }
                return Pair(finalList, yList)
            }

            if (this[xIndex].timestamp < tempList[yIndex].timestamp) {
                finalList.add(this[xIndex])
                yList.add(this[xIndex].copy(value = 0))
                xIndex++
            } else if (this[xIndex].timestamp > tempList[yIndex].timestamp) {
                finalList.add(tempList[yIndex].copy(value = 0))
                yList.add(tempList[yIndex])
                yIndex++
            } else if (this[xIndex].timestamp == tempList[yIndex].timestamp) {
                finalList.add(this[xIndex])
                yList.add(tempList[yIndex])
                xIndex++
                yIndex++
            }
        }

        return Pair(finalList, yList)
    }

    fun goToPrimePage(
        primeSource: ClientSaNames.FastingPrimeSource,
        callback: (() -> Unit)? = null
    ) {
        // Returns when isRequesting reports true; otherwise requestWithProgress runs
        // goToPrimePageAction with the given source and callback.
        if (getProgressRequest().isRequesting(Any())) return
        getProgressRequest().requestWithProgress(Any()) {
            goToPrimePageAction(primeSource, callback)
        }
    }
}
