/*
 * Reads and writes a user's daily water intake, which is stored as WATER-type FastingBodyStatus
 * rows. getWaterData moves the given time back to the start of its day, queries that one-day
 * window, converts the row with toWaterInfo and posts the amount to waterCurr. saveWaterData hands
 * a single FastingWaterInfo to BodyStatusRepository along with the caller's timestamp.
 */
package com.miratec.record.water

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.fasting.FastingBodyStatus
import cn.belvatix.be.model.fasting.FastingWaterInfo
import com.miratec.base.coredata.BodyStatusRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.util.mlTo100Oz
import com.miratec.common.util.ozToML
import com.miratec.database.dao.FastingBodyStatusDao
import com.miratec.fasting.coredata.util.toWaterInfo
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import javax.inject.Inject

@HiltViewModel
class WaterSupplyViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val bodyStatusDao: FastingBodyStatusDao,
    private val bodyStatusRepository: BodyStatusRepository,
) : ViewModel() {

    val waterCurr = MutableLiveData<Int>()
    val waterSave = MutableLiveData<Boolean>()

    fun getWaterData(timestamp: Long) {
        progressRequest.requestWithProgress(waterCurr) {
            // The day start is turned into an integer timestamp in seconds, so the window end is
            // 86400 later. For example, a day starting at 1000 is queried from 1000 to 87400.
            val fixedTimestamp = TimeUtil.getDateBeginTimeInMillis(timestamp).toIntTimestamp()
            // If no row is found, or toWaterInfo returns null, waterCurr is left unchanged.
            bodyStatusDao.selectByTimeRangeType(
                fixedTimestamp,
                fixedTimestamp + 86400,
                FastingBodyStatus.StatusType.WATER.value,
                userRepository.userId
            )?.apply {
                val waterInfo = this.toWaterInfo()
                waterInfo?.apply {
                    // Records without a version stored oz; convert unless the unit setting is set
                    waterCurr.value =
                        if (version == null && !DefaultMMKVManager.INSTANCE.getBoolean("water_unit")) ozToML(amount, false).mlTo100Oz() else amount
                }
            }
        }
    }

    fun saveWaterData(fastingWaterInfo: FastingWaterInfo, timestamp: Long) {
        // Any() is passed as the target, so the save result reaches no LiveData in this class.
        progressRequest.requestWithProgress(Any()) {
            bodyStatusRepository.saveBodyStatus(
                FastingBodyStatus.StatusType.WATER,
                mutableListOf(fastingWaterInfo),
                timestamp
            )
        }
    }
}
