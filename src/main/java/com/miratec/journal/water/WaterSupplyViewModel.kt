/*
 * Loads and saves the user's daily water record. getWaterData finds the WATER body-status row for
 * the calendar day that holds a timestamp and publishes a scaled amount to waterCurr.
 * saveWaterData stores a FastingWaterInfo through the repository, uploads it, and then sets
 * waterSave and broadcasts an update tag.
 */
package com.miratec.journal.water

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.fasting.FastingBodyStatus
import cn.belvatix.be.model.fasting.FastingWaterInfo
import com.drake.channel.sendTag
import com.miratec.base.coredata.BodyStatusRepository
import com.miratec.base.user.UserRepository
import com.miratec.database.dao.FastingBodyStatusDao
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil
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

	fun getWaterData(timestamp: Long) {
		progressRequest.requestWithProgress(waterCurr) {
			// Despite its name, this is the start of the day, turned into an int timestamp; the
			// query covers that start plus 86400, one day in seconds.
			val endTime = TimeUtil.getDateBeginTimeInMillis(timestamp).toIntTimestamp()
			waterCurr.value =
				bodyStatusDao.selectByTimeRangeType(
					startTime = endTime,
					endTime = endTime + 24 * 60 * 60,
					type = FastingBodyStatus.StatusType.WATER.value,
					userId = userRepository.userId,
				)?.let { bodyStatus ->
					if (bodyStatus.detail.isNullOrEmpty()) {
						// A row with a null or empty detail gives 0, and so does a missing row,
						// through the elvis below.
						0
					} else {
						val fastingInfo =
							GsonUtil.gson.fromJson(
								bodyStatus.detail,
								FastingWaterInfo::class.java,
							)
						// Integer division drops the remainder, so a stored amount of 2550 is
						// published as 25.
						fastingInfo.amount / 100
					}
				} ?: 0
		}
	}

	val waterSave = MutableLiveData<Boolean>()

	fun saveWaterData(
		fastingWaterInfo: FastingWaterInfo,
		timestamp: Long,
	) {
		progressRequest.requestWithProgress(waterSave) {
			bodyStatusRepository.saveBodyStatus(FastingBodyStatus.StatusType.WATER,
				fastingWaterInfo,
				FastingWaterInfo::class.java,
				timestamp)
			SensorsUtil.traceEvent("RecordData", "recordType" to "Water")
			bodyStatusRepository.uploadBodyStatus()
			// Both the LiveData and the update_water tag fire only after saving and uploading have
			// returned.
			waterSave.value = true;sendTag("update_water")
		}
	}
}
