/*
 * Backs the screen shown after a fast ends. It loads one fasting record by its end time into
 * Compose state for the UI to edit, and saves any picked mood and the edited fasting times back to
 * the local DAOs and the server. querySpecifiedInfo is meant to run before save, because save
 * reads fastingModel. If no record is loaded, save stores only the mood and still reports success.
 */
package com.miratec.timer.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.getProgressRequest

import cn.belvatix.be.model.fasting.FastingMoodInfo

import com.miratec.base.coredata.BodyStatusRepository
import com.miratec.base.coredata.FastingInfoRepository
import com.miratec.base.user.UserRepository
import com.miratec.database.dao.FastingInfoDao
import com.miratec.database.dao.MoodDao
import com.miratec.database.model.FastingModel
import com.miratec.database.model.MoodModel
import com.miratec.sensor.SensorsUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class FastingCompleteViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val moodDao: MoodDao,
    private val fastingInfoDao: FastingInfoDao,
    private val bodyStatusRepository: BodyStatusRepository,
    private val fastingInfoRepository: FastingInfoRepository
) : ViewModel() {
    /**
     * Starts with mood 0 and a blank note, so save skips mood storage until the UI sets one of
     * them; the timestamp is fixed when the view model is built.
     */
    var moodModel =
        MoodModel(userRepository.userId, System.currentTimeMillis().toIntTimestamp(), 0, 0, "", null)
    /**
     * Stays null until querySpecifiedInfo finds a record, and is also null when the lookup finds
     * nothing.
     */
    val fastingModel = MutableLiveData<FastingModel?>()
    val initSuccess = MutableLiveData<Boolean>()

    /**
     * Editable values that save copies onto the record. Until a record loads, start, end and
     * expected end all equal the construction time.
     */
    val startTimestamp = mutableStateOf(System.currentTimeMillis().toIntTimestamp())
    val endTimestamp = mutableStateOf(System.currentTimeMillis().toIntTimestamp())
    val expectedEndTimestamp = mutableStateOf(System.currentTimeMillis().toIntTimestamp())
    val currentPlan = mutableStateOf(0)

    val fastingCount = mutableStateOf(0)
    val fastingTime = mutableStateOf(0)

    /**
     * Replaced by the end time of the previous fast found in querySpecifiedInfo; it keeps this
     * initial value when no such fast exists.
     */
    var lastFastingEndTimestamp = 1577808000
    /**
     * These keep the values as loaded and are not touched by save, so they stay apart from later
     * edits to the states above.
     */
    var defaultStartTime = System.currentTimeMillis().toIntTimestamp()
    var defaultEndTime = System.currentTimeMillis().toIntTimestamp()
    var defaultExpectDuration = 0
    var hasChanged = false
    var showEndWheel = mutableStateOf(false)
    val saveSuccess = MutableLiveData<Boolean>()

    fun save() {
        getProgressRequest().requestWithProgress(saveSuccess) {
            // A mood is only stored when one was picked or a note was written
            if (!(moodModel.mood <= 0 && moodModel.custom.isBlank())) {
                // The mood links to serverId 0 when no record is loaded or the record was never
                // uploaded.
                moodModel.fastingId = fastingModel.value?.serverId ?: 0
                // A positive id marks an existing row, so it is updated; a null id counts as 0 and
                // is inserted.
                if ((moodModel.id ?: 0) > 0) {
                    moodDao.update(moodModel)
                } else {
                    moodDao.insert(moodModel)
                }
                bodyStatusRepository.saveMood(
                    detail = moodModel.createServerMood(userRepository.getRegisterTimezone()),
                    timestamp = moodModel.timestamp.toLongTimestamp()
                )
                bodyStatusRepository.uploadBodyStatus()
                SensorsUtil.traceEvent(
                    "RecordData",
                    "recordType" to "Mood",
                    "isFuture" to false
                )
                SensorsUtil.traceEvent(
                    "RecordMood",
                    "feeling" to FastingMoodInfo.Mood.fromValue(moodModel.mood).name
                )
            }

            val fastingModelValue = fastingModel.value
            if (fastingModelValue == null) {
                saveSuccess.value = true
                return@requestWithProgress
            }
            // The edits are applied before the local update, so both the database row and the
            // upload carry them.
            fastingModelValue.apply {
                startTimestamp = this@FastingCompleteViewModel.startTimestamp.value
                endTimestamp = this@FastingCompleteViewModel.endTimestamp.value
                expectedEndTimestamp = this@FastingCompleteViewModel.expectedEndTimestamp.value
            }
            fastingInfoDao.update(fastingModelValue)
            // A null upload result leaves the row with its old serverId; otherwise the returned id
            // is written and the row is updated a second time.
            fastingInfoRepository.uploadFastingInfo(fastingModelValue.createServerFasting(userRepository.getRegisterTimezone()))?.let {
                fastingModelValue.serverId = it.id
                fastingInfoDao.update(fastingModelValue)
            }
            saveSuccess.value = true
        }
    }

    fun querySpecifiedInfo(time: Int) {
        getProgressRequest().requestWithProgress(initSuccess) {
            fastingModel.value = fastingInfoDao.queryByEndTimeStamp(userRepository.userId, time)
            // This is set even when no record matches, and the start and expected states then keep
            // their earlier values.
            endTimestamp.value = time
            defaultEndTime = time
            fastingModel.value?.apply {
                this@FastingCompleteViewModel.startTimestamp.value = this.startTimestamp
                this@FastingCompleteViewModel.expectedEndTimestamp.value = this.expectedEndTimestamp
                defaultStartTime = this.startTimestamp
                this@FastingCompleteViewModel.currentPlan.value = this.currentPlan
                // For example, a start of 1000 and an expected end of 58600 give 57600.
                defaultExpectDuration = this.expectedEndTimestamp - this.startTimestamp
            }
            // This searches before the loaded start, or before the construction time if nothing
            // was loaded.
            fastingInfoDao.queryLastFastingInfoByEndTimeStamp(
                userRepository.userId,
                startTimestamp.value
            )?.let {
                lastFastingEndTimestamp = it.endTimestamp
            }
            // This is signalled before the count and total are filled in, so an observer reacting
            // at once may read the old values.
            initSuccess.value = true
            fastingCount.value =
                fastingInfoDao.countFastingRecord(userRepository.userId)
            // This sums end minus start over the whole history. Records 100–400 and 1000–1600 give
            // 900, and a null history leaves 0.
            var count = 0
            fastingInfoDao.getAllHistory(userRepository.userId)?.forEach {
                count += it.endTimestamp - it.startTimestamp
            }
            fastingTime.value = count
        }
    }
}
