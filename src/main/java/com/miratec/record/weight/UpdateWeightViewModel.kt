/*
 * Reads and saves the user's weight for a given day, and publishes each result through its own
 * LiveData field. Each public call runs its work inside progressRequest.requestWithProgress, keyed
 * by the LiveData it fills. The two readers store 0 when the DAO returns no row, so observers
 * treat 0 as "no record". saveWeight stores the entry, may refresh the stored BMR, logs an
 * analytics event and uploads, and only then posts true. Sex and age are read again from
 * UserBindingRepository on each access.
 */
package com.miratec.record.weight

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.fasting.Weight
import com.miratec.base.coredata.WeightRepository
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.util.calcBmr
import com.miratec.database.dao.WeightDao
import com.miratec.sensor.SensorsUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import javax.inject.Inject
import kotlin.math.roundToInt

@HiltViewModel
class UpdateWeightViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val weightDao: WeightDao,
    private val weightRepository: WeightRepository,
    private val userBindingRepository: UserBindingRepository
) : ViewModel() {

    val weightCurr = MutableLiveData<Int>()
    val weightLast = MutableLiveData<Int>()
    val weightSave = MutableLiveData<Boolean>()

    fun getWeight(timestamp: Long) {
        progressRequest.requestWithProgress(weightCurr) {
            val startTime = TimeUtil.getDateBeginTimeInMillis(timestamp).toIntTimestamp()
            // Adds 86,400 (one day of seconds) to the day's start, so a start of 1,700,000,000
            // queries up to 1,700,086,400.
            val endTime = startTime + 24 * 60 * 60
            weightCurr.value = weightDao.selectByTimeRange(startTime, endTime, userRepository.userId)?.weight ?: 0
        }
    }

    fun getLastWeight() {
        progressRequest.requestWithProgress(weightLast) {
            // Looks up the newest record at or before the current time, converted to the same int
            // timestamp as the stored rows.
            weightLast.value = weightDao.selectLatestByTimeRange(
                System.currentTimeMillis().toIntTimestamp(),
                userRepository.userId
            )?.weight ?: 0
        }
    }

    fun saveWeight(weight: Int, timestamp: Long) {
        progressRequest.requestWithProgress(weightSave) {
            // Marks the entry as manual and passes the current time as the save time, separate
            // from the day it belongs to.
            weightRepository.saveWeight(weight, timestamp, System.currentTimeMillis(), Weight.Flag.FROM_MANUAL)
            // Recompute BMR only for today's weight once the meal test has been done
            if (
                timestamp != 0L
                &&
                TimeUtil.daysBetween(timestamp, System.currentTimeMillis()) == 0
                &&
                userBindingRepository.getBooleanState("already_meal_test_key", false)
            ) {
                // With no user model the BMR is left as stored; the save still completes below.
                userRepository.getUserModel()?.let {
                    // The weight just entered is used with the stored height; the result is
                    // rounded to Int before saving.
                    val bmr = calcBmr(sex, weight, it.fastingHeight, age)
                    userBindingRepository.saveState("person_bmr_key", bmr.roundToInt())
                }
            }
            SensorsUtil.traceEvent(
                "RecordData",
                "recordType" to "Weight",
                "isFuture" to false
            )
            // Upload runs before weightSave is set, so observers see true only after uploadWeights
            // returns.
            weightRepository.uploadWeights()
            weightSave.value = true
        }
    }

    /**
     * Falls back to 1 when no sex has been stored.
     */
    private val sex: Int
        get() = userBindingRepository.getIntState(
            "sex_key",
            1
        )

    private val age: Int
        get() = userBindingRepository.getIntState(
            "meal_plan_age_key", 0
        )
}
