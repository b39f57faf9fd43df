/*
 * Builds day-by-day trend lists of water intake and activity for the current user from stored
 * body-status records and publishes them through LiveData. loadData runs both loaders in one
 * coroutine, water first. Each loader reads the records of one status type and covers whole weeks,
 * from the week of the first record through the current week. It walks the days in order while
 * stepping through the records, so a day with no matching record keeps zero values; a null or
 * empty query result publishes an empty list instead.
 */
package com.miratec.fasting.trends.viewmodels

import android.icu.util.Calendar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.belvatix.be.model.fasting.FastingBodyStatus
import cn.belvatix.be.model.fasting.FastingWaterInfo
import com.miratec.base.user.UserRepository
import com.miratec.common.util.mlTo100Oz
import com.miratec.common.util.ozToML
import com.miratec.database.dao.FastingBodyStatusDao
import com.miratec.fasting.coredata.util.toActivityInfo
import com.miratec.fasting.coredata.util.toWaterInfo
import com.miratec.fasting.trends.widgets.TrendsActivity
import com.miratec.fasting.trends.widgets.TrendsWaterIntake
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp
import com.miratec.util.time.TimeUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ShowMoreViewModel @Inject constructor(
    private val bodyStatusDao: FastingBodyStatusDao,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Holds 7 entries per covered week, oldest day first, or an empty list when there are no water
     * records.
     */
    private val _waterList = MutableLiveData<List<TrendsWaterIntake>>()
    val waterList: LiveData<List<TrendsWaterIntake>> = _waterList

    private val _activityList = MutableLiveData<List<TrendsActivity>>()
    val activityList: LiveData<List<TrendsActivity>> = _activityList

    /**
     * The loaders run one after the other, so activityList is set only after waterList; each call
     * starts a new coroutine that rebuilds both lists.
     */
    fun loadData() {
        viewModelScope.launch {
            loadWater()
            loadActivity()
        }
    }

    private suspend fun loadWater() {
        // The day walk pairs records with days in list order and takes element 0 as the earliest,
        // so records are expected in ascending timestamp order, one per day, stamped at that day's
        // midnight.
        val bodyStatusModels = bodyStatusDao.getAllBodyStatusModel(FastingBodyStatus.StatusType.WATER.value, userRepository.getUserId())
        // 空数据
        if (bodyStatusModels.isNullOrEmpty()) {
            _waterList.value = listOf()
            return
        }
        // 有数据
        val calendar = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, if (firstDayOfWeek != Calendar.SUNDAY) Calendar.SUNDAY else Calendar.SATURDAY)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        // The calendar now sits at midnight of the current week's last day (Saturday for
        // Sunday-start weeks, otherwise Sunday). The day span to the first record plus one is
        // rounded up to whole weeks: a span of 9 gives 10 days and 2 weeks, and a span of 13 gives
        // exactly 2 weeks.
        val weeks = (TimeUtil.daysBetween(
            calendar.timeInMillis,
            bodyStatusModels[0].timestamp.toLongTimestamp()
        ) + 1).let { if (it % 7 == 0) it / 7 else it / 7 + 1 }
        // Moves back 7*weeks-1 days to the first day of the earliest week; with 2 weeks, the last
        // day moves back 13 days.
        calendar.add(Calendar.DAY_OF_MONTH, -weeks * 7 + 1)
        val list = mutableListOf<TrendsWaterIntake>()
        var i = 0
        repeat(7 * weeks) {
            // The month key uses the zero-based Calendar.MONTH, so March 2024 gives 202402; it/7
            // is the week index, 0 for the oldest week.
            val item = TrendsWaterIntake(
                calendar[Calendar.YEAR] * 100 + calendar[Calendar.MONTH],
                it / 7, calendar[Calendar.DAY_OF_MONTH],
                calendar.timeInMillis.toIntTimestamp(),
                0
            )
            val timestamp = calendar.timeInMillis.toIntTimestamp()
            if (i < bodyStatusModels.size && bodyStatusModels[i].timestamp == timestamp) {
                val water = bodyStatusModels[i].toWaterInfo()
                // A deleted record leaves the day at 0 but is still consumed by the i++ below.
                if (water?.flag != FastingWaterInfo.Flag.DELETED.value) {
                    // Versioned records keep amount as stored; otherwise the "water_unit" flag
                    // decides: true keeps amount, false passes it through ozToML and then
                    // mlTo100Oz.
                    if (water?.version != null) {
                        item.value = water?.amount ?: 0
                    } else {// 无版本时按本地单位设置换算
                        val isMlUnit = DefaultMMKVManager.INSTANCE.getBoolean("water_unit")
                        if (isMlUnit) {
                            item.value = water?.amount ?: 0
                        } else {
                            item.value = if (water != null) ozToML(water.amount, false).mlTo100Oz() else 0
                        }
                    }
                }
                i++
            }
            list.add(item)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        _waterList.value = list
    }

    private suspend fun loadActivity() {
        // Records whose detail is the literal "[]" are dropped before the empty check, so a user
        // with only such records gets an empty list.
        val bodyStatusModels =
            bodyStatusDao.getAllBodyStatusModel(FastingBodyStatus.StatusType.ACTIVITY.value, userRepository.getUserId())
                ?.filter { it.detail != "[]" }
        // 空数据
        if (bodyStatusModels.isNullOrEmpty()) {
            _activityList.value = listOf()
            return
        }
        // 有数据
        val calendar = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, if (firstDayOfWeek != Calendar.SUNDAY) Calendar.SUNDAY else Calendar.SATURDAY)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        val weeks = (TimeUtil.daysBetween(
            calendar.timeInMillis,
            bodyStatusModels[0].timestamp.toLongTimestamp()
        ) + 1).let { if (it % 7 == 0) it / 7 else it / 7 + 1 }
        calendar.add(Calendar.DAY_OF_MONTH, -weeks * 7 + 1)
        val list = mutableListOf<TrendsActivity>()
        var i = 0
        repeat(7 * weeks) {
            val item = TrendsActivity(
                calendar[Calendar.YEAR] * 100 + calendar[Calendar.MONTH],
                it / 7,
                calendar[Calendar.DAY_OF_MONTH],
                calendar.timeInMillis.toIntTimestamp(),
                0,
                0
            )
            if (i < bodyStatusModels.size && (bodyStatusModels[i].timestamp == calendar.timeInMillis.toIntTimestamp())) {
                val fastingActivityInfo = bodyStatusModels[i].toActivityInfo()
                // Summed durationSeconds becomes whole minutes by integer division, so 150 s gives
                // 2; a null info leaves value and kcal at 0.
                item.value = fastingActivityInfo?.sumOf { it.durationSeconds }?.div(60) ?: 0
                item.kcal = fastingActivityInfo?.sumOf { it.kcal } ?: 0
                i++
            }
            list.add(item)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        _activityList.value = list
    }
}
